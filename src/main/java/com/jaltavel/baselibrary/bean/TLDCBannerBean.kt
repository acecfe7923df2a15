package com.jaltavel.baselibrary.bean

/**
 * One banner or advert: img the picture, url where a tap goes (a web page or a jump href).
 */
data class TLDCBannerBean(
    val img: String? = null,
    val url: String? = null,
)
