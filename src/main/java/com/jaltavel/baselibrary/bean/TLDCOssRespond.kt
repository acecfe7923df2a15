package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** Where files are kept: a the address they load from, b the bucket, c the endpoint. */
data class TLDCOssRespond(
    @SerializedName("a") val a: String? = null,
    @SerializedName("b") val b: String? = null,
    @SerializedName("c") val c: String? = null,
)
