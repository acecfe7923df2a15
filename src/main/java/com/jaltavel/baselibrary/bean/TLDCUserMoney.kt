package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The user's balances and counters: n the unread interaction notifications.
 */
data class TLDCUserMoney(
    @SerializedName("n") var n: Long,
)
