package com.jaltavel.baselibrary.bean

/**
 * A video-push invite: a woman (femaleUserId, her avatar, nickname, age, height in cm, 0 unknown,
 * occupation) invites the user to a video chat at currentPricePerMin coins a minute (was
 * originalPricePerMin); the offer's tags (real person, limited time, first minute free); pushId
 * the push it came in.
 */
data class VideoPushBodyRsp(
    val pushId: Long = 0,
    val femaleUserId: Long = 0,
    val avatar: String? = null,
    val nickname: String? = null,
    val age: Int = 0,
    val height: Int = 0,
    val occupation: String? = null,
    val realPersonVerified: Boolean = false,
    val limitedTimeOffer: Boolean = false,
    val freeFirstMinute: Boolean = false,
    val originalPricePerMin: Int = 0,
    val currentPricePerMin: Int = 0,
)
