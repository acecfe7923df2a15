package zyxd.fish.chat.data.bean

/** The floating window was closed. */
class FloatWindowCloseEvent
