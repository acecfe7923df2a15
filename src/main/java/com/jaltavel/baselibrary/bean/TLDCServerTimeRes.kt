package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** The server's clock: a, in milliseconds. */
data class TLDCServerTimeRes(
    @SerializedName("a") val a: Long = 0L,
)
