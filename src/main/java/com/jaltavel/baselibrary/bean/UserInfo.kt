package com.jaltavel.baselibrary.bean

/**
 * My own user info (requestUserInfo): b sex, l avatar, phone number and WeChat id, VIP/SVIP and
 * their expiry, greeting, location, level and privacy switches, quiet mode, mixed flow, teen mode,
 * charm level, the free video seconds (limitSecond) and whether a task reward waits.
 */
data class UserInfo(
    val b: Int = 0,
    val l: String? = null,
    val b1: Int = 0,
    val phoneNum: String? = null,
    val wechatId: String? = null,
    val isSyncHelloMsg: Int = 0,
    val authHello: Int = 0,
    val showLocation: Int = 0,
    val showIpLocation: Int = 0,
    val hideLev: Int = 0,
    val superWomanSwitch: Int = 0,
    val isSuperUser: Boolean = false,
    val wechatInOff: Int = 0,
    val msgAuth: Int = 0,
    val isVip: Boolean = false,
    val vipTimestamp: Long = 0,
    val isSvip: Boolean = false,
    val sVipTimestamp: Long = 0,
    val quietModel: Int = 0,
    val mixedFlow: Int = 0,
    val teenModel: Int = 0,
    val charmLev: Int = 0,
    val limitSecond: Int = 0,
    val isHaveTaskReward: Boolean = false,
)
