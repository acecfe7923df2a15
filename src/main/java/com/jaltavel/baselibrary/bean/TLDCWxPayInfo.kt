package com.jaltavel.baselibrary.bean

/**
 * WeChat Pay's prepay fields, as the order's prepay text names them.
 */
data class TLDCWxPayInfo(
    val partnerid: String?,
    val prepayid: String?,
    val noncestr: String?,
    val timestamp: String?,
    val sign: String?,
)
