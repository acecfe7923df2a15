package com.jaltavel.baselibrary.bean

/**
 * A VIP or SVIP package: how many days of membership it gives.
 */
data class TLDCVipPriceInfo(
    val day: Int,
)
