package com.jaltavel.baselibrary.bean

/**
 * The carrier SDK's prefetched number (masked) and the operator agreement to show with it.
 */
data class TLDCTxPhoneTrueRsp(
    val number: String?,
    val protocolName: String?,
    val protocolUrl: String?,
)
