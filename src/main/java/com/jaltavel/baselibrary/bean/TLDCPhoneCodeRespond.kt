package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * a: the token of the code just sent, to be sent back with it at login.
 */
data class TLDCPhoneCodeRespond(
    @SerializedName("a") val a: String?,
)
