package com.jaltavel.baselibrary.bean

/** A topic's details with its post and user counts (men and women apart). */
data class TLDCTopicDetail(
    val id: Int = 0,
    val title: String? = null,
    val desc: String? = null,
    val imgUrl: String? = null,
    val iconUrl: String? = null,
    val dynamicCount: Int = 0,
    val dynamicCountWoman: Int = 0,
    val userNum: Int = 0,
    val userNumWoman: Int = 0,
)
