package zyxd.fish.chat.data.bean

/** A chat message was sent. */
class TLDCSendMessageCallback(val message: MsgBean?)
