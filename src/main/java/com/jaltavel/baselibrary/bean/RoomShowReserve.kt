/*
 * Declares an empty final class; separate instances are never equal.
 */
package com.jaltavel.baselibrary.bean

class RoomShowReserve
