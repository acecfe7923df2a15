package zyxd.fish.chat.data.bean

import com.jaltavel.baselibrary.bean.TLDCSystemMsg

/** A system message came (sysMsg, when it is to be shown as a banner too). */
class TLDCSystemMessageUpdateEvent(val sysMsg: TLDCSystemMsg? = null)
