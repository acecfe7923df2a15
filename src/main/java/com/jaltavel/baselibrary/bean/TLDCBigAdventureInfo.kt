package com.jaltavel.baselibrary.bean

/** A truth-or-dare message; body has what it shows. */
data class TLDCBigAdventureInfo(val body: TLDCBigAdventureBody? = null)
