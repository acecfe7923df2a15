package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A post's detail: a the asking user, b the post's id.
 */
data class TLDCDynamicDetailRequest(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: String?,
)
