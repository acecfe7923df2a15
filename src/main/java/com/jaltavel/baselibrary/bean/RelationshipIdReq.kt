package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** Ends one relation. */
data class RelationshipIdReq(
    @SerializedName("relationshipId") val relationshipId: Long = 0L,
)
