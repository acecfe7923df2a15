package com.jaltavel.baselibrary.bean

/**
 * The home lists' filter beside the age range: a 1 for users online now only, 0 for all.
 */
data class TLDCFilterData(
    val a: Int = 0,
)
