package com.jaltavel.baselibrary.bean

/** Whether I may create a voice room, and why not. */
data class TLDCCanCreateRoomRsp(val isCanCreate: Boolean = false, val msg: String? = null)
