/*
 * Keeps app-wide settings and cached server data as mutable properties on one shared object, each
 * handing its reads and writes to ConfigDelegate along with a key string and a default value.
 * Callers read and assign these properties directly, and the delegate handles the storage. Most
 * key strings repeat the property name, but a few differ, so match on the key rather than the name
 * when looking for a stored value.
 */
package app.common

import app.common.PreferenceProperty as ConfigDelegate

/**
 * As a Kotlin object it has a single instance, created on first access, and all delegates are
 * built at that moment.
 */
object AppConfig2 {

    var isReply: Boolean by ConfigDelegate("isReply", false)

    var intimacyToastInfo: String by ConfigDelegate("intimacyToastInfo", "")

    var isOpenMsgNotify: Boolean by ConfigDelegate("isOpenMsgNotify", true)

    /**
     * Declared nullable even though its default is the empty string, so callers must handle null
     * as well as the empty value.
     */
    var showGuardSureDialog: String? by ConfigDelegate("showGuardSureDialog", "")

    var dailyBoyHello: String by ConfigDelegate("dailyBoyHello", "")

    var isOpenAppPush: Boolean by ConfigDelegate("isOpenAppPush", true)

    var isOpenAppPushShocking: Boolean by ConfigDelegate("isOpenAppPushShocking", true)

    /**
     * Nullable with an empty-string default, like showGuardSureDialog; code that reads it needs to
     * check for both null and empty.
     */
    var offLinePushId: String? by ConfigDelegate("offLinePushId", "")

    /**
     * The default is the Long literal 0L, which matches the declared Long type.
     */
    var offLinePushBid: Long by ConfigDelegate("offLinePushBid", 0L)

    var youngModelKey: String by ConfigDelegate("youngModelKey", "")

    var youngModelTempKey: String by ConfigDelegate("youngModelTempKey", "")

    var youngHome: Boolean by ConfigDelegate("youngHome", false)

    var youngSetting: Boolean by ConfigDelegate("youngSetting", false)

    var youngHomeShow: Boolean by ConfigDelegate("youngHomeShow", false)

    var isSecondLogin: Boolean by ConfigDelegate("isSecondLogin", false)

    /**
     * Reads as -1 until a value is assigned, so -1 is the never-written case.
     */
    var isNeedSecondLoginState: Int by ConfigDelegate("isNeedSecondLoginState", -1)

    var sourceDoMain: String by ConfigDelegate("sourceDoMain", "")

    var secretaryInfo: String by ConfigDelegate("secretaryInfo", "")

    var splashUrl: String by ConfigDelegate("splashUrl", "")

    /**
     * The uppercase property name is also used verbatim as the key.
     */
    var CHANNEL: String by ConfigDelegate("CHANNEL", "")

    var appInitData: String by ConfigDelegate("appInitData", "")

    var isLogonHome: Boolean by ConfigDelegate("isLogonHome", false)

    var isIconGirlPage: Boolean by ConfigDelegate("isIconGirlPage", false)

    var isLoginByWeChat: Boolean by ConfigDelegate("isLoginByWeChat", false)

    var isShowStartAgreement: Boolean by ConfigDelegate("isShowStartAgreement", false)

    var homeInitConfig: String by ConfigDelegate("homeInitConfig", "")

    var showDynamicEnergyTag: Boolean by ConfigDelegate("showDynamicEnergyTag", false)

    var baseUrl: String by ConfigDelegate("baseUrl", "")

    // stored under a key without the "is" prefix
    var isShowVerifyDialog: Boolean by ConfigDelegate("showVerifyDialog", false)

    var taskInitConfig: String by ConfigDelegate("taskInitConfig", "")

    var newcomerGiftInfo: String by ConfigDelegate("newcomerGiftInfo", "")

    var isShowReComebackGift: Boolean by ConfigDelegate("isShowReComebackGift", false)

    var isShowNewComerGift: Boolean by ConfigDelegate("isShowNewComerGift", false)

    var reComebackGiftInfo: String by ConfigDelegate("reComebackGiftInfo", "")

    var isShowDailySign: Boolean by ConfigDelegate("isShowDailySign", false)

    var isShowDailyHello: Boolean by ConfigDelegate("isShowDailyHello", false)

    var isShowUpdateApp: Boolean by ConfigDelegate("isShowUpdateApp", false)

    var verifyRealSuccessOld: Boolean by ConfigDelegate("verifyRealSuccessOld", false)

    var showNextUnreadOnChat: Boolean by ConfigDelegate("showNextUnreadOnChat", false)

    var receiverGiftId: Long by ConfigDelegate("receiverGiftId", 0L)

    var showCompleteInfoTips: Boolean by ConfigDelegate("showCompleteInfoTips", false)

    var isCheckAgreement: Boolean by ConfigDelegate("isCheckAgreement", false)

    var applyPushPermissionState: Int by ConfigDelegate("applyPushPermissionState", -1)

    var fishConfigInfo: String by ConfigDelegate("fishConfigInfo", "")

    var umAppId: String by ConfigDelegate("umAppId", "")

    var openLog: Boolean by ConfigDelegate("openLog", false)

    var registerInfo: String by ConfigDelegate("registerInfo", "")

    var isNewRegister: Boolean by ConfigDelegate("isNewRegister", false)

    var registerState: Int by ConfigDelegate("registerState", -1)

    /**
     * AppState.doMain is evaluated once, when the object is initialized and this delegate is
     * built, so the default carries the value it had at that moment.
     */
    var requestDomain: String by ConfigDelegate("requestDomain", AppState.doMain)

    var changeNetInfo: String by ConfigDelegate("changeNetInfo", "")

    var roomBackgroundUrl: String by ConfigDelegate("roomBackgroundUrl", "")

    var liveWebUploadUrl: String by ConfigDelegate("liveWebUploadUrl", "")

    /**
     * The key is the snake_case "online_notify_num" rather than the property name; changing this
     * string makes the property use a different key.
     */
    var onlineNotifyNum: Int by ConfigDelegate("online_notify_num", 0)

    var hotRankUrl: String by ConfigDelegate("hotRankUrl", "")

    var femaleRecUrl: String by ConfigDelegate("femaleRecUrl", "")

    var showReservationHelpUrl: String by ConfigDelegate("showReservationHelpUrl", "")

    var femaleRecEnable: Boolean by ConfigDelegate("femaleRecEnable", false)

    var newHeadDisplayEnabled: Boolean by ConfigDelegate("newHeadDisplayEnabled", false)

    /** Teen mode as my user info gives it (MyUserInfoInit). */
    var teenModel: Int by ConfigDelegate("teenModel", 0)

    /** The domain config's sex package and its other domains (AdvertiseDomainManager). */
    var genderPackage: Int by ConfigDelegate("genderPackage", 0)
    /**
     * domainD, domainE and domainF all default to the empty string until they are assigned.
     */
    var domainD: String by ConfigDelegate("domainD", "")
    var domainE: String by ConfigDelegate("domainE", "")
    var domainF: String by ConfigDelegate("domainF", "")
}
