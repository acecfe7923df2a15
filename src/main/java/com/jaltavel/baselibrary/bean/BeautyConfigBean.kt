package com.jaltavel.baselibrary.bean

/** The server's beauty defaults: beauty, makeup and filter settings. */
data class BeautyConfigBean(
    val beautyList: List<BeautyData>? = null,
    val beautyMakeupList: List<BeautyData>? = null,
    val beautyFilterList: List<BeautyData>? = null,
)
