package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * One page of interaction notifications: a the notifications, b the page number, c the number of
 * pages.
 */
data class TLDCDynamicNotifyMsgList(
    @SerializedName("a") val a: List<TLDCDynamicNotifyMsg>?,
    @SerializedName("b") val b: Int,
    @SerializedName("c") val c: Int,
)
