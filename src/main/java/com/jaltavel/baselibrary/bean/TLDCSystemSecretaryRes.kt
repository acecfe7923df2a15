package com.jaltavel.baselibrary.bean

/**
 * A system-secretary message as the IM carries it (JSON): its title and highlighted words; the
 * app adds the message's id (its random value), time and whether it was read.
 */
data class TLDCSystemSecretaryRes(
    var msgTitle: String? = null,
    var highlightTextMap: Map<String, Any?> = emptyMap(),
    var msgId: Long = 0L,
    var timeStamp: Long = 0L,
    var isRead: Boolean = false,
)
