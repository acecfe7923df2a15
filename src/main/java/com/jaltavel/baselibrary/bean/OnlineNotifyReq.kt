package com.jaltavel.baselibrary.bean

/**
 * An online reminder (the "online_notify" account's message): who came online (userId, head their
 * avatar), and the reminder's title and text.
 */
data class OnlineNotifyReq(
    val userId: Long = 0L,
    val head: String? = null,
    val title: String? = null,
    val content: String? = null,
)
