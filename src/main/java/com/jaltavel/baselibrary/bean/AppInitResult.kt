package com.jaltavel.baselibrary.bean

/**
 * The server's app-init config (AppInit reads it): a invite code needed; b/c boy and g/h girl
 * birthday range (early/late); e boy and k girl default avatar; f boy and l girl default birthday;
 * i privacy and j user agreement page paths; m SMS code length; o review (check) server; q, r, t
 * settings kept in AppInitSettings.
 */
data class AppInitResult(
    val a: Boolean = false,
    val b: String? = null,
    val c: String? = null,
    val e: String? = null,
    val f: String? = null,
    val g: String? = null,
    val h: String? = null,
    val i: String? = null,
    val j: String? = null,
    val k: String? = null,
    val l: String? = null,
    val m: Int = 0,
    val o: Boolean = false,
    val q: Int = 0,
    val r: Int = 0,
    val t: Int = 0,
)
