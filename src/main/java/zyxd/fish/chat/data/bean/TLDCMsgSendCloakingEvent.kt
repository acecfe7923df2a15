package zyxd.fish.chat.data.bean

/** A message was sent while the user is hidden (cloaked); v is the tip to show. */
class TLDCMsgSendCloakingEvent(val v: String?)
