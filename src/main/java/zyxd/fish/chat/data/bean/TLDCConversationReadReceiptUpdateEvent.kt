package zyxd.fish.chat.data.bean

/** userId read the user's messages readMsgIds, up to readTimestamp (seconds). */
class TLDCConversationReadReceiptUpdateEvent(
    val userId: Long,
    val readMsgIds: List<String>? = null,
    val readTimestamp: Long = 0L,
)
