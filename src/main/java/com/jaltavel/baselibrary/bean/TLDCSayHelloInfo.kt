package com.jaltavel.baselibrary.bean

/** My greeting settings update: beautyOpen 1 when the beauty camera was opened. */
data class TLDCSayHelloInfo(val userId: Long, val beautyOpen: Int = 0)
