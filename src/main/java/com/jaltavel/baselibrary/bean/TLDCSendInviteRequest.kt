package com.jaltavel.baselibrary.bean

/**
 * An invite sent by userId to a room (roomId): the invited users and a text, when given, and the
 * family the room belongs to.
 */
data class TLDCSendInviteRequest(
    val userId: Long = 0L,
    val roomId: Long = 0L,
    val targetUserIds: List<Long>? = null,
    val content: String? = null,
    val familyId: Long = 0L,
)
