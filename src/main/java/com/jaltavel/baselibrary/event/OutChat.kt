package com.jaltavel.baselibrary.event

/** The user left a chat page: with userId, or family group groupId (as a visitor or not). */
class OutChat(val userId: Long, val groupId: Long = 0L, val isVisitor: Boolean = false)
