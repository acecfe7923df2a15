package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The first-recharge gift: b its two items as "type:number#type:number", d the first item's image,
 * c the second's.
 */
data class TLDCFirstRechargeInfo(
    @SerializedName("b") val b: String?,
    @SerializedName("c") val c: String?,
    @SerializedName("d") val d: String?,
)
