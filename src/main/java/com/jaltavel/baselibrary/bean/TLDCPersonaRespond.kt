package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A user's profile page: a nickname, b age, e signature, w birthday, l avatar; the call settings
 * read before a call: o whether voice#video calls are accepted ("1#0"), m video and n voice gold
 * per minute, v6 discounted-video gold per minute and v5 whether discounted video is accepted,
 * sta the phone state (1 and 3 busy), payUserId who pays for a call between the two, f1 a user
 * whose calls are free; u1 the viewer's own real-person state (1 not verified, 2 under review),
 * j1 and k1 whether the viewer and the user are verified; ban 1 banned, logout 2 deregistered.
 */
data class TLDCPersonaRespond(
    @SerializedName("a") val a: String?,
    @SerializedName("e") val e: String?,
    @SerializedName("w") val w: String?,
    @SerializedName("b") val b: String? = null,
    @SerializedName("l") val l: String? = null,
    @SerializedName("o") val o: String? = null,
    @SerializedName("m") val m: Int = 0,
    @SerializedName("n") val n: Int = 0,
    @SerializedName("v5") val v5: Int = 0,
    @SerializedName("v6") val v6: Int = 0,
    @SerializedName("sta") val sta: Int = 0,
    @SerializedName("payUserId") val payUserId: Long = 0L,
    @SerializedName("f1") val f1: Long = 0L,
    @SerializedName("u1") val u1: Int = 0,
    @SerializedName("j1") val j1: Boolean = false,
    @SerializedName("k1") val k1: Boolean = false,
    @SerializedName("ban") val ban: Int = 0,
    @SerializedName("logout") val logout: Int = 0,
)
