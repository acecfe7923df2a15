package app.common

import java.text.SimpleDateFormat
import java.util.Date

/**
 * The app's shared helpers. Members come from their callers.
 */
object AppUtils {
    /** millis (epoch time) written in the given format. */
    @JvmStatic
    fun formatTime(millis: Long, format: SimpleDateFormat): String = format.format(Date(millis))

    private var lastThrottlePassed = 0L

    /**
     * True when at least ms has gone by since the last call that returned true (the first passes);
     * its own clock, apart from f8.ColorUtil.isIntervalPassed.
     */
    @JvmStatic
    @Synchronized
    fun isThrottlePassed(ms: Long): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastThrottlePassed < ms) return false
        lastThrottlePassed = now
        return true
    }
}
