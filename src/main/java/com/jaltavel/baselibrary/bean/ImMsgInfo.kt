package com.jaltavel.baselibrary.bean

/** A custom IM message: its type and JSON payload. */
data class ImMsgInfo(val type: Int = 0, val data: String? = null)
