package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** Sending a gift: a the sender, b the receiver, c the gift, d how many, e the price of one in coins. */
data class TLDCSendGift(
    @SerializedName("a") val a: Long = 0L,
    @SerializedName("b") val b: Long = 0L,
    @SerializedName("c") val c: Int = 0,
    @SerializedName("d") val d: Int = 0,
    @SerializedName("e") val e: Long = 0L,
)
