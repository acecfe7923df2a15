package com.jaltavel.baselibrary.bean

/**
 * The user's family group entrance; familyId 0 means the user is in no family.
 */
data class TLDCFamilyGroupEntrance(
    val familyId: Long = 0L,
)
