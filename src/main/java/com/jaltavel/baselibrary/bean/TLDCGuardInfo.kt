package com.jaltavel.baselibrary.bean

/** The user's guard of the chat peer: a how many days so far, b whether it is running. */
data class TLDCGuardInfo(
    val a: Int = 0,
    val b: Boolean = false,
)
