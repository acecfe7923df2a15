package com.jaltavel.baselibrary.bean

/**
 * A greeting sent by userId to the users in targetIds: its text, extra info, the kind of greeting,
 * whether it is automatic, and the dynamic it answers (if any).
 */
data class TLDCSendChatUpHttpResultV2(
    val userId: Long = 0L,
    val targetIds: List<Long>? = null,
    val content: String? = null,
    val info: String? = null,
    val type: Int = 0,
    val auto: Boolean = false,
    val dynId: String? = null,
)
