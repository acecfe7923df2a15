package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** The ids of the users to page through with next/previous on a profile page. */
data class TLDCNextUserList(
    @SerializedName("a") val a: List<Long> = emptyList(),
)
