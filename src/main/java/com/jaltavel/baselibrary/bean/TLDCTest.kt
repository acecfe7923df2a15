package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** A request that names one user: a. */
data class TLDCTest(
    @SerializedName("a") val a: Long = 0L,
)
