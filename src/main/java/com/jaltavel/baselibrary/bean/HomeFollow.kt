package com.jaltavel.baselibrary.bean

import v6.e_2

/**
 * followType is a plain Int, and its values are not checked here.
 */
data class HomeFollow (
        @e_2(name = "a") val userId: Long,
        @e_2(name = "b") val followType: Int,
        )
