/*
 * Declares a stateless final class; two separate instances are never equal.
 */
package com.jaltavel.baselibrary.bean

class RoomDataDailyPageRep
