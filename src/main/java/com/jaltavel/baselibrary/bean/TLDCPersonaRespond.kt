package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A user's profile page: a nickname, e signature, w birthday.
 */
data class TLDCPersonaRespond(
    @SerializedName("a") val a: String?,
    @SerializedName("e") val e: String?,
    @SerializedName("w") val w: String?,
)
