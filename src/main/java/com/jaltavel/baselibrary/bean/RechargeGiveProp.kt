package com.jaltavel.baselibrary.bean

/**
 * A prop given with a recharge item: its name, image and how many.
 */
data class RechargeGiveProp(
    val name: String?,
    val url: String?,
    val num: Int,
)
