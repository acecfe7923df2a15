/*
 * Declares an empty class; every instance stores no values at all.
 */
package com.jaltavel.baselibrary.bean

class RoomTabObj
