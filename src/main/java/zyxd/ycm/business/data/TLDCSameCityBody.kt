package zyxd.ycm.business.data

/** What a same-city recommendation shows: its short tip. */
data class TLDCSameCityBody(val shortTips: String? = null)
