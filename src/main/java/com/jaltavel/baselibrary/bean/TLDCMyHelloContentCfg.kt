package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** The user's greetings set up for quick hellos: a the greetings. */
data class TLDCMyHelloContentCfg(
    @SerializedName("a") val a: List<UserHelloContentVoV3>? = null,
)
