package com.jaltavel.baselibrary.bean

/**
 * Whether a video call must wait until the caller's profile is attractive enough: the caller's
 * current score and the other user's avatar.
 */
data class TLDCAttractionInterceptResult(
    val needIntercept: Boolean = false,
    val currentScore: Int? = null,
    val targetUserHeadImg: String? = null,
)
