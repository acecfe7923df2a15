package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** Wears or takes off the tag of one relation. */
data class TLDCAuctionRelationLog(
    @SerializedName("relationshipId") val relationshipId: Long = 0L,
)
