package zyxd.fish.chat.data.bean

/** How far a group chat has been read: the sequence number of the last message read. */
data class MessageReadBean(val seq: Long = 0L)
