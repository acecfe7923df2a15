package com.jaltavel.baselibrary.bean

/**
 * A tappable link in a server message: page the jump type (AppRouter), url, userId, secondPage,
 * id (or commonLongId when it is a number) and param.
 */
data class TLDCTipsHrefListBean(
    val page: Int = 0,
    val url: String? = null,
    val userId: String? = null,
    val secondPage: Int? = 0,
    val id: String? = null,
    val commonLongId: Long = 0,
    val param: String? = null,
)
