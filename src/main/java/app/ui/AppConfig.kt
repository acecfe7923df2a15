package app.ui

import android.app.Activity
import app.common.AppConfig2
import app.common.AppState
import app.common.UserSettings
import feature.FeatureKey

/**
 * The build's brand configuration: its UI style (channel and uiStyle; UI1 is the base style this
 * build is) and channel switches.
 */
object AppConfig {
    @JvmField
    var channel: FeatureKey = FeatureKey.UI1

    @JvmField
    var uiStyle: FeatureKey = FeatureKey.UI1

    /** A restart was asked for (the server type changed) and has not happened yet. */
    @JvmField
    var pendingRestart = false

    /** Features the server turned off for this brand (no auto login, no carrier number, no WeChat). */
    @JvmField
    var featureOff = false

    /** The carrier one-key login service's key, sent with its logins. */
    @JvmStatic
    var txSmsInfo: String = ""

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
}
