package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The registration "second stay" popup the login response offers: a the sex it is for, b its tip.
 */
data class TLDCKeepPopup(
    @SerializedName("a") val a: Int?,
    @SerializedName("b") val b: String?,
)
