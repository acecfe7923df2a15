package com.jaltavel.baselibrary.bean

/**
 * A system message (from the "administrator" account) as its JSON reads: a notice is in body; a
 * push the server sends this way is in videoPush (a video-chat invite) or purchaseSuccess (a
 * bought package). time is when the IM delivered it (seconds), not part of the JSON.
 */
data class TLDCSystemMsg(
    val body: TLDCSystemMsgDataBody? = null,
    val videoPush: VideoPushBodyRsp? = null,
    val purchaseSuccess: TLDCPurchaseSuccessResult? = null,
) {
    @Transient
    var time: Long = 0
}
