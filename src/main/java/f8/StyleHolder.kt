package f8

import app.common.AppConfig2

/**
 * The app's style: style 1 while the server says this is a review (check) server, else 0; the
 * channel decides the vendor (Huawei).
 */
object StyleHolder {
    @JvmField
    var style: Int = 0

    @JvmStatic
    fun isHuawei(): Boolean = app.common.AppState.CHANNEL.lowercase().contains("huawei")

    /** The channel this build was published on. */
    @JvmStatic
    fun getChannel(): String = app.common.AppState.CHANNEL
}
