package com.jaltavel.baselibrary.bean

import H7.FieldAlias

/**
 * 首页搜索条目，属性名即序列化键名
 */
data class TLDCHomeSearchItem(
    @FieldAlias(name = "a") val a: Long,
    @FieldAlias(name = "b") val b: String,
    @FieldAlias(name = "c") val c: String,
    @FieldAlias(name = "d") val d: Int,
    @FieldAlias(name = "e") val e: Int,
)
