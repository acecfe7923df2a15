package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The user's balances and counters: a own gold (the coin balance), e gold given by the platform (usable for calls),
 * d gold that can be given on; p free video minutes, q free minutes of a matched call, r free
 * minutes of a call started from a quick chat line; n the unread interaction notifications; m
 * and o further balances (their sum with n tells whether there is anything to show); c how many
 * looked at the user's profile lately, g the gold balance's time stamp, j the chat tag.
 */
data class TLDCUserMoney(
    @SerializedName("a") val a: Long = 0L,
    @SerializedName("d") val d: Long = 0L,
    @SerializedName("e") val e: Int = 0,
    @SerializedName("p") val p: Int = 0,
    @SerializedName("q") val q: Int = 0,
    @SerializedName("r") val r: Int = 0,
    @SerializedName("n") var n: Long = 0L,
    @SerializedName("m") val m: Long = 0L,
    @SerializedName("o") val o: Long = 0L,
    @SerializedName("c") val c: Int = 0,
    @SerializedName("g") val g: Long = 0L,
    @SerializedName("j") val j: Int = 0,
)
