package com.jaltavel.baselibrary.track

import android.content.Context
import app.common.Logger

/**
 * The install-attribution tracking (registrations are reported to it once it is set up); it is set
 * up with the app's secret and channel key.
 */
object TrackAgent2 {
    private var channel: String? = null

    @JvmStatic
    fun init(context: Context?, secret: String?, channelKey: String?) {
        channel = channelKey
        Logger.info("热云统计 初始化：$channelKey")
    }
}
