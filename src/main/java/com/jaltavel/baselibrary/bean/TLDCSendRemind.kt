package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A user a new post can @-mention: a the user; isChose whether the poster picked them.
 */
data class TLDCSendRemind(
    @SerializedName("a") val a: Long,
    var isChose: Boolean = false,
)
