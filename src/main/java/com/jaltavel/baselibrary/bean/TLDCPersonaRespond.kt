package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A user's profile page as the server sends it: a nickname, b sex (0 female, 1 male), c age
 * (below 0: not shown), e signature, f online state text, i location, l avatar, m video-call price,
 * p album photos, v wealth level, w birthday, y 1 when blacklisted, z follow state (0 none, 1 or
 * 2 followed), h1 gifts waiting, i1/l1/m1 phone, real-person and real-name verified (1), n1 an
 * official tip, o1/p1 wealth and charm level pages, q1 the anti-fraud page, r1 the anti-fraud
 * star, s2 the love-character tags, t1 the love sign, v1 the number of dynamics, q3 the dynamics
 * shown; the rest under their own names.
 */
data class TLDCPersonaRespond(
    @SerializedName("a") val a: String? = null,
    @SerializedName("b") val b: Int = 0,
    @SerializedName("c") val c: Int = -1,
    @SerializedName("e") val e: String? = null,
    @SerializedName("f") val f: String? = null,
    @SerializedName("i") val i: String? = null,
    @SerializedName("l") val l: String? = null,
    @SerializedName("m") val m: Int = 0,
    @SerializedName("p") val p: List<String>? = null,
    @SerializedName("v") val v: Int = 0,
    @SerializedName("w") val w: String? = null,
    @SerializedName("y") var y: Int = 0,
    @SerializedName("z") var z: Int = 0,
    @SerializedName("h1") val h1: Int = 0,
    @SerializedName("i1") val i1: Int = 0,
    @SerializedName("l1") val l1: Int = 0,
    @SerializedName("m1") val m1: Int = 0,
    @SerializedName("n1") val n1: String? = null,
    @SerializedName("o1") val o1: String? = null,
    @SerializedName("p1") val p1: String? = null,
    @SerializedName("q1") val q1: String? = null,
    @SerializedName("r1") val r1: Boolean = false,
    @SerializedName("s2") val s2: List<String>? = null,
    @SerializedName("t1") val t1: String? = null,
    @SerializedName("v1") val v1: Int = 0,
    @SerializedName("q3") val q3: List<TLDCPersonaDynamicSimpleRespond>? = null,
    @SerializedName("base") val base: TLDCEditUserBaseInfo? = null,
    @SerializedName("ban") val ban: Int = 0,
    @SerializedName("logout") val logout: Int = 0,
    @SerializedName("blocked") val blocked: Int = 0,
    @SerializedName("charmLev") val charmLev: Int = 0,
    @SerializedName("hideLev") val hideLev: Int = 0,
    @SerializedName("guardNum") val guardNum: Int = 0,
    @SerializedName("intimacyLev") val intimacyLev: Int = 0,
    @SerializedName("newTag") val newTag: Int = 0,
    @SerializedName("callGiveGold") val callGiveGold: Int = 0,
    @SerializedName("colorName") val colorName: String? = null,
    @SerializedName("colorNameShowType") val colorNameShowType: String? = null,
    @SerializedName("tagColorName") val tagColorName: String? = null,
    @SerializedName("tagColorNameShowType") val tagColorNameShowType: String? = null,
    @SerializedName("dynamicInfo") val dynamicInfo: LinkedHashMap<TLDCDynamicInfo, TLDCPersonaDynamicRespond>? = null,
    @SerializedName("homeAccostTip") val homeAccostTip: Int? = null,
    @SerializedName("homepageCanLike") var homepageCanLike: Boolean = false,
    @SerializedName("likeCount") var likeCount: String? = null,
    @SerializedName("likeReward") val likeReward: String? = null,
    @SerializedName("ic") val ic: String? = null,
    @SerializedName("im") val im: List<String>? = null,
    @SerializedName("imgData") val imgData: String? = null,
    @SerializedName("ipLocation") val ipLocation: String? = null,
    @SerializedName("medalList") val medalList: List<TLDCMedalBean>? = null,
    @SerializedName("mixedFlow") val mixedFlow: Boolean = true,
    @SerializedName("myFamilyGroup") val myFamilyGroup: TLDCFamilyGroupEntrance? = null,
    @SerializedName("relationUrl") val relationUrl: String? = null,
    @SerializedName("relationUsers") val relationUsers: List<TLDCAuctionRelation>? = null,
    @SerializedName("remark") val remark: String? = null,
    @SerializedName("isSuperUser") val isSuperUser: Boolean = false,
    @SerializedName("isSvip") val isSvip: Boolean = false,
    @SerializedName("isVip") val isVip: Boolean = false,
    @SerializedName("userCoverIcon") val userCoverIcon: String? = null,
    @SerializedName("videoCover") val videoCover: String? = null,
    @SerializedName("videoCoverThumb") val videoCoverThumb: String? = null,
    @SerializedName("videoData") val videoData: String? = null,
    @SerializedName("voiceSign") val voiceSign: String? = null,
    @SerializedName("voiceTime") val voiceTime: Int = 0,
) {
    /** After a like went through: one more like, and the page can't be liked again. */
    fun updateHomeLikeCount() {
        likeCount = ((likeCount?.trim()?.toIntOrNull() ?: 0) + 1).toString()
        homepageCanLike = false
    }
}
