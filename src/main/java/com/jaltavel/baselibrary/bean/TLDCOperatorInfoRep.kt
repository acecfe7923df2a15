package com.jaltavel.baselibrary.bean

/**
 * What the carrier one-key login SDK says of the SIM's operator: telecom (its name) and the
 * operator's service agreement.
 */
data class TLDCOperatorInfoRep(
    val telecom: String?,
    val protocolName: String?,
    val protocolUrl: String?,
)
