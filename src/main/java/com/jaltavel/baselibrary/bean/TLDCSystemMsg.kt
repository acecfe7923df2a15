package com.jaltavel.baselibrary.bean

/** A system message (from the "administrator" account) as its JSON reads; the notice is in body. */
data class TLDCSystemMsg(
    val body: TLDCSystemMsgDataBody? = null,
)
