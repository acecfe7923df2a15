package zyxd.fish.chat.data.bean

import com.tencent.imsdk.v2.V2TIMMessage

/** A chat message: the IM message it is. */
class MsgBean(var imMessage: V2TIMMessage? = null)
