package com.jaltavel.baselibrary.bean

/**
 * A family medal's style: backColor (#RRGGBB), and with a frame (frameWide > 0) its frameColor,
 * fontColor and graph (1 rounded).
 */
data class MedalListItem(
    val backColor: String? = null,
    val frameWide: Int = 0,
    val frameColor: String? = null,
    val fontColor: String? = null,
    val graph: Int = 0,
)
