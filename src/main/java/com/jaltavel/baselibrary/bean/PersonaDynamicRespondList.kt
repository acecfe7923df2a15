package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * One page of a post feed: a the posts, b the page number, c the number of pages, d how long (in
 * seconds) a client may keep the feed cached.
 */
data class PersonaDynamicRespondList(
    @SerializedName("a") val a: List<PersonaDynamicRespond>?,
    @SerializedName("b") val b: Int,
    @SerializedName("c") val c: Int,
    @SerializedName("d") val d: Int,
)
