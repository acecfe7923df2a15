package com.jaltavel.baselibrary.bean

/** What the IM tab switch answers: my family group entrance, if any. */
data class TLDCSwitchImTab(val familyGroupEntrance: TLDCFamilyGroupEntrance? = null)
