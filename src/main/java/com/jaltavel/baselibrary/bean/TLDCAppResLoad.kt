package com.jaltavel.baselibrary.bean

/**
 * App resources the server hands out: broadcast effects, chat bubbles, and how long and below
 * which intimacy conversations are cleared.
 */
data class TLDCAppResLoad(
    val broadcastResources: List<TLDCAppResLoadRes>? = null,
    val chatResourceList: List<TLDCChatResource>? = null,
    val imClearDay: Int? = null,
    val imClearIntimacy: Int? = null,
)
