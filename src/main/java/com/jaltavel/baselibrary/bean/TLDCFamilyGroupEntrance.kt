package com.jaltavel.baselibrary.bean

/**
 * The user's family group entrance; familyId 0 means the user is in no family. haveFamilyGroup
 * says whether the family has its group chat, txGroupId is that chat's IM group id.
 */
data class TLDCFamilyGroupEntrance(
    val familyId: Long = 0L,
    val haveFamilyGroup: Boolean = false,
    val txGroupId: String? = null,
)
