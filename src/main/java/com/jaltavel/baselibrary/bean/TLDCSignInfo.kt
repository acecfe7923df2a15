package com.jaltavel.baselibrary.bean

/** Today's sign-in: a whether the user can sign in, d whether they have today. */
data class TLDCSignInfo(val a: Boolean = false, val d: Boolean = false)
