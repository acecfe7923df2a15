package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** A user's album: a the address prefix, b the photo names, c the video names. */
data class TLDCPicOrVideoList(
    @SerializedName("a") val a: String? = null,
    @SerializedName("b") val b: List<String>? = null,
    @SerializedName("c") val c: List<String>? = null,
)
