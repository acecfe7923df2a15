package com.jaltavel.baselibrary.bean

/**
 * A gift on a gift wall: giftId, giftName, price (coins, as text), type, giftResourceUrl its
 * picture or animation, achieve how many the owner has lit.
 */
data class GiftWallVOList(
    val giftId: Long = 0,
    val giftName: String? = null,
    val price: String? = null,
    val type: Int = 0,
    val giftResourceUrl: String? = null,
    val achieve: Int = 0,
)
