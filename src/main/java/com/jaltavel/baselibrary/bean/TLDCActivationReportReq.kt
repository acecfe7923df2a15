package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A device's first start: a OAID, b device model, c channel, d app version, e manufacturer,
 * f Android version.
 */
data class TLDCActivationReportReq(
    @SerializedName("a") val a: String?,
    @SerializedName("b") val b: String?,
    @SerializedName("c") val c: String?,
    @SerializedName("d") val d: String?,
    @SerializedName("e") val e: String?,
    @SerializedName("f") val f: String?,
)
