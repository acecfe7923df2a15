package com.jaltavel.baselibrary.bean

/** A family member a gift goes to: userId, nickname, avatar. */
data class FamilyGiftUser(
    val userId: Long = 0,
    val nickname: String? = null,
    val avatar: String? = null,
)
