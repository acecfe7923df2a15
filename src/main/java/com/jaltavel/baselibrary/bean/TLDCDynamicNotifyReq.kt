package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A page of interaction notifications: a the user, b the kind (1 likes, 2 comments, 3 @-mentions),
 * c the page (from 1).
 */
data class TLDCDynamicNotifyReq(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: Int,
    @SerializedName("c") val c: Int,
)
