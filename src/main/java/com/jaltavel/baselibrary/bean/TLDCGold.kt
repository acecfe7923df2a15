package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** The sender's coins after a gift: a the balance. */
data class TLDCGold(
    @SerializedName("a") val a: Long = 0L,
)
