package com.jaltavel.baselibrary.bean

/**
 * Today's users to greet, with the times the list may still show and the free greetings left;
 * tipText is shown when none are left.
 */
data class TLDCChatUpUserList2(
    val showCount: Int,
    val freeCount: Int,
    val tipText: String?,
    val userList: MutableList<TLDCChatUpUser2>?,
)
