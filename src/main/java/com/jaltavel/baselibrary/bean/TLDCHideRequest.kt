package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * HideRequest's twin: user a, target b and type c.
 */
data class TLDCHideRequest(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: Long,
    @SerializedName("c") val c: Int,
)
