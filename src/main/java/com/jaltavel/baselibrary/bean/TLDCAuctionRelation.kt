package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * A relation between two users won at an auction: the other user, the relation's name, how it was
 * got (null when it can't be looked at), its id and whether its tag is worn.
 */
data class TLDCAuctionRelation(
    @SerializedName("userId") val userId: Long = 0L,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("nickName") val nickName: String? = null,
    @SerializedName("relationName") val relationName: String? = null,
    @SerializedName("relationTypeGetWay") val relationTypeGetWay: String? = null,
    @SerializedName("relationshipId") val relationshipId: Long = 0L,
    @SerializedName("wear") val wear: Boolean = false,
)
