package zyxd.ycm.live.data

import app.common.PreferenceProperty
import app.common.PurchaseState

/**
 * The signed-in user's data. It is kept in the app's preferences, so a session outlives a restart;
 * the keys AppConfig also reads (user_id, sex, user_avatar, ...) are the same stored values.
 */
object UserDataStore {
    /** The signed-in user's id (0 none); the same stored value as AppConfig.mUserId. */
    var mUserId: Long
        get() = app.common.AppConfig.mUserId
        set(value) { app.common.AppConfig.mUserId = value }

    /** The user's sex: 0 female, 1 male (as the login response gives it). */
    var mSex by PreferenceProperty("sex", 0)

    /**
     * The session token the server gave at login; every request carries it, and "" means none.
     */
    var mToken by PreferenceProperty("token", "")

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
    var mOssPath by PreferenceProperty("oss_path", "")

    /** True from a completed login until logout. */
    var isLogin by PreferenceProperty("isLogin", false)

    var loginstate by PreferenceProperty("loginstate", 0)

    /** How the last login was made: 0 saved account, 1 phone code, 2 WeChat, 4/5 one-key; -1 none. */
    var loginType by PreferenceProperty("loginType", -1)

    var account by PreferenceProperty("account", "")
    var login_phone by PreferenceProperty("login_phone", "")
    var userPhoneNumber by PreferenceProperty("userPhoneNumber", "")

    /** The number typed on the phone-login page for the login under way. */
    var loginNumber by PreferenceProperty("loginNumber", "")

    var mSig by PreferenceProperty(PurchaseState.USER_IM_SIG, "")

    /** Whether someone has invited the user (the home's invite entry shows). */
    var inviteTag: Boolean
        get() = prefs.getBoolean("inviteTag", false)
        set(value) = prefs.edit().putBoolean("inviteTag", value).apply()
    /** The signed-in user's avatar address; the same stored value as AppConfig.mAvatar. */
    var mAvatar: String
        get() = app.common.AppConfig.mAvatar
        set(value) { app.common.AppConfig.mAvatar = value }

    /** The avatar waiting for review; it starts as the login avatar. */
    var mAvatarReview by PreferenceProperty("mAvatarReview", "")
    var mNick by PreferenceProperty("user_nick", "")
    var mUserLv by PreferenceProperty(PurchaseState.USER_LEVEL, 0)
    var mUserAvatarLv by PreferenceProperty(PurchaseState.AVATAR_LEVEL, 0)
    var verifyType by PreferenceProperty("verifyType", -1)
    var videoVerifyState by PreferenceProperty("videoVerifyState", -1)
    var realNameVerifyState by PreferenceProperty("realNameVerifyState", -1)
    var realNameVerifyRefuse by PreferenceProperty("realNameVerifyRefuse", "")
    var videoVerifyRefuse by PreferenceProperty("videoVerifyRefuse", "")
    var rgTime by PreferenceProperty("rgTime", 0L)
    var realName by PreferenceProperty("realName", "")
    var customerName by PreferenceProperty("customerName", "")
    var customerId by PreferenceProperty("customerId", 0L)
    var customerIcon by PreferenceProperty("customerIcon", "")
    var customerSex by PreferenceProperty("customerSex", 0)

    /** The page the login sends the user to (VerifyNavigator's check type, login's d1). */
    var loginVerifyState by PreferenceProperty("loginVerifyState", -1)
    var authTag by PreferenceProperty("authTag", 0)
    var checkCheatSwitch by PreferenceProperty("checkCheatSwitch", false)

    /** The sex the registration "second stay" popup is for (-1 none), its tip and its texts. */
    var secondStaySex by PreferenceProperty("secondStaySex", -1)
    var secondStaySexTip by PreferenceProperty("secondStaySexTip", "")
    var secondStayInfo by PreferenceProperty("secondStayInfo", "")
    var secondStayInfoMan by PreferenceProperty("secondStayInfoMan", "")

    /** Set once the device's activation has been reported. */
    var activationReport by PreferenceProperty("activationReport", false)

    var mInviteUserId by PreferenceProperty("mInviteUserId", "")
    var wxlogin by PreferenceProperty("wxlogin", 0)

    /** The ad click id the install came from, sent with logins. */
    var clickId by PreferenceProperty("clickId", "")

    /** The third-party SDK sharing list's page; empty means the configured default. */
    var infoSharingOfProctolUrl by PreferenceProperty("infoSharingOfProctolUrl", "")

    var accost_num by PreferenceProperty("accost_num", 0)
    var accost_msg by PreferenceProperty("accost_msg", "")
    var showVerifyGirlDialog by PreferenceProperty("showVerifyGirlDialog", true)
    var showFamily by PreferenceProperty("showFamily", false)
    var unReadMsg by PreferenceProperty("unReadMsg", 0L)
    var showGetMoneyDialog by PreferenceProperty("showGetMoneyDialog", false)
    var activityQiXiValue by PreferenceProperty("activityQiXiValue", 0L)
    /** Whether the activity (advert) dialog was shown. */
    var activityQiXiShow by PreferenceProperty("activityQiXiShow", false)
    var actDialogPicUrl by PreferenceProperty("actDialogPicUrl", "")
    var actDialogPicJumpUrl by PreferenceProperty("actDialogPicJumpUrl", "")
    var showHomeOnlineNotify by PreferenceProperty("showHomeOnlineNotify", false)
    var videoTime by PreferenceProperty("videoTime", 0)
    var minePageMenuConfig by PreferenceProperty("minePageMenuConfig", "")
    var hasUnreadReport by PreferenceProperty("hasUnreadReport", false)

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

    /** True while the own profile has changes the profile pages have not loaded yet. */
    var updateSelfInfo: Boolean = false

    /**
     * The users to page through from a profile page (the JSON of a TLDCNextUserList), how many
     * there are, and the index of the one shown; kept in preferences.
     */
    var useranim_msg by PreferenceProperty("useranim_msg", "")
    var useranim_page by PreferenceProperty("useranim_page", 0)
    var useranim_num by PreferenceProperty("useranim_num", 0)

    /** True when the user turned off recommendations. */
    var isCloseRecommend: Boolean = false


    /** Gold the user can spend on calls (own plus given), as last read from the server. */
    var usefulCallCoins: Long = 0L

    /** How many users looked at the user's profile lately, and when that count was last taken. */
    var whoLookMeNum: Int = 0
    var whoLookMeNumTime: Long = 0L

    /** The chat page's picture-warning choice (the same stored value as AppConfig.chat_img_tag). */
    var chat_img_tag by PreferenceProperty("chat_img_tag", "1")

    /** The chat tag the server gives with the balances. */
    var ischattag: Int = 0
}
