package com.jaltavel.baselibrary.bean

/**
 * My greeting and privacy settings update (updateSayHello); a null field leaves that setting as
 * it is. syncHelloMsg 0 hides the auto-greeting messages, authHello 0 authorises auto-greetings;
 * showLocation, showIpLocation and hideLev 1 hide my location, IP location and levels;
 * superWomanSwitch 1 hides the goddess icon; msgAuth is the author switch; recommend 0 turns
 * personalised recommendations off; hideTv 1 keeps me anonymous on the TV wall; beautyOpen 1 when
 * the beauty camera was opened.
 */
data class TLDCSayHelloInfo(
    val userId: Long,
    val syncHelloMsg: Int? = null,
    val authHello: Int? = null,
    val showLocation: Int? = null,
    val hideLev: Int? = null,
    val beautyOpen: Int? = null,
    val superWomanSwitch: Int? = null,
    val msgAuth: Int? = null,
    val showIpLocation: Int? = null,
    val wechatInOff: Int? = null,
    val b1: Int? = null,
    val recommend: Int? = null,
    val quietModel: Int? = null,
    val hideTv: Int? = null,
)
