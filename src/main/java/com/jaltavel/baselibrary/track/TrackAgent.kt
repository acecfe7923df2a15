package com.jaltavel.baselibrary.track

import app.common.AppContext
import com.reyun.tracking.sdk.Tracking
import me.UmengHelper

/**
 * The app's attribution tracking: the Reyun tracking SDK's device id and payment reports, and the
 * start of Umeng analytics.
 */
object TrackAgent {
    @JvmStatic
    fun getId(): String? = Tracking.getDeviceId()

    @JvmStatic
    fun initUm() {
        UmengHelper.init(AppContext.getContext())
    }
}
