package com.jaltavel.baselibrary.bean

/** A gift to send: its id, price, name, type and resource; achieve is the wall's target count. */
data class Gift(
    val giftId: Int,
    val price: String,
    val giftName: String,
    val type: Int,
    val giftResourceUrl: String,
) {
    var achieve: Int = 0

    companion object {
        @JvmStatic
        fun create(giftId: Int, price: String, giftName: String, type: Int, giftResourceUrl: String): Gift =
            Gift(giftId, price, giftName, type, giftResourceUrl)
    }
}
