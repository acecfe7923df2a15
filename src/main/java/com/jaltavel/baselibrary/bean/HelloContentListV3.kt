/*
 * Holds a Gson-mapped payload made of three parallel groups plus title, subtitle, caption and
 * footer text. Each group has a user list, a count and a label. The JSON keys are short codes.
 */
package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

data class HelloContentListV3(
    @SerializedName("a") val title: String,
    @SerializedName("b") val subtitle: String,
    @SerializedName("c") val caption: String,
    @SerializedName("a1") val firstUsers: List<UserHelloContentVoV3>,
    @SerializedName("b1") val secondUsers: List<UserHelloContentVoV3>,
    @SerializedName("c1") val thirdUsers: List<UserHelloContentVoV3>,
    @SerializedName("a2") val firstCount: Int,
    @SerializedName("b2") val secondCount: Int,
    @SerializedName("c2") val thirdCount: Int,
    @SerializedName("a3") val firstLabel: String,
    @SerializedName("b3") val secondLabel: String,
    @SerializedName("c3") val thirdLabel: String,
    @SerializedName("d") val footer: String,
)
