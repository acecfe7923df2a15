package com.jaltavel.baselibrary.bean

/**
 * A chat bubble resource: url is the left-side bubble, url1 the right-side one.
 */
data class TLDCChatResource(
    val url: String? = null,
    val url1: String? = null,
)
