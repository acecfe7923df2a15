/*
 * Gson-mapped search id, keyword and page number under keys a, b, c.
 */
package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

data class HomeSearch(
    @SerializedName("a") val id: Long,
    @SerializedName("b") val keyword:String,
    @SerializedName("c") val page:Int,
)
