package zyxd.fish.chat.data.bean

/** A tap on the secret-paper buy star; isClick whether it was tapped. */
class TLDCCryptolaliaBuyStarClickEvent(val isClick: Boolean = true)
