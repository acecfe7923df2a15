package com.jaltavel.baselibrary.bean

/**
 * The server's {code,msg,data} reply as ApiService returns it; code 0 is success.
 */
data class TLDCHttpResult<T>(
    val code: Int,
    val msg: String?,
    val data: T,
) {
    val isSuccess: Boolean
        get() = code == 0
}
