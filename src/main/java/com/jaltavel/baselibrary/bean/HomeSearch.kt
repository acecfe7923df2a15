package com.jaltavel.baselibrary.bean

import v6.e_2

/**
 * page is used as given, with no lower bound or default applied.
 */
data class HomeSearch(
    @e_2(name = "a") val id: Long,
    @e_2(name = "b") val keyword:String,
    @e_2(name = "c") val page:Int,
)
