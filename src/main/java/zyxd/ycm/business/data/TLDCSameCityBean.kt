package zyxd.ycm.business.data

/** A same-city recommendation message; body has what it shows. */
data class TLDCSameCityBean(val body: TLDCSameCityBody? = null)
