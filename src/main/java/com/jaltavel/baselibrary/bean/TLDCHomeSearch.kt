package com.jaltavel.baselibrary.bean

import H7.FieldAlias

/**
 * 首页搜索数据，属性名即序列化键名
 */
data class TLDCHomeSearch(
    @FieldAlias(name = "a") val a: Long,
    @FieldAlias(name = "b") val b: String,
    @FieldAlias(name = "c") val c: Int,
)
