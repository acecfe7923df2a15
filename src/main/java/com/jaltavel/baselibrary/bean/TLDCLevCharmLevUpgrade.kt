package com.jaltavel.baselibrary.bean

/** The user's wealth or charm level went up: body has which level and the new value. */
data class TLDCLevCharmLevUpgrade(val body: Body? = null) {
    data class Body(val levelName: String? = null, val level: Int = 0)
}
