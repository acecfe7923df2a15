package com.jaltavel.baselibrary.event

/** The user left the chat with userId (or the group chat groupId). */
class ChatExitEvent(val userId: Long, val groupId: Long = 0L)
