package com.jaltavel.baselibrary.bean

/** A summon tier: how much gold, and within how many minutes a reply is promised. */
data class SummonConfigTiers(
    val gold: Int = 0,
    val replyMinutes: Int = 0,
)
