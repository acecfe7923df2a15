package zyxd.fish.chat.data.bean

/** An offline push's payload: who sent it, their avatar, whether it is a call, its links and trace id. */
class OfflineMessageBean(
    var sender: String? = null,
    var faceUrl: String? = null,
    var isCall: Boolean = false,
    var contentHrefList: List<com.jaltavel.baselibrary.bean.TLDCTipsHrefListBean>? = null,
    var traceId: String? = null,
)
