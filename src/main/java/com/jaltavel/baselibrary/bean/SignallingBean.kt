package com.jaltavel.baselibrary.bean

/** An IM custom message carrying a call signal; data is the Signalling as JSON. */
data class SignallingBean(
    val data: String? = null,
)
