package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * User a binds b: the greeting editor sends the id of the greeting chosen as the pat-pat greeting
 * ("" for the system's random one).
 */
data class TLDCBindInvite(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: String,
)
