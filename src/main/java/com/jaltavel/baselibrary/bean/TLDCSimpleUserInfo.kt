package com.jaltavel.baselibrary.bean

import java.io.Serializable

/** A user in brief. */
data class TLDCSimpleUserInfo(val userId: Long = 0, val nickname: String? = null, val avatar: String? = null) : Serializable
