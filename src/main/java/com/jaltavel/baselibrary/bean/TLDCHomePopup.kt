package com.jaltavel.baselibrary.bean

/** The home popup the server sets: a title, b text ("" none), c the page its button opens. */
data class TLDCHomePopup(val a: String? = null, val b: String? = null, val c: String? = null)
