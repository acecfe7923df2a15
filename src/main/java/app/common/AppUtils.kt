package app.common

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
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

    /** What is typed in editText, without leading and trailing blanks. */
    @JvmStatic
    fun getInputText(editText: EditText?): String = editText?.text?.toString()?.trim() ?: ""

    /** True when activity can't be used: none, finishing or destroyed. */
    @JvmStatic
    fun isActivityInvalid(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed

    /** The height of the system navigation bar at the bottom of the screen, in pixels. */
    @JvmStatic
    fun getBottomOffset(): Int {
        val resources = AppContext.getContext().resources
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /** Shows text in textView with its first occurrence of part in color (#RRGGBB or #AARRGGBB). */
    @JvmStatic
    fun setHighlightText(textView: TextView, text: String, part: String, color: String) {
        val spannable = SpannableString(text)
        val start = text.indexOf(part)
        if (part.isNotEmpty() && start >= 0) {
            spannable.setSpan(ForegroundColorSpan(Color.parseColor(color)), start, start + part.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
    }
}
