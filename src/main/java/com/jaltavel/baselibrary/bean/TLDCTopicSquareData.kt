package com.jaltavel.baselibrary.bean

import java.io.Serializable

/** A topic as the topic pages show it: counts are men and women together. */
data class TLDCTopicSquareData(
    val id: Int,
    val title: String?,
    val desc: String?,
    val imgUrl: String?,
    val dynamicCount: Int,
    val userNum: Int,
    val iconUrl: String?,
    val type: Int,
) : Serializable
