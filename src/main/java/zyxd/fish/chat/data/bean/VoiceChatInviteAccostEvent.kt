package zyxd.fish.chat.data.bean

/** Asks to greet userId from the video-push invite. */
class VoiceChatInviteAccostEvent(val userId: Long)
