package zyxd.fish.chat.data.bean

/** The family welcome tips are to be shown. */
class TLDCWelcomeTipsEvent
