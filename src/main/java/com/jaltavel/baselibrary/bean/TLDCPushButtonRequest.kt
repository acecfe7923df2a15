package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** User a tapped the push-permission banner's button of kind b. */
data class TLDCPushButtonRequest(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: Int,
)
