package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The love-character test as seen from one user to another: a the other user's character (empty
 * when not tested yet), b how well the two match, c the text of the invite to take the test.
 */
data class TLDCUserCoReportRes(
    @SerializedName("a") val a: String? = null,
    @SerializedName("b") val b: String? = null,
    @SerializedName("c") val c: String? = null,
)
