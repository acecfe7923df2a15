package zyxd.fish.chat.data.bean

/** Asks the room's floating window to close. */
class FloatWindowCloseEvent
