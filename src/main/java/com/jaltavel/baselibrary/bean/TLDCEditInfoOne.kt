package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** One option of a tag list on the edit page: a its id, b its name. */
data class TLDCEditInfoOne(
    @SerializedName("a") val a: Int = 0,
    @SerializedName("b") val b: String? = null,
)
