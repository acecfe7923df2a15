package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The answer to a completed profile: the account's verification tag.
 */
data class TLDCPerfectRespond(
    @SerializedName("authTag") val authTag: Int,
)
