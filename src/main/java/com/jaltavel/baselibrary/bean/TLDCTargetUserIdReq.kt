package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** A request about one other user. */
data class TLDCTargetUserIdReq(
    @SerializedName("targetUserId") val targetUserId: Long = 0L,
)
