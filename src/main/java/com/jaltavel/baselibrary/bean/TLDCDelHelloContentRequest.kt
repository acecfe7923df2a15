package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Deletes greeting b of user a; c is sent as 0.
 */
data class TLDCDelHelloContentRequest(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: String,
    @SerializedName("c") val c: Int,
)
