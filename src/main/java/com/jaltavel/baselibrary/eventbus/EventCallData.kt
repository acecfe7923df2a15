package com.jaltavel.baselibrary.eventbus

/** An incoming call signal: who calls, the call type (1 voice, 2 video) and its room. */
class EventCallData(val userId: Long = 0, val callType: Int = 0, val roomId: Long = 0)
