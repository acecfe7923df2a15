package com.jaltavel.baselibrary.bean

/** A call signal inside an IM custom message: call_type 1 and 3 are voice calls, others video. */
data class Signalling(
    val call_type: Int = 0,
)
