package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A user id as a request body.
 */
data class TLDCUserId(
    @SerializedName("a") val a: Long,
)
