package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Replaces the text of greeting b of user a with c; d is sent as 0.
 */
data class TLDCEditHelloContentRequest(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: String,
    @SerializedName("c") val c: String,
    @SerializedName("d") val d: Int,
)
