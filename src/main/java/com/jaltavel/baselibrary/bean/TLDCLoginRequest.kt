package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A login: a user id (0 when none yet), b login type, c phone, d app key, e SMS code, f channel,
 * g invite info, h device uuid, i device id, j package, k current token, l signature, m the SMS
 * code's token, n app version, o platform, p carrier, q client ip, r imei, s analytics id,
 * t device info, u track id, v ad click id, w android id.
 */
data class TLDCLoginRequest(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: Int,
    @SerializedName("c") val c: String?,
    @SerializedName("d") val d: String?,
    @SerializedName("e") val e: String?,
    @SerializedName("f") val f: String?,
    @SerializedName("g") val g: String?,
    @SerializedName("h") val h: String?,
    @SerializedName("i") val i: String?,
    @SerializedName("j") val j: String?,
    @SerializedName("k") val k: String?,
    @SerializedName("l") val l: String?,
    @SerializedName("m") val m: String?,
    @SerializedName("n") val n: String?,
    @SerializedName("o") val o: Int,
    @SerializedName("p") val p: String?,
    @SerializedName("q") val q: String?,
    @SerializedName("r") val r: String?,
    @SerializedName("s") val s: String?,
    @SerializedName("t") val t: String?,
    @SerializedName("u") val u: String?,
    @SerializedName("v") val v: String?,
    @SerializedName("w") val w: String?,
)
