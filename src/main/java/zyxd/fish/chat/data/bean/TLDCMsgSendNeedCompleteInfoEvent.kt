package zyxd.fish.chat.data.bean

/**
 * The user must complete their profile first: their attraction score, the other user's avatar
 * and id.
 */
data class TLDCMsgSendNeedCompleteInfoEvent(
    val currentScore: Int,
    val targetUserHeadImg: String?,
    val targetUserId: Long,
)
