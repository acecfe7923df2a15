package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Asks the server to send an SMS login code to phone a; b is the app's channel key.
 */
data class TLDCPhoneCodeRequest(
    @SerializedName("a") val a: String,
    @SerializedName("b") val b: String,
)
