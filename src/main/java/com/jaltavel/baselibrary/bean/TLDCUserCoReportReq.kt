package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * User a acting on user b.
 */
data class TLDCUserCoReportReq(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: Long,
)
