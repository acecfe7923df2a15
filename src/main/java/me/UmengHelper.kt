package me

import android.content.Context
import app.common.AppConfig2
import com.umeng.commonsdk.UMConfigure

/** Starts Umeng's common SDK once, with the app key and channel the app holds. */
object UmengHelper {
    fun init(context: Context) {
        if (UMConfigure.isInit) return
        UMConfigure.init(context, AppConfig2.umAppId, AppConfig2.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
