package com.jaltavel.baselibrary.bean

/** A family's chat page: its name, icon and my role in it. */
data class TLDCFamilyIMPageInfo(val familyName: String? = null, val familyIconUrl: String? = null, val role: Int = 0)
