package app.ui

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
