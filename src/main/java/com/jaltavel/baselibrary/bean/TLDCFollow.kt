package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** Follows users: user a follows every id in b; c is where the follow was made. */
data class TLDCFollow(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: List<Long>,
    @SerializedName("c") val c: String?,
)
