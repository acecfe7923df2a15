package zyxd.fish.chat.data.bean

/** Posted once a greeting from the invite went out. */
class VoiceChatInviteAccostSuccessEvent
