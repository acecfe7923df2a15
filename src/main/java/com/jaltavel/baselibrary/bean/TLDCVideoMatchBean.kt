package com.jaltavel.baselibrary.bean

/** Someone was matched for a video chat: who and their avatar. */
data class TLDCVideoMatchBean(
    val userId: Long = 0L,
    val nickname: String? = null,
    val avatar: String? = null,
)
