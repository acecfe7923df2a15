package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** User a follows the users in b; c a remark. */
data class TLDCFollow(
    @SerializedName("a") val a: Long = 0L,
    @SerializedName("b") val b: List<Long> = emptyList(),
    @SerializedName("c") val c: String? = null,
)
