package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * The own profile's details as the edit page lists them: f and g the common and skill tags, each
 * joined with "#"; then one field per row, "" when not filled in (height and weight in cm and kg,
 * without the unit).
 */
data class TLDCEditUserBaseInfo(
    @SerializedName("f") val f: String? = null,
    @SerializedName("g") val g: String? = null,
    @SerializedName("emotion") val emotion: String? = null,
    @SerializedName("height") val height: String? = null,
    @SerializedName("weight") val weight: String? = null,
    @SerializedName("education") val education: String? = null,
    @SerializedName("income") val income: String? = null,
    @SerializedName("hometown") val hometown: String? = null,
    @SerializedName("career") val career: String? = null,
    @SerializedName("acceptDate") val acceptDate: String? = null,
    @SerializedName("purpose") val purpose: String? = null,
    @SerializedName("bodyType") val bodyType: String? = null,
    @SerializedName("living") val living: String? = null,
    @SerializedName("children") val children: String? = null,
    @SerializedName("drinking") val drinking: String? = null,
    @SerializedName("smoking") val smoking: String? = null,
    @SerializedName("house") val house: String? = null,
    @SerializedName("cooking") val cooking: String? = null,
    @SerializedName("car") val car: String? = null,
    @SerializedName("charmPart") val charmPart: String? = null,
    @SerializedName("otherHalf") val otherHalf: String? = null,
)
