package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** Greetings from user a to each of the users b (today's fate). */
data class TLDCSendChatUpUser2(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: List<Long>,
)
