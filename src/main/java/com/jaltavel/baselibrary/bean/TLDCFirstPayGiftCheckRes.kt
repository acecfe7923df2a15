package com.jaltavel.baselibrary.bean

/**
 * Whether the user still has the first-recharge gift to claim.
 */
data class TLDCFirstPayGiftCheckRes(
    val hasFirstPay: Boolean,
)
