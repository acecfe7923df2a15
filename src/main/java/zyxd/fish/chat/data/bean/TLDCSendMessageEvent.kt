package zyxd.fish.chat.data.bean

/** A message the user sends in a voice room. */
class TLDCSendMessageEvent
