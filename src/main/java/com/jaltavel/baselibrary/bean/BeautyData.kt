package com.jaltavel.baselibrary.bean

/** One beauty setting the server proposes: its type (1-17 beauty, 21-33 filters and makeup) and default value. */
data class BeautyData(val type: Int = 0, val defaultValue: Int = 0)
