package zyxd.fish.chat.data.bean

/** The user greets userId from a call invitation. */
class VoiceChatInviteAccostEvent(val userId: Long)
