package com.jaltavel.baselibrary.bean

/** A gift message in a family chat: the gift and the members who sent it. */
data class TLDCGiftMsg(
    val giftId: Long = 0L,
    val sendGiftUserList: List<TLDCFamilyGiftUser>? = null,
)
