package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A love story that did not pass review, as the server holds it, to fill the upload page again.
 * type: 1 dating (我们恋爱了), 2 dated, 3 engaged, 4 married; userId and friendId: the couple;
 * videoUrl: the video's address, when it has one; c: the text; d: the video's address to show;
 * e: the photos' addresses; f: the video's storage name; g: the photos' storage names;
 * h: the wedding photo's address; i: its storage name.
 */
data class LoveStoryNotPassInfo(
    @SerializedName("type") val type: Int = 0,
    @SerializedName("userId") val userId: Long = 0,
    @SerializedName("friendId") val friendId: Long = 0,
    @SerializedName("videoUrl") val videoUrl: String? = null,
    @SerializedName("c") val c: String? = null,
    @SerializedName("d") val d: String? = null,
    @SerializedName("e") val e: List<String>? = null,
    @SerializedName("f") val f: String? = null,
    @SerializedName("g") val g: List<String>? = null,
    @SerializedName("h") val h: String? = null,
    @SerializedName("i") val i: String? = null,
)
