package com.jaltavel.baselibrary.bean

/**
 * A video-chat invitation the server pushes to a man: the woman inviting (femaleUserId, nickname,
 * avatar, age, height in cm, occupation, whether she passed real-person verification), her price
 * per minute before and now, whether the offer is for a limited time and whether the first minute
 * is free; pushId names the push.
 */
data class VideoPushBodyRsp(
    val pushId: Long = 0L,
    val femaleUserId: Long = 0L,
    val nickname: String? = null,
    val avatar: String? = null,
    val age: Int = 0,
    val height: Int = 0,
    val occupation: String? = null,
    val realPersonVerified: Boolean = false,
    val originalPricePerMin: Int = 0,
    val currentPricePerMin: Int = 0,
    val limitedTimeOffer: Boolean = false,
    val freeFirstMinute: Boolean = false,
)
