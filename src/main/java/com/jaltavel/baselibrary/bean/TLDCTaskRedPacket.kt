package com.jaltavel.baselibrary.bean

/** A task's red packet is ready to open: body has the task kind and the title. */
data class TLDCTaskRedPacket(val body: Body) {
    data class Body(val type: Int = 0, val title: String? = null)
}
