package com.jaltavel.baselibrary.bean

/**
 * What the chat page knows of its peer: tName their nickname, i1 whether the user follows them
 * (0 no), q whether they are on the user's blacklist, t1 whether the user hides from them (1 yes),
 * vipA/svipA the user's VIP and SVIP, f the peer's sex, guardInfo the user's guard of them.
 */
data class TLDCImPageInfo(
    var tName: String? = null,
    var i1: Int = 0,
    var q: Boolean = false,
    var t1: Int = 0,
    var vipA: Boolean = false,
    var isSvipA: Boolean = false,
    var f: Int = 0,
    var guardInfo: TLDCGuardInfo? = null,
)
