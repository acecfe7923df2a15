package zyxd.fish.chat.data.bean

/** A message of a voice room's message list. */
class MsgBean
