package com.jaltavel.baselibrary.event

/** Asks the chat tab to show its sub-tab index. */
class GoToChatIndexEvent(val index: Int)
