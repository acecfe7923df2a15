package com.jaltavel.baselibrary.bean

/**
 * The push-permission reminder the chat tab shows: type 1 asks to allow notifications, 2 to allow
 * showing over other apps; title and content are its texts. popNoticeSwitch above 0 also lets the
 * notification dialog pop up, on at most popNoticeDay days.
 */
data class TLDCPushInfo(
    val type: Int = 0,
    val title: String? = null,
    val content: String? = null,
    val popNoticeDay: Int = 0,
    val popNoticeSwitch: Int = 0,
)
