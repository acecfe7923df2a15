package com.jaltavel.baselibrary.event

/** Asks the family tab to show the chat-room show list. */
class GoToChatRoomShowIndexEvent
