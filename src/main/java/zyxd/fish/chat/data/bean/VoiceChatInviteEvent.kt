package zyxd.fish.chat.data.bean

/** Asks to start the video chat the push (pushId) offers with userId. */
class VoiceChatInviteEvent(val userId: Long, val pushId: Long)
