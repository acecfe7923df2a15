package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A gift on a gift wall: a its name, b its icon, c how many were received; the gift's id, price,
 * type and resource, and the count to achieve.
 */
data class TLDCGiftWallVOList(
    @SerializedName("a") val a: String? = null,
    @SerializedName("b") val b: String? = null,
    @SerializedName("c") val c: Int = 0,
    val giftId: Int = 0,
    val price: String? = null,
    val type: Int = 0,
    val giftResourceUrl: String? = null,
    val achieve: Int = 0,
)
