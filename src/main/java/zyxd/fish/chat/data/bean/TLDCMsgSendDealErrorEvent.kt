package zyxd.fish.chat.data.bean

/** Posted when a send was refused: the server's code and message, for the page to handle. */
data class TLDCMsgSendDealErrorEvent(val code: Int, val msg: String?)
