package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A love story sent for review. a: the sender; b: the partner; c: type (1 dating ... 4 married);
 * d: the photos' storage names; e: the video's storage name; f: the text; g: the wedding photo's
 * storage name; h: the story it resubmits after a failed review, or 0 for a new one.
 */
data class LoveStoryRequest(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: Long,
    @SerializedName("c") val c: Int,
    @SerializedName("d") val d: List<String>?,
    @SerializedName("e") val e: String?,
    @SerializedName("f") val f: String?,
    @SerializedName("g") val g: String?,
    @SerializedName("h") val h: Long,
)
