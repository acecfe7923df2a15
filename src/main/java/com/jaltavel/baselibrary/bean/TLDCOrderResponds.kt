package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * An order the server placed: a the goods id, b the order id, c what the payment SDK needs to pay
 * it (WeChat's prepay text, Alipay's order string, the H5 cashier's address), d the amount in
 * yuan, e whether a successful payment is to be reported to the ad channel.
 */
data class TLDCOrderResponds(
    @SerializedName("a") val a: String?,
    @SerializedName("b") val b: Long,
    @SerializedName("c") val c: Any?,
    @SerializedName("d") val d: Float,
    @SerializedName("e") val e: Boolean,
)
