package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A recharge item: a its goods id, b its price in yuan, c the coins it gives, i 1 when it is the
 * selected one (the server marks the default), awards what comes with it.
 */
data class TLDCGoodsInfo(
    @SerializedName("a") val a: Int,
    @SerializedName("b") val b: String?,
    @SerializedName("c") val c: Long,
    @SerializedName("i") var i: Int,
    @SerializedName("awards") val awards: List<RechargeGiveProp>?,
)
