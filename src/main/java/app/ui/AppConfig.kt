package app.ui

import app.common.AppConfig2
import app.common.PreferenceProperty

/**
 * This build's channel and the settings that go with it. The channel is the store or ad network
 * the app was published through, named in AppConfig2.CHANNEL (e.g. "uie_fjcliao_xiaomi").
 */
object AppConfig {
    private val channelName: String
        get() = AppConfig2.CHANNEL.lowercase()

    /** Published through Toutiao's ads: payments are reported to it only when the order asks. */
    @JvmStatic
    val isToutiaoChannel: Boolean
        get() = channelName.contains("toutiao")

    @JvmStatic
    val isOppoChannel: Boolean
        get() = channelName.contains("oppo")

    @JvmStatic
    val isBaiduTestChannel: Boolean
        get() = channelName.contains("baidutest")

    /** Published on Google Play, where WeChat Pay is not offered. */
    @JvmStatic
    val isGooglePlay: Boolean
        get() = channelName.contains("google")

    /** A channel switch the VIP texts read (it takes a privilege off, as Oppo does); off unless set. */
    @JvmStatic
    var isAlwaysOn: Boolean by PreferenceProperty("isAlwaysOn", false)

    /** The WeChat open-platform app id that WeChat Pay requests are made under. */
    @JvmStatic
    var testInfo: String by PreferenceProperty("testInfo", "")
}
