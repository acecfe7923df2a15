package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** Two colours of a tag: color1 its background, color2 its text. */
data class TLDCColorData(
    @SerializedName("color1") val color1: String? = null,
    @SerializedName("color2") val color2: String? = null,
)
