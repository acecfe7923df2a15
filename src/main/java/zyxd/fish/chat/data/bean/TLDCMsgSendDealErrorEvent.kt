package zyxd.fish.chat.data.bean

/** The server refused a message: its code and message. */
class TLDCMsgSendDealErrorEvent(val code: Int, val msg: String?)
