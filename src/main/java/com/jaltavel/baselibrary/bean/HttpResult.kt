package com.jaltavel.baselibrary.bean

/**
 * The server's reply wrapper: code 0 is success, any other code is the server's error with msg
 * as its text; data is the payload.
 */
data class HttpResult<T>(
    val code: Int,
    val msg: String?,
    val data: T?,
)
