package zyxd.fish.chat.data.bean

/** The greeting from a call invitation was sent. */
class VoiceChatInviteAccostSuccessEvent
