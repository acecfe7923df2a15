package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** What the video page of a profile shows: the user, the video, the call price and state. */
data class TLDCVideoPageData(
    @SerializedName("userId") val userId: Long = 0L,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("nickName") val nickName: String? = null,
    @SerializedName("videoUrl") val videoUrl: String? = null,
    @SerializedName("coverUrl") val coverUrl: String? = null,
    @SerializedName("callPrice") val callPrice: Int = 0,
    @SerializedName("freeCall") val freeCall: Boolean = false,
    @SerializedName("followed") val followed: Boolean = false,
    @SerializedName("online") val online: Boolean = false,
    @SerializedName("videoData") val videoData: String? = null,
)
