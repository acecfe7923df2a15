package com.jaltavel.baselibrary.bean

/** A medal the user was awarded: its name and picture. */
data class TLDCGetMedal(
    val medalName: String? = null,
    val medalIcon: String? = null,
)
