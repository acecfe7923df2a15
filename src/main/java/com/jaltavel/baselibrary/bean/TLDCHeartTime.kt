package com.jaltavel.baselibrary.bean

/** The heartbeat's answer: a, ticks until the next heartbeat. */
data class TLDCHeartTime(val a: Int = 5)
