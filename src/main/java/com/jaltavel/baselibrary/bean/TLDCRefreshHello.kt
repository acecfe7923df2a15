package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** A greeting list to refresh after an upload: a the user, b the greeting type. */
data class TLDCRefreshHello(
    @SerializedName("a") val a: Long = 0L,
    @SerializedName("b") val b: Int = 0,
)
