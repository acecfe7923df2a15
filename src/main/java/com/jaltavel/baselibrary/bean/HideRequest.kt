/*
 * Gson-mapped user id, target id and integer type under keys a, b, c.
 */
package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

data class HideRequest(
    @SerializedName("a") val userId: Long,
    @SerializedName("b") val targetId: Long,
    @SerializedName("c") val type: Int
)
