package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** A gift on a gift wall: a its name, b its icon, c how many were received. */
data class TLDCGiftWallVOList(
    @SerializedName("a") val a: String? = null,
    @SerializedName("b") val b: String? = null,
    @SerializedName("c") val c: Int = 0,
)
