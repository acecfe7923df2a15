package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** A number range on the edit page: a the lowest, b the highest, c the step, d the value now. */
data class TLDCEditInfoTwo(
    @SerializedName("a") val a: Int = 0,
    @SerializedName("b") val b: Int = 0,
    @SerializedName("c") val c: Int = 1,
    @SerializedName("d") val d: Int = 0,
)
