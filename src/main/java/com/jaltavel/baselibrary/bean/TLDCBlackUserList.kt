package com.jaltavel.baselibrary.bean

/** The users on a blacklist (a room's or the user's own). */
data class TLDCBlackUserList(val a: List<TLDCSimpleUserInfo>? = null)
