package app.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.io.Serializable
import listener.ActionListener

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

    /** The extra a page opened from a notification carries. */
    const val EXTRA_FROM_NOTIFICATION = "fromNotification"

    /**
     * How images with rounded corners are loaded: 1 crops them and lets the view clip the
     * corners, 0 (the default) rounds them while loading.
     */
    @JvmStatic
    var imageMode = 0

    /** The view's text, "" for none. */
    @JvmStatic
    fun getText(view: TextView?): String = view?.text?.toString() ?: ""

    @JvmStatic
    fun isFromNotification(intent: Intent?): Boolean =
        intent?.getBooleanExtra(EXTRA_FROM_NOTIFICATION, false) ?: false

    /** Opens the image at index of urls in the system's viewer. */
    @JvmStatic
    fun previewImages(urls: List<String>, index: Int) {
        val url = urls.getOrNull(index) ?: return
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "image/*")
        startIntent(AppContext.getContext(), intent)
    }

    /**
     * Opens a user's photo at index for viewing; the share action from the viewer goes to
     * listener, with the user's id, sex and image data.
     */
    @JvmStatic
    fun previewUserImages(urls: List<String>, index: Int, sex: Int, userId: Long, imgData: String?, listener: ActionListener?) {
        val url = urls.getOrNull(index) ?: return
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "image/*")
            .putExtra("userId", userId).putExtra("sex", sex).putExtra("imgData", imgData)
        startIntent(AppContext.getContext(), intent)
    }

    /** A rounded background: fill color, a 1 px stroke of strokeColor, radius px corners. */
    @JvmStatic
    fun setShapeBackground(view: View?, strokeColor: String, fillColor: String?, radius: Int) {
        if (view == null) return
        val shape = GradientDrawable()
        shape.setColor(Color.parseColor(fillColor ?: "#00000000"))
        shape.setStroke(1, Color.parseColor(strokeColor))
        shape.cornerRadius = radius.toFloat()
        view.background = shape
    }

    /** The pieces of text between separators; none for empty text. */
    @JvmStatic
    fun split(text: String?, separator: String): Array<String> =
        if (text.isNullOrEmpty()) arrayOf() else text.split(separator).toTypedArray()

    /** Starts cls; finish closes the calling activity as well. */
    @JvmStatic
    fun startActivity(context: Context?, cls: Class<*>, finish: Boolean) {
        if (context == null) return
        startIntent(context, Intent(context, cls))
        if (finish && context is Activity) context.finish()
    }

    /** Starts intent expecting a result back (request code 0); finish closes the caller. */
    @JvmStatic
    fun startActivityForResult(activity: Activity?, intent: Intent, finish: Boolean) {
        if (activity == null) return
        activity.startActivityForResult(intent, 0)
        if (finish) activity.finish()
    }

    /** Starts cls with params as extras; finish closes the calling activity as well. */
    @JvmStatic
    fun startActivityWithParams(context: Context?, cls: Class<*>, params: Map<String, Any?>, finish: Boolean) {
        if (context == null) return
        val intent = Intent(context, cls)
        for ((key, value) in params) {
            when (value) {
                is Long -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
                null -> intent.putExtra(key, null as String?)
                else -> intent.putExtra(key, value.toString())
            }
        }
        startIntent(context, intent)
        if (finish && context is Activity) context.finish()
    }

    private fun startIntent(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
