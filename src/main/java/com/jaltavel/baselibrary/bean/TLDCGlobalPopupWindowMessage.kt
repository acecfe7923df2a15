package com.jaltavel.baselibrary.bean

/** A pop-up the server shows every user: body has its title and text. */
data class TLDCGlobalPopupWindowMessage(val body: Body? = null) {
    data class Body(val title: String? = null, val content: String? = null)
}
