package zyxd.ycm.live.data

/**
 * The signed-in user's data.
 */
object UserDataStore {
    /** The user's sex: 0 female, 1 male (as the login response gives it). */
    var mSex: Int = 0

    /**
     * The session token the server gave at login; every request carries it, and "" means none.
     */
    var mToken: String = ""

    /** The signed-in user's id (0 when none). */
    var mUserId: Long = 0

    /** The address of the file store that uploads go to and images load from (login's j). */
    var mOssPath: String = ""

    /** The signed-in user's avatar address. */
    var mAvatar: String = ""

    /** Whether the user is a VIP member. */
    var isVip: Boolean = false

    /** Whether the user is an SVIP member. */
    var isSVip: Boolean = false

    /** Set when a VIP recharge has just succeeded, before the member flags are refreshed. */
    var isRechargeVipSuccess: Boolean = false

    /** Whether the order being paid asked for its success to be reported to the ad channel. */
    var uploadRecharge: Boolean = false
}
