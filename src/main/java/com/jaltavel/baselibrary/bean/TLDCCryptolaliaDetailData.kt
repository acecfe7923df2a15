package com.jaltavel.baselibrary.bean

import java.io.Serializable

/** One secret paper (password book) with its id and text. */
data class TLDCCryptolaliaDetailData(val id: Long = 0, val content: String? = null) : Serializable
