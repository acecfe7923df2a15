package com.jaltavel.baselibrary.bean

/**
 * What a purchase bought, for the payment report: the kind of goods (e.g. "金币"), their name, the
 * goods id and how many.
 */
data class TrackPurchase(
    val contentType: String?,
    val contentName: String?,
    val contentId: String?,
    val contentNumber: Int,
)
