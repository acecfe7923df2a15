package com.jaltavel.baselibrary.bean

/**
 * The server's banners by place (BannerInitData hands each list to its place): a dynamics, c chat
 * page advert, d splash, e home dialog, f home top, i mine, j chat page top, k family square,
 * l family chat page advert, homeBanner home insert, taskBanner task page top.
 */
data class BannerList(
    val a: List<TLDCBannerBean>? = null,
    val c: List<TLDCBannerBean>? = null,
    val d: List<TLDCBannerBean>? = null,
    val e: List<TLDCBannerBean>? = null,
    val f: List<TLDCBannerBean>? = null,
    val i: List<TLDCBannerBean>? = null,
    val j: List<TLDCBannerBean>? = null,
    val k: List<TLDCBannerBean>? = null,
    val l: List<TLDCBannerBean>? = null,
    val homeBanner: List<TLDCBannerBean>? = null,
    val taskBanner: List<TLDCBannerBean>? = null,
)
