package com.jaltavel.baselibrary.bean

/**
 * A user offered for a greeting; selectState is the list's own tick (0 ticked, 1 not); their
 * nickname and avatar.
 */
data class TLDCChatUpUser2(
    val userId: Long,
    var selectState: Int,
    val nickname: String? = null,
    val avatar: String? = null,
)
