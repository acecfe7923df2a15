package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * One interaction notification: a who acted, b their nickname, c their avatar, d the comment text
 * (empty for a like), e when (epoch millis), f the post's text, j the post has been deleted,
 * k the post's id, m the id of the comment to reply to, n the notification's id, o the comment
 * answers a comment (not the post), p the comment has been deleted, q the post's author.
 */
data class TLDCDynamicNotifyMsg(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: String?,
    @SerializedName("c") val c: String?,
    @SerializedName("d") val d: String?,
    @SerializedName("e") val e: Long,
    @SerializedName("f") val f: String?,
    @SerializedName("j") val j: Boolean,
    @SerializedName("k") val k: String?,
    @SerializedName("m") val m: String?,
    @SerializedName("n") val n: String?,
    @SerializedName("o") val o: Boolean,
    @SerializedName("p") val p: Boolean,
    @SerializedName("q") val q: Long,
)
