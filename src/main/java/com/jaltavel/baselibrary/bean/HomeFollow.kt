/*
 * Gson-mapped user id and integer follow type under keys a and b.
 */
package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

data class HomeFollow (
        @SerializedName("a") val userId: Long,
        @SerializedName("b") val followType: Int,
        )
