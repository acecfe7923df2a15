package app.common

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import com.jaltavel.baselibrary.callback.CallbackInt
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

    /**
     * Starts the page whose class is called simpleName among the activities this app declares,
     * with intent's extras; returns false (and starts nothing) when the app has no such page.
     */
    @JvmStatic
    fun startActivityByName(activity: Activity?, intent: Intent?, simpleName: String): Boolean {
        if (activity == null || activity.isFinishing) return false
        val declared = runCatching {
            activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_ACTIVITIES).activities
        }.getOrNull().orEmpty()
        val page = declared.firstOrNull { it.name.substringAfterLast('.') == simpleName }
        if (page == null) {
            Logger.log("页面不在本应用中：$simpleName")
            return false
        }
        activity.startActivity(Intent(intent ?: Intent()).setClassName(activity, page.name))
        return true
    }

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

    /** True while a call holds the microphone, so a press on the talk button is ignored. */
    @JvmStatic
    fun isTouchBlocked(): Boolean = PurchaseState.inCall

    /** Hands callback the length of the audio file at path, in whole seconds (0 when unreadable). */
    @JvmStatic
    fun getAudioDuration(path: String?, callback: CallbackInt) {
        val millis = runCatching {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(path)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
            } finally {
                retriever.release()
            }
        }.getOrDefault(0L)
        callback.onBack(((millis + 500) / 1000).toInt())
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
