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

    @JvmStatic
    fun isHuaweiChannel(): Boolean = AppState.CHANNEL.lowercase().contains("huawei")
}
