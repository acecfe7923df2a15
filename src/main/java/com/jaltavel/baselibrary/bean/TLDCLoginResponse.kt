package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A login's result: a user id, b session token, c IM signature, d nickname, e avatar, f sex,
 * j the image host, n and o the real-name and video verification refusal reasons, c1 the phone.
 */
data class TLDCLoginResponse(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: String?,
    @SerializedName("c") val c: String?,
    @SerializedName("d") val d: String?,
    @SerializedName("e") val e: String?,
    @SerializedName("f") val f: Int,
    @SerializedName("j") val j: String?,
    @SerializedName("n") val n: String?,
    @SerializedName("o") val o: String?,
    @SerializedName("c1") val c1: String?,
    @SerializedName("bucket") val bucket: String? = null,
    @SerializedName("endpoint") val endpoint: String? = null,
)
