package com.jaltavel.baselibrary.bean

import java.io.Serializable

/** A room: its id, type ("family_chat_4", "paipai_chat_10" ...) and the family that holds it. */
data class TLDCRoomInfo(val roomId: Long = 0, val roomType: String? = null, val familyId: Long = 0) : Serializable
