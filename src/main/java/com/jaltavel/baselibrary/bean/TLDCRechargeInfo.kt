package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The recharge offer: a the goods on sale, e after how many failed WeChat payments H5 pay is used
 * (-1: never), f the pay type offered first (11 WeChat, 15 Alipay), h the first-recharge gift
 * (absent once used), rechargeIcon the offer's badge image.
 */
data class TLDCRechargeInfo(
    @SerializedName("a") val a: List<TLDCGoodsInfo>?,
    @SerializedName("e") val e: Int,
    @SerializedName("f") val f: Int,
    @SerializedName("h") val h: TLDCFirstRechargeInfo?,
    @SerializedName("rechargeIcon") val rechargeIcon: String?,
)
