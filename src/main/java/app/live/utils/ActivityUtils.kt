package app.live.utils

import android.app.Activity
import android.content.Context
import app.common.AppContext
import app.common.Logger

/**
 * Helpers for screens.
 */
object ActivityUtils {
    /** True while activity can show things: there is one and it is neither finishing nor destroyed. */
    @JvmStatic
    fun isActivityRunning(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    /** The app's context. */
    @JvmStatic
    fun getContext(): Context = AppContext.getContext()

    /** The height of the status bar, in pixels (0 when the system gives none). */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** value as text; null gives "". */
    @JvmStatic
    fun toString(value: Any?): String = value?.toString() ?: ""

    /** text as a whole number; null, blank or not a number gives 0. */
    @JvmStatic
    fun toInt(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0

    /**
     * Records an analytics event (a click or a dialog shown) under its id. No analytics SDK is part
     * of this build, so events go to the log.
     */
    @JvmStatic
    fun trackEvent(context: Context?, eventId: String) {
        Logger.info("trackEvent", eventId)
    }
}
