package zyxd.ycm.live.data

/**
 * The signed-in user's data.
 */
object UserDataStore {
    /** The signed-in user's id (0 none); the same stored value as AppConfig.mUserId. */
    var mUserId: Long
        get() = app.common.AppConfig.mUserId
        set(value) { app.common.AppConfig.mUserId = value }

    /** The user's sex: 0 female, 1 male (as the login response gives it). */
    var mSex: Int = 0

    /**
     * The session token the server gave at login; every request carries it, and "" means none.
     */
    var mToken: String = ""

    private val prefs get() = app.common.AppContext.getContext().getSharedPreferences("user_data_store", android.content.Context.MODE_PRIVATE)
    private fun str(key: String) = prefs.getString(key, "") ?: ""
    private fun put(key: String, value: String?) = prefs.edit().putString(key, value ?: "").apply()

    /** Whether the login page offers phone login (the domain config decides). */
    var showPhoneLogin: Boolean
        get() = prefs.getBoolean("showPhoneLogin", true)
        set(value) = prefs.edit().putBoolean("showPhoneLogin", value).apply()

    /** Whether the app talks to the review (check) server. */
    var checkServer: Boolean
        get() = prefs.getBoolean("checkServer", false)
        set(value) = prefs.edit().putBoolean("checkServer", value).apply()

    /** The splash advert: its picture, campaign time and where a tap goes. */
    var advertisePictureUrl: String
        get() = str("advertisePictureUrl")
        set(value) = put("advertisePictureUrl", value)
    var advertiseExpirationTime: String
        get() = str("advertiseExpirationTime")
        set(value) = put("advertiseExpirationTime", value)
    var advertiseJumpUrl: String
        get() = str("advertiseJumpUrl")
        set(value) = put("advertiseJumpUrl", value)

    /** The VIP agreement page the domain config names. */
    var vipAgreement: String
        get() = str("vipAgreement")
        set(value) = put("vipAgreement", value)

    /** The address of the file store that uploads go to and images load from (login's j). */
    var mOssPath: String = ""

    /** Whether someone has invited the user (the home's invite entry shows). */
    var inviteTag: Boolean
        get() = prefs.getBoolean("inviteTag", false)
        set(value) = prefs.edit().putBoolean("inviteTag", value).apply()
    /** The signed-in user's avatar address; the same stored value as AppConfig.mAvatar. */
    var mAvatar: String
        get() = app.common.AppConfig.mAvatar
        set(value) { app.common.AppConfig.mAvatar = value }

    /** Whether the user is a VIP member. */
    var isVip: Boolean = false

    /** Whether the user is an SVIP member. */
    var isSVip: Boolean = false

    /** Set when a VIP recharge has just succeeded, before the member flags are refreshed. */
    var isRechargeVipSuccess: Boolean = false

    /** Whether the order being paid asked for its success to be reported to the ad channel. */
    var uploadRecharge: Boolean = false

    /** The love-story entry info last fetched, as JSON; kept across restarts for offline use. */
    var loveStoryInfo: String by app.common.PreferenceProperty("loveStoryInfo", "")
}
