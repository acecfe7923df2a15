package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** A request of two ids. */
data class TLDCLongLongRequest(@SerializedName("a") val a: Long, @SerializedName("b") val b: Long = 0)
