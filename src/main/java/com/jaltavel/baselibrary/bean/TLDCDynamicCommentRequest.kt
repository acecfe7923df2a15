package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A comment on a post: a the author, b the post's id, c the id of the comment it answers (empty
 * or null for a comment on the post itself), d the text.
 */
data class TLDCDynamicCommentRequest(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: String?,
    @SerializedName("c") val c: String?,
    @SerializedName("d") val d: String?,
)
