package com.jaltavel.baselibrary.bean

/**
 * A video preference the home top layout shows as an icon.
 */
data class TLDCVideoPreferenceBean(
    val icon: String = "",
)
