package app.ui

import android.app.Activity
import app.common.AppConfig2
import app.common.UserSettings
import app.common.AppState
import feature.FeatureKey

/**
 * This build's brand and channel settings: its UI style (this package is the FJCL brand), the
 * vendor channel, the SDK ids it was given (none are issued to this build, so they are empty) and
 * the gateway last picked.
 */
object AppConfig {
    /** The UI style this build has. */
    @JvmField
    var channel: FeatureKey = FeatureKey.UI_FJCL

    /** The gateway in use, once picked; null until then. */
    @JvmField
    var cachedGateway: String? = null

    /** The SMS (quick login) app ids for the test and the production services. */
    @JvmField
    var testMessage: String = ""

    @JvmField
    var txSmsInfo: String = ""

    /** The crash-report app id, and whether to restart after a crash. */
    @JvmField
    var appId: String = ""

    @JvmField
    var pendingRestart: Boolean = false

    /** The WeChat open-platform app id. */
    @JvmField
    var wxAppId: String = ""

    /** A channel switch the VIP texts read (it takes a privilege off, as Oppo does); off in this build. */
    @JvmField
    var isAlwaysOn: Boolean = false

    @JvmStatic
    fun isHuaweiChannel(): Boolean = AppState.CHANNEL.lowercase().contains("huawei")

    /** Features the server turned off for this brand (no auto login, no carrier number, no WeChat). */
    @JvmField
    var featureOff = false

    @JvmStatic
    fun isFeatureOff(): Boolean = featureOff

    /** The build has no channel key, so channel-bound logins (WeChat) are not offered. */
    @JvmStatic
    fun isUnknownChannel(): Boolean = AppState.CHANNEL.isEmpty()

    /** Builds of the share channel open shared content handed to the login page. */
    @JvmStatic
    fun isShareChannel(): Boolean = AppState.CHANNEL.contains("share")

    /** The login state the pages start from. */
    @JvmStatic
    fun applyLoginState(activity: Activity?, isLogin: Boolean) {
        UserSettings.loginState = isLogin
    }

    /** Domain checks only matter when there is another network to change to. */
    @JvmStatic
    fun shouldSkipDomainCheck(): Boolean = AppConfig2.changeNetInfo.isEmpty()

    /**
     * The start agreement: answers 1 once the user has agreed to it, asking first (the agreement
     * dialog) if they have not yet.
     */
    @JvmStatic
    fun showAgreement(activity: Activity, callback: (Int) -> Unit) {
        if (AppConfig2.isShowStartAgreement) {
            callback(1)
            return
        }
        LoginAgreementDialog().showLoginAgreement(activity, false) { agree ->
            if (agree) AppConfig2.isShowStartAgreement = true
            callback(if (agree) 1 else 0)
        }
    }
    /** Published through Toutiao's ads: payments are reported to it only when the order asks. */
    @JvmStatic
    val isToutiaoChannel: Boolean
        get() = AppState.CHANNEL.lowercase().contains("toutiao")

    @JvmStatic
    val isOppoChannel: Boolean
        get() = AppState.CHANNEL.lowercase().contains("oppo")

    @JvmStatic
    val isBaiduTestChannel: Boolean
        get() = AppState.CHANNEL.lowercase().contains("baidutest")

    /** Published on Google Play, where WeChat Pay is not offered. */
    @JvmStatic
    val isGooglePlay: Boolean
        get() = AppState.CHANNEL.lowercase().contains("google")
}
