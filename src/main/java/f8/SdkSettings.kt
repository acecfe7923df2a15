package f8

import app.common.PreferenceProperty

/**
 * Ids and switches the SDKs hand over, kept across starts: the device's OAID (from any source),
 * the one Umeng found, the advertising id, the quiet-mode entry and client mixed-flow switches.
 */
object SdkSettings {
    var oaid: String by PreferenceProperty("sdk_oaid", "")
    var umOaid: String
        get() = app.common.AppConfig.oaidByUmData
        set(value) { app.common.AppConfig.oaidByUmData = value }
    var adId: String by PreferenceProperty("sdk_ad_id", "")
    var quietModel: Int by PreferenceProperty("quiet_model", 0)
    var mixedFlow: Int by PreferenceProperty("mixed_flow", 0)
}
