package com.jaltavel.baselibrary.bean

/** A claimed task reward: the gold it gave. */
data class TLDCTaskInfoResponds(val gold: Long = 0L)
