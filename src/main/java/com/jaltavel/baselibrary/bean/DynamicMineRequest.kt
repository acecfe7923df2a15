package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A page of a post feed: a the user, b the page (from 1), c the feed (0 the square of all posts,
 * 1 the posts of the users one likes, 2 the posts of user a), d and e filters that the feeds send as 0.
 */
data class DynamicMineRequest(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: Int,
    @SerializedName("c") val c: Int,
    @SerializedName("d") val d: Int,
    @SerializedName("e") val e: Int,
)
