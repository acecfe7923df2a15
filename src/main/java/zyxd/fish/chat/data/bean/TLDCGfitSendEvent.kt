package zyxd.fish.chat.data.bean

/** Asks the open page's gift panel to open at tab index. */
class TLDCGfitSendEvent(val index: Int)
