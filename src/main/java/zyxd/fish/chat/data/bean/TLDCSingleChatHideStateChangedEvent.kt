package zyxd.fish.chat.data.bean

/** The user is now hidden (isHide) from userId, or shown again. */
class TLDCSingleChatHideStateChangedEvent(val userId: Long, val isHide: Boolean)
