package com.jaltavel.baselibrary.bean

/**
 * A user offered for a greeting; selectState is the list's own tick (0 ticked, 1 not).
 */
data class TLDCChatUpUser2(
    val userId: Long,
    var selectState: Int,
)
