package com.jaltavel.baselibrary.bean

/** Intimacy with another user is warming up: body has who and the text. */
data class TLDCIntimacyWarmUpMessage(val body: Body? = null) {
    data class Body(val nickname: String? = null, val content: String? = null)
}
