package com.jaltavel.baselibrary.bean

/** How complete the user's profile is: progress in per cent and what to fill in next. */
data class TLDCCompleteInfoBar(
    val progress: Int = 0,
    val tips: String? = null,
)
