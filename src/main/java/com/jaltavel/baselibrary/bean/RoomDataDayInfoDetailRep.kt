/*
 * Declares an empty final class whose equality falls back to object identity.
 */
package com.jaltavel.baselibrary.bean

class RoomDataDayInfoDetailRep
