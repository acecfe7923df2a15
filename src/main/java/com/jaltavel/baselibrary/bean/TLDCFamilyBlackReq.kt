package com.jaltavel.baselibrary.bean

/** Puts targetUserId on (or takes them off) the blacklist of room roomId, as userId. */
data class TLDCFamilyBlackReq(
    val roomId: Long = 0L,
    val userId: Long = 0L,
    val targetUserId: Long = 0L,
)
