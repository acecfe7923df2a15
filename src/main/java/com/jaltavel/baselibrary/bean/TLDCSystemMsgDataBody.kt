package com.jaltavel.baselibrary.bean

/**
 * A system notice: its push title and text, its kind (noticeType 1 is an activity notice) and the
 * links in its text.
 */
data class TLDCSystemMsgDataBody(
    val pushTitle: String? = null,
    val content: String? = null,
    val noticeType: Int = 0,
    val contentHrefList: List<TLDCTipsHrefListBean>? = null,
)
