package com.jaltavel.baselibrary.bean

/**
 * A page of a home list: a the asking user, b the tab's kind, c the page (from 1), d 1 online
 * users only, e and f the age range (0 for no bound).
 */
data class TLDCHomeUserListReq(
    val a: Long,
    val b: Int,
    val c: Int,
    val d: Int,
    val e: Int,
    val f: Int,
)
