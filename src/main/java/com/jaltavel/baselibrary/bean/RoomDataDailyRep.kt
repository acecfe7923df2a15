/*
 * Declares a class with no fields or methods; instances store nothing.
 */
package com.jaltavel.baselibrary.bean

class RoomDataDailyRep
