package com.jaltavel.baselibrary.bean

/** A gift to send: id, price (coins, as text), name, type, its picture or animation, and how many the sender has lit. */
class Gift(val giftId: Long, val price: String, val name: String, val type: Int, val resourceUrl: String) {
    var achieve: Int = 0

    companion object {
        @JvmStatic
        fun create(giftId: Long, price: String, name: String, type: Int, resourceUrl: String): Gift =
            Gift(giftId, price, name, type, resourceUrl)
    }
}
