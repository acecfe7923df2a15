package com.jaltavel.baselibrary.bean

/**
 * The same {code,msg,data} reply for the ApiService calls that declare it; code 0 is success.
 */
data class TLDCHttpResult2<T>(
    val code: Int,
    val msg: String?,
    val data: T,
) {
    val isSuccess: Boolean
        get() = code == 0
}
