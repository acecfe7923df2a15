package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** The answer to a profile change: b the reward text, empty when the change earned none. */
data class TLDCModifyInfoRes(
    @SerializedName("b") val b: String? = null,
)
