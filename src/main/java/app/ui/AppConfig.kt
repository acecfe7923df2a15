package app.ui

import app.common.AppState

/** What the build's channel (the store it ships through) decides. */
object AppConfig {
    @JvmStatic
    fun isHuaweiChannel(): Boolean = AppState.CHANNEL.contains("huawei")
}
