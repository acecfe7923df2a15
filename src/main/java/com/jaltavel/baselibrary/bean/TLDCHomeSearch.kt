package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * 首页搜索数据，属性名即序列化键名
 */
data class TLDCHomeSearch(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: String,
    @SerializedName("c") val c: Int,
)
