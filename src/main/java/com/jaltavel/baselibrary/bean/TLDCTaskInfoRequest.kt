package com.jaltavel.baselibrary.bean

import com.google.gson.annotations.SerializedName

/** User a claims the reward of task kind b. */
data class TLDCTaskInfoRequest(
    @SerializedName("a") val a: Long,
    @SerializedName("b") val b: Int,
)
