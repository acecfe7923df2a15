package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The user's balances and counters: a the coin balance, n the unread interaction notifications.
 */
data class TLDCUserMoney(
    @SerializedName("a") val a: Long,
    @SerializedName("n") var n: Long,
)
