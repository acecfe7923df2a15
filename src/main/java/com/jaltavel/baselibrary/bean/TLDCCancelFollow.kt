package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** User a stops following user b. */
data class TLDCCancelFollow(
    @SerializedName("a") val a: Long = 0L,
    @SerializedName("b") val b: Long = 0L,
)
