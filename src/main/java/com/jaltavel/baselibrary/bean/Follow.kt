package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Following ("liking") users: a the follower, b the users followed.
 */
data class Follow(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: List<Long>,
)
