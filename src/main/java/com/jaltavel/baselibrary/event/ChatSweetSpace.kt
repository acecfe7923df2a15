package com.jaltavel.baselibrary.event

/** Asks the open chat to show the sweet (intimate) space. */
class ChatSweetSpace
