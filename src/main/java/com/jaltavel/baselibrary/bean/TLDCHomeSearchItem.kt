package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * 首页搜索条目，属性名即序列化键名
 */
data class TLDCHomeSearchItem(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: String,
    @SerializedName("c") val c: String,
    @SerializedName("d") val d: Int,
    @SerializedName("e") val e: Int,
)
