package com.jaltavel.baselibrary.bean

/** A gift on a gift wall: the gift, its price, type and resource, and the count to achieve. */
data class TLDCGiftWallVOList(
    val giftId: Int = 0,
    val price: String? = null,
    val giftName: String? = null,
    val type: Int = 0,
    val giftResourceUrl: String? = null,
    val achieve: Int = 0,
)
