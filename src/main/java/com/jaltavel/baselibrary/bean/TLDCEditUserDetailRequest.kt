package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Asks for the profile details of user a.
 */
data class TLDCEditUserDetailRequest(
    @SerializedName("a") val a: Long,
)
