package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A like of a post: a the user, b the post's id.
 */
data class TLDCLikeDynamicRequest(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: String?,
)
