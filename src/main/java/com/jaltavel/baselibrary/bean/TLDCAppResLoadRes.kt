package com.jaltavel.baselibrary.bean

/**
 * One broadcast resource: its type and the url of its file.
 */
data class TLDCAppResLoadRes(
    val broadcastType: Int = 0,
    val url: String = "",
)
