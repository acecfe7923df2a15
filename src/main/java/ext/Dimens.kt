package ext

import app.common.ScreenMetrics

/** This many dp in pixels, by ScreenMetrics' rounding. */
fun Int.dp(): Int = ScreenMetrics.dpToPx(toFloat())!!
