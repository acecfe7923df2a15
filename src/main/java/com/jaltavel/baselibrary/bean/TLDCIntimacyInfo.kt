package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** Intimacy between the user and another: a the current value, b the value that unlocks calls. */
data class TLDCIntimacyInfo(
    @SerializedName("a") val a: Long = 0L,
    @SerializedName("b") val b: Long = 0L,
)
