package com.jaltavel.baselibrary.bean

/**
 * An operation on a user of a room: the room, the user acting, the user acted on, and optType,
 * which picks one of the two operations a chat-page flag carries (0 the first).
 */
data class TLDCRoomUserOptReq(
    val roomId: Long = 0L,
    val userId: Long = 0L,
    val targetUserId: Long = 0L,
    val optType: Int = 0,
)
