package zyxd.fish.chat.data.bean

/**
 * A chat message.
 */
class MsgBean
