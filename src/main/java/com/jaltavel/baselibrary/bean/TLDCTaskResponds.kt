package com.jaltavel.baselibrary.bean

/** The task centre: b today's sign-in. */
data class TLDCTaskResponds(val b: TLDCSignInfo? = null)
