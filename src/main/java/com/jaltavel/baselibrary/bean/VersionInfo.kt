package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * a: update type (0 none, 2 forced, other optional), b: what is new, c: download URL, d: tag.
 */
data class VersionInfo(
    @SerializedName("a") val a: Int,
    @SerializedName("b") val b: String?,
    @SerializedName("c") val c: String?,
    @SerializedName("d") val d: String?,
)
