package com.jaltavel.baselibrary.bean

/** What the post page opens with: topic, text and pictures. */
data class DynamicSendData(
    val topicContent: String?,
    val topicId: Int,
    val content: String?,
    val imageList: List<String>?,
)
