package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Asks whether a newer version is out: a the channel key, b the channel code, c the user, d the
 * package, e the device model, f the system version, g the app version.
 */
data class TLDCVersionCheck(
    @SerializedName("a") val a: String?,
    @SerializedName("b") val b: String?,
    @SerializedName("c") val c: Long,
    @SerializedName("d") val d: String?,
    @SerializedName("e") val e: String?,
    @SerializedName("f") val f: String?,
    @SerializedName("g") val g: String?,
)
