package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** A medal: a its name, b its icon, status 1 when won. */
data class TLDCMedalBean(
    @SerializedName("a") val a: String? = null,
    @SerializedName("b") val b: String? = null,
    @SerializedName("status") val status: Int = 0,
)
