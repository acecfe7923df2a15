package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * One of the user's greetings in HelloContentListV3: id a, state b (1 usable; 0 not yet, so it can
 * be neither edited, deleted nor chosen), content c (the text, or the uploaded file's path) and d,
 * set on the greeting chosen as the pat-pat greeting.
 */
data class UserHelloContentVoV3(
    @SerializedName("a") val a: String = "",
    @SerializedName("b") val b: Int = 0,
    @SerializedName("c") val c: String = "",
    @SerializedName("d") val d: Boolean = false,
)
