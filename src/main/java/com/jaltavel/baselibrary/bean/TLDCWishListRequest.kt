package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Asks, as user a, for the wish list of user b.
 */
data class TLDCWishListRequest(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: Long,
)
