package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A post: a its id, b its author, c the text, d the image keys, e the users it @-mentions,
 * f its comments, oldest first, g its likes, h whether the viewer liked it.
 */
data class TLDCDynamicDetailRespond(
    @SerializedName("a") val a: String?,
    @SerializedName("b") val b: Long,
    @SerializedName("c") val c: String?,
    @SerializedName("d") val d: List<String>?,
    @SerializedName("e") val e: List<Long>?,
    @SerializedName("f") val f: List<TLDCDynamicDetailCommentSecondInfo>?,
    @SerializedName("g") val g: Int = 0,
    @SerializedName("h") val h: Boolean = false,
)
