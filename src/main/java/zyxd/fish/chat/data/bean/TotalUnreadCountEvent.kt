package zyxd.fish.chat.data.bean

/** The IM's total unread message count changed. */
class TotalUnreadCountEvent(val totalUnreadCount: Long)
