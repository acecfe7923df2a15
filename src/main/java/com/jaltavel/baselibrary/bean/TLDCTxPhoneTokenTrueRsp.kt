package com.jaltavel.baselibrary.bean

/**
 * The carrier SDK's one-key login token, which the server trades for the phone number.
 */
data class TLDCTxPhoneTokenTrueRsp(
    val token: String?,
)
