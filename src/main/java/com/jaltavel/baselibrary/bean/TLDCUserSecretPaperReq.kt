package com.jaltavel.baselibrary.bean

/** Asks for one user's secret paper. */
data class TLDCUserSecretPaperReq(val userId: Long, val secretPaperId: Long)
