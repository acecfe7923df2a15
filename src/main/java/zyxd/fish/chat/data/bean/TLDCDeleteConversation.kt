package zyxd.fish.chat.data.bean

/** The conversation with userId is to be deleted. */
class TLDCDeleteConversation(val userId: Long)
