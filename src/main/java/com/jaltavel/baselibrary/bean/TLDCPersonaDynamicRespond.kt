package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** A dynamic on a profile page: a its id, h its likes, n whether the viewer liked it. */
data class TLDCPersonaDynamicRespond(
    @SerializedName("a") val a: String? = null,
    @SerializedName("h") var h: Int = 0,
    @SerializedName("n") var n: Boolean = false,
)
