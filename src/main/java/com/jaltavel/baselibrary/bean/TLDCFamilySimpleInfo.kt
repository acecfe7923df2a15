package com.jaltavel.baselibrary.bean

/** A family (or its room) in short: its id, name and icon. */
data class TLDCFamilySimpleInfo(
    val id: Long = 0L,
    val name: String? = null,
    val icon: String? = null,
)
