package com.jaltavel.baselibrary.bean

/**
 * The domain config: a server type (0 production, else review), b gateway, d/e/f further domains,
 * g the sex package, h the VIP agreement, i the splash advert picture, j its campaign time, k
 * where a tap on it goes.
 */
data class TLDCUrlRespond(
    val a: Int = 0,
    val b: String? = null,
    val d: String? = null,
    val e: String? = null,
    val f: String? = null,
    val g: Int = 0,
    val h: String? = null,
    val i: String? = null,
    val j: String? = null,
    val k: String? = null,
)
