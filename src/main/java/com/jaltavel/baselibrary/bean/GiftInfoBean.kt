package com.jaltavel.baselibrary.bean

/** The gift inside a gift message: type 2 plays an animation from giftUrl + giftId + ".svga". */
data class GiftInfoBean(
    val giftType: Int = 0,
    val giftUrl: String? = null,
    val giftId: Long = 0L,
)
