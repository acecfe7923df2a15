package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** A dynamic in the profile list: a its id, h its likes, i whether the viewer liked it. */
data class TLDCPersonaDynamicSimpleRespond(
    @SerializedName("a") val a: String? = null,
    @SerializedName("h") var h: Int = 0,
    @SerializedName("i") var i: Boolean = false,
)
