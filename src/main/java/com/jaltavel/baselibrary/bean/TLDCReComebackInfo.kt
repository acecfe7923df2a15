package com.jaltavel.baselibrary.bean

/** The come-back gift for a returning user: a title, b message, c whether to show it. */
data class TLDCReComebackInfo(val a: String? = null, val b: String? = null, val c: Boolean = false)
