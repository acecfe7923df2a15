package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** User a leaves the family chat of group c, which they entered from user b's page. */
data class TLDCFamilyExitRequest(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: Long,
    @SerializedName("c") val c: Long,
)
