/*
 * Gson-mapped wrapper around one string read from JSON key "a".
 */
package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

data class HelloData(
    @SerializedName("a") val value: String,
)
