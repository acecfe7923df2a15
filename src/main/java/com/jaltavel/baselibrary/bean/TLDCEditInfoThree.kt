package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** A choice on the edit page: a the options joined with "#", b the one chosen now. */
data class TLDCEditInfoThree(
    @SerializedName("a") val a: String = "",
    @SerializedName("b") val b: String = "",
)
