package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** A dynamic's cover on a profile page: a its type (3 video), b the cover path. */
data class TLDCDynamicInfo(
    @SerializedName("a") val a: Int = 0,
    @SerializedName("b") val b: String? = null,
)
