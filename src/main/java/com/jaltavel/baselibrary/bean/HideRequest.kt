package com.jaltavel.baselibrary.bean

import v6.e_2

/**
 * Two ids plus an Int type. Keys "a", "b" and "c" follow declaration order.
 */
data class HideRequest(
    @e_2(name = "a") val userId: Long,
    @e_2(name = "b") val targetId: Long,
    @e_2(name = "c") val type: Int
)
