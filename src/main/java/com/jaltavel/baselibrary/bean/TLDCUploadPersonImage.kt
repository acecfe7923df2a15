package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** Album photos of user a: b 0 adds, 1 deletes; c the file names joined with "#". */
data class TLDCUploadPersonImage(
    @SerializedName("a") val a: Long = 0L,
    @SerializedName("b") val b: Int = 0,
    @SerializedName("c") val c: String? = null,
)
