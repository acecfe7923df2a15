package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The edit page's choices: a love state, b height, c weight, d income, e education, h body type,
 * i charm part; f and g the common and skill tags to pick from; j to q the reward tips for what is
 * still missing (avatar, voice, avatar again, album photos 1 to 5), empty when there is none.
 */
data class TLDCEditUserDetailInfo(
    @SerializedName("a") val a: TLDCEditInfoThree = TLDCEditInfoThree(),
    @SerializedName("b") val b: TLDCEditInfoTwo = TLDCEditInfoTwo(),
    @SerializedName("c") val c: TLDCEditInfoTwo = TLDCEditInfoTwo(),
    @SerializedName("d") val d: TLDCEditInfoThree = TLDCEditInfoThree(),
    @SerializedName("e") val e: TLDCEditInfoThree = TLDCEditInfoThree(),
    @SerializedName("f") val f: List<TLDCEditInfoOne> = emptyList(),
    @SerializedName("g") val g: List<TLDCEditInfoOne> = emptyList(),
    @SerializedName("h") val h: TLDCEditInfoThree = TLDCEditInfoThree(),
    @SerializedName("i") val i: TLDCEditInfoThree = TLDCEditInfoThree(),
    @SerializedName("j") val j: String? = null,
    @SerializedName("k") val k: String? = null,
    @SerializedName("l") val l: String? = null,
    @SerializedName("m") val m: String? = null,
    @SerializedName("n") val n: String? = null,
    @SerializedName("o") val o: String? = null,
    @SerializedName("p") val p: String? = null,
    @SerializedName("q") val q: String? = null,
)
