package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A new greeting: user a, kind b (1 voice, 2 text, 3 image), content c (text or uploaded path),
 * voice duration d in seconds, image width e and height f.
 */
data class TLDCAddHelloContentRequest(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: Int,
    @SerializedName("c") val c: String,
    @SerializedName("d") val d: Int,
    @SerializedName("e") val e: Int,
    @SerializedName("f") val f: Int,
)
