package com.jaltavel.baselibrary.event

/**
 * A chat page's action for the main screen's handler: flag says which, data carries it, with a
 * code and a text when the action needs them.
 */
class ChatPageEventRes(val flag: Int = 0, val data: Any? = null, val code: Int = 0, val msg: String? = null)
