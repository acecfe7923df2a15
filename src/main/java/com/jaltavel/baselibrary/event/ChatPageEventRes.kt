package com.jaltavel.baselibrary.event

/** A chat page's action for the main screen's handler: flag says which, data carries it. */
class ChatPageEventRes(val flag: Int = 0, val data: Any? = null)
