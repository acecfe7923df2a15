/*
 * Declares a stateless final class created through its no-argument constructor.
 */
package com.jaltavel.baselibrary.bean

class RoomMusicReq
