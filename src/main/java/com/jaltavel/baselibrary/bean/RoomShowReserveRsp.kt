/*
 * Declares a stateless final class whose equality is object identity.
 */
package com.jaltavel.baselibrary.bean

class RoomShowReserveRsp
