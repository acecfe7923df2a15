package com.jaltavel.baselibrary.bean

/**
 * A page of a home list: a the users, b the page, c the number of pages.
 */
data class TLDCHomeUserList(
    val a: List<TLDCHomeUser>? = null,
    val b: Int = 1,
    val c: Int = 1,
)

/**
 * A user in a home list: a id, b nickname, c avatar, d age (0 unknown), e signature,
 * f 1 when online now, g their voice greeting's address ("" none).
 */
data class TLDCHomeUser(
    val a: Long = 0,
    val b: String? = null,
    val c: String? = null,
    val d: Int = 0,
    val e: String? = null,
    val f: Int = 0,
    val g: String? = null,
)
