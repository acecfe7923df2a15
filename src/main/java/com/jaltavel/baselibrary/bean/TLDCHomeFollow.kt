package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * HomeFollow's twin: user id a and follow type b.
 */
data class TLDCHomeFollow(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: Int,
)
