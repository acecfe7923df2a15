package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A comment under a post as its detail lists it: a the author, b the comment's id, c the text,
 * d the author's nickname, e the author's distance, f the nickname of the comment it answers
 * (empty when it answers the post), g the author's avatar, h the author's user type, i whether the
 * asking user wrote it.
 */
data class TLDCDynamicDetailCommentSecondInfo(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: String?,
    @SerializedName("c") val c: String?,
    @SerializedName("d") val d: String?,
    @SerializedName("e") val e: String?,
    @SerializedName("f") val f: String?,
    @SerializedName("g") val g: String?,
    @SerializedName("h") val h: Int,
    @SerializedName("i") val isSelfComment: Boolean,
)
