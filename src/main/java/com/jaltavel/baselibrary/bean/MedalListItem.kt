package com.jaltavel.baselibrary.bean

/**
 * A family medal's style: its colours (#RRGGBB), frame width (0 none) and graph 1 for round
 * corners.
 */
data class MedalListItem(
    val backColor: String? = null,
    val fontColor: String? = null,
    val frameColor: String? = null,
    val frameWide: Int = 0,
    val graph: Int = 0,
)
