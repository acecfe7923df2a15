package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** A gift that can be sent: a its id, b its name, c its icon, d its price; prop when it is a prop. */
data class TLDCGift(
    @SerializedName("a") val a: Int = 0,
    @SerializedName("b") val b: String? = null,
    @SerializedName("c") val c: String? = null,
    @SerializedName("d") val d: Int = 0,
    @SerializedName("prop") val isProp: Boolean = false,
)
