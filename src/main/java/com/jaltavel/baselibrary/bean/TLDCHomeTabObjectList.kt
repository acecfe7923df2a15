package com.jaltavel.baselibrary.bean

/**
 * The home tab's list tabs from the server, in order: a the tabs.
 */
data class TLDCHomeTabObjectList(
    val a: List<TLDCHomeTabObject>? = null,
)

/**
 * One list tab: a its id (from 1, its place), b the title, c 1 when it is the tab to open on,
 * d the kind of users it lists (1 active, 2 nearby, 3 newcomers), sent back with each page asked.
 */
data class TLDCHomeTabObject(
    val a: Int = 0,
    val b: String? = null,
    val c: Int = 0,
    val d: Int = 0,
)
