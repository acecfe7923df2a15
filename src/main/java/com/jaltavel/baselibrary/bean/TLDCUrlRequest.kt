package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** Asks for the domain config: the user, the device and the channel. */
data class TLDCUrlRequest(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: String?,
    @SerializedName("c") val c: String?,
)
