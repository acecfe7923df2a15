package com.jaltavel.baselibrary.bean

/** A line for the floating screen (the scrolling announcement across the top). */
data class TLDCFloatingScreen(val body: String? = null)
