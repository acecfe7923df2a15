package com.jaltavel.baselibrary.bean

/** The home start-up info (HomeInitLoader): a the come-back gift, b whether today's sign-in dialog shows. */
data class TLDCHomeInitInfo(val a: TLDCReComebackInfo? = null, val b: Boolean = false)
