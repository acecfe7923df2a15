package com.jaltavel.baselibrary.bean

/** My settings as the server keeps them (getSettingInfo): hideTv 1 anonymous on the TV wall. */
data class TLDCSettingInfo(
    val hideTv: Int = 0,
)
