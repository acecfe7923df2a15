package com.jaltavel.baselibrary.event

/**
 * The answer to a chat page's request (ChatPageEventRes): its flag, code, message and data.
 */
class ChatPageEventRsp {
    var flag: Int = 0
    var code: Int = 0
    var msg: String? = null
    var data: Any? = null
}
