package app.stacktrace

import app.common.ScreenMetrics

/** Dimensions on this screen. */
object DimenUtil {
    /** dp in pixels. */
    @JvmStatic
    fun dp2px(dp: Int): Int = ScreenMetrics.dpToPx(dp.toFloat())!!
}
