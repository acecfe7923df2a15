package com.jaltavel.baselibrary.bean

/**
 * Which verification entrances show: real person, phone and real name.
 */
data class TLDCAuthPageEntrance(
    val showRealUserAuth: Int = 0,
    val showTelAuth: Int = 0,
    val showRealNameAuth: Int = 0,
)
