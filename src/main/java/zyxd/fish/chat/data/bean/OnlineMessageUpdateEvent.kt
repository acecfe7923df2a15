package zyxd.fish.chat.data.bean

/** Users' online states changed. */
class OnlineMessageUpdateEvent
