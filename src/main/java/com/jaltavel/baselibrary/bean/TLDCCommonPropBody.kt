package com.jaltavel.baselibrary.bean

/** A prop the user was given (posted for the prop dialog): its name, picture and how many. */
data class TLDCCommonPropBody(
    val propName: String? = null,
    val propIcon: String? = null,
    val propNum: Int = 0,
)
