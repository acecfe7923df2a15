/*
 * Declares a class with no properties, built only through its no-argument constructor.
 */
package com.jaltavel.baselibrary.bean

class RoomShowReserveRequest
