package app.common

import android.view.View
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The app's shared helpers. Members come from their callers.
 */
object AppUtils {
    /** millis (epoch time) written in the given format. */
    @JvmStatic
    fun formatTime(millis: Long, format: SimpleDateFormat): String = format.format(Date(millis))

    /** True unless a click was let through less than min ms ago (ClickThrottle's shared window). */
    @JvmStatic
    fun isClickAllowed(min: Long): Boolean = !ClickThrottle.isRapidClick(min)

    /** Disables the view for millis ms, so a burst of taps gives one action. */
    @JvmStatic
    fun disableClickFor(view: View?, millis: Long) {
        view ?: return
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, millis)
    }

    /** The app's string resource id. */
    @JvmStatic
    fun getString(id: Int): String = AppContext.getContext().getString(id)
}
