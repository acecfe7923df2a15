package zyxd.fish.chat.data.bean

/**
 * The user read the conversation with userId (clearedUnreadCount messages); reloadFromSdk asks
 * the list to read it from the IM again instead.
 */
class TLDCConversationUnreadClearedEvent(
    val userId: Long,
    val clearedUnreadCount: Long = 0L,
    val reloadFromSdk: Boolean = false,
)
