package zyxd.fish.chat.data.bean

/** The user accepted the call invitation (pushId) of userId. */
class VoiceChatInviteEvent(val userId: Long, val pushId: String?)
