package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A post in a feed: a its id.
 */
data class PersonaDynamicRespond(
    @SerializedName("a") val a: String?,
) : Serializable
