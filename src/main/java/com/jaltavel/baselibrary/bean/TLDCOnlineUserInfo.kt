package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** A user in an online list: v their video, t their dynamics' covers, s their album photos. */
data class TLDCOnlineUserInfo(
    @SerializedName("v") val v: String? = null,
    @SerializedName("t") val t: List<TLDCDynamicInfo>? = null,
    @SerializedName("s") val s: List<String>? = null,
)
