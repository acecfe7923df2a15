package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A login's result: a user id, b session token, c IM signature, d nickname, e avatar, f sex,
 * h user level, i avatar level, j the image host, l and m the real-name and video verification
 * states, n and o their refusal reasons, c1 the phone, d1 the page the login leads to
 * (VerifyNavigator's check type: 0 registration, 6 home ...), e1 the auth tag when positive;
 * reviewAccount asks for a second login on serverAPI.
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
    @SerializedName("h") val h: Int = 0,
    @SerializedName("i") val i: Int = 0,
    @SerializedName("l") val l: Int = 0,
    @SerializedName("m") val m: Int = 0,
    @SerializedName("d1") val d1: Int = 0,
    @SerializedName("e1") val e1: Int = 0,
    @SerializedName("authTag") val authTag: Int = 0,
    @SerializedName("rgTime") val rgTime: Long = 0,
    @SerializedName("checkCheatSwitch") val checkCheatSwitch: Boolean = false,
    @SerializedName("teenModel") val teenModel: Boolean = false,
    @SerializedName("keepPopupA") val keepPopupA: TLDCKeepPopup? = null,
    @SerializedName("keepPopupWomanB") val keepPopupWomanB: List<String>? = null,
    @SerializedName("keepPopupManB") val keepPopupManB: List<String>? = null,
    @SerializedName("reviewAccount") val reviewAccount: Boolean = false,
    @SerializedName("serverAPI") val serverAPI: String? = null,
    @SerializedName("bucket") val bucket: String? = null,
    @SerializedName("endpoint") val endpoint: String? = null,
)
