package com.jaltavel.baselibrary.bean

import java.io.Serializable

/** A room as entering or creating it answers: its info. */
data class TLDCRoomCreateRsp(val roomInfo: TLDCRoomInfo? = null) : Serializable
