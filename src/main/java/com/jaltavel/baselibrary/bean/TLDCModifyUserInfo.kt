package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * One change to user a's profile. Only the changed field carries a value; other strings are "" and
 * other numbers -1. b nickname, c avatar, e birthday, f signature, g love state, h height, i weight,
 * j income, k education, l and m the common and skill tags ("#"-joined), n hometown, o career, p body type, q charm part, r accepts dates (0 yes), s living, t children (0 none),
 * u house, v car, w drinking, x smoking, y cooking, z wishes for a partner, target the purpose.
 */
data class TLDCModifyUserInfo(
    @SerializedName("a") val a: Long = 0L,
    @SerializedName("b") val b: String = "",
    @SerializedName("c") val c: String = "",
    @SerializedName("d") val d: Int = -1,
    @SerializedName("e") val e: String = "",
    @SerializedName("f") val f: String = "",
    @SerializedName("g") val g: String = "",
    @SerializedName("h") val h: Int = -1,
    @SerializedName("i") val i: Int = -1,
    @SerializedName("j") val j: String = "",
    @SerializedName("k") val k: String = "",
    @SerializedName("l") val l: String = "",
    @SerializedName("m") val m: String = "",
    @SerializedName("n") val n: String = "",
    @SerializedName("o") val o: String = "",
    @SerializedName("p") val p: String = "",
    @SerializedName("q") val q: String = "",
    @SerializedName("r") val r: Int = -1,
    @SerializedName("s") val s: String = "",
    @SerializedName("t") val t: Int = -1,
    @SerializedName("u") val u: String = "",
    @SerializedName("v") val v: String = "",
    @SerializedName("w") val w: String = "",
    @SerializedName("x") val x: String = "",
    @SerializedName("y") val y: String = "",
    @SerializedName("z") val z: String = "",
    @SerializedName("target") val target: String = "",
)
