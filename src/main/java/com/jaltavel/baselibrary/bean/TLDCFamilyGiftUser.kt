package com.jaltavel.baselibrary.bean

/** A family member a gift can be sent to: the member's user id. */
data class TLDCFamilyGiftUser(
    val userId: Long = 0L,
)
