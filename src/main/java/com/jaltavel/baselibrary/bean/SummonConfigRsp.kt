package com.jaltavel.baselibrary.bean

/**
 * The summon offers: the gold tiers, and the light-speed summon (a reply within replyMinutes, for
 * minGold gold or more).
 */
data class SummonConfigRsp(
    val tiers: List<SummonConfigTiers>? = null,
    val lightSpeed: LightSpeed? = null,
) {
    data class LightSpeed(val replyMinutes: Int = 0, val minGold: Int = 0)
}
