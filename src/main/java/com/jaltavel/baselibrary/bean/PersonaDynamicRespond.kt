package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A post in a feed: a its id, b its author, c its text.
 */
data class PersonaDynamicRespond(
    @SerializedName("a") val a: String?,
    @SerializedName("b") val b: Long = 0,
    @SerializedName("c") val c: String? = null,
) : Serializable
