package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The user's money: a the coin balance.
 */
data class TLDCUserMoney(
    @SerializedName("a") val a: Long,
)
