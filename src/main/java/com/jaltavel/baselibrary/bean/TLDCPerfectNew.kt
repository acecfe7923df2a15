package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The profile a new account completes at registration: a user id, b avatar URL, c nickname, d sex
 * (0 female, 1 male), e birthday (yyyy-MM-dd), f invite code, g source, h OAID, i device id.
 */
data class TLDCPerfectNew(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: String?,
    @SerializedName("c") val c: String?,
    @SerializedName("d") val d: Int,
    @SerializedName("e") val e: String?,
    @SerializedName("f") val f: String?,
    @SerializedName("g") val g: Int,
    @SerializedName("h") val h: String?,
    @SerializedName("i") val i: String?,
)
