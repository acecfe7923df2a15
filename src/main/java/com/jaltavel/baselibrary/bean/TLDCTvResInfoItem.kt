package com.jaltavel.baselibrary.bean

/**
 * An item of the floating screen (the marquee across the main screen): s1 who, s2 what they did,
 * s3 to whom (type 1) or what, s4 the gift or amount (type 1), subtitle the line under it, icon1
 * the avatar, icon2 the picture, url where a tap goes ("" none).
 */
data class TLDCTvResInfoItem(
    val type: Int = 0,
    val s1: String? = null,
    val s2: String? = null,
    val s3: String? = null,
    val s4: String? = null,
    val subtitle: String? = null,
    val icon1: String? = null,
    val icon2: String? = null,
    val url: String? = null,
)
