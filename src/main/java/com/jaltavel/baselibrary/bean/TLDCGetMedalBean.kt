package com.jaltavel.baselibrary.bean

/** The medal award message; body is the medal. */
data class TLDCGetMedalBean(val body: TLDCGetMedal? = null)
