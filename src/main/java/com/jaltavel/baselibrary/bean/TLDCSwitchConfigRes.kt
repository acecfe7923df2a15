package com.jaltavel.baselibrary.bean

/**
 * The home switch config (SwitchConfigRepo): a same-city entry, b next-unread on chat, c love-story
 * entry, d topic entry, e unreplied entry, f newcomer gift, g quick video call, h quick hello,
 * i floating-window prompt, j the home adverts in turn, k reward-step dialog, l online-notice
 * entry, m/n/o phone, real-name and real-person verification asked, p newcomer reward state,
 * q newcomer reward gift picture.
 */
data class TLDCSwitchConfigRes(
    val a: Boolean = false,
    val b: Boolean = false,
    val c: Boolean = false,
    val d: Boolean = false,
    val e: Boolean = false,
    val f: Boolean = false,
    val g: Boolean = false,
    val h: Boolean = false,
    val i: Boolean = false,
    val j: List<TLDCBannerBean>? = null,
    val k: Boolean = false,
    val l: Boolean = false,
    val m: Boolean = false,
    val n: Boolean = false,
    val o: Boolean = false,
    val p: Int = 0,
    val q: String? = null,
)
