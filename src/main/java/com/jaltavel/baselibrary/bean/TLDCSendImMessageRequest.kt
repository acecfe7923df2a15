package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** A chat message the server sends on through the IM: a the sender, b the receiver, c the text. */
data class TLDCSendImMessageRequest(
    @SerializedName("a") val a: Long = 0L,
    @SerializedName("b") val b: Long = 0L,
    @SerializedName("c") val c: String = "",
)
