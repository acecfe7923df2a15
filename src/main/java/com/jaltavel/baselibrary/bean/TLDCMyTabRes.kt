package com.jaltavel.baselibrary.bean

/** The mine tab's prompt: a ask for a video cover, b ask to change the avatar, c why (the avatar prompt's text). */
data class TLDCMyTabRes(val a: Boolean = false, val b: Boolean = false, val c: String? = null)
