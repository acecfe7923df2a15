package popup

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.common.AppContext
import java.lang.ref.WeakReference

/**
 * The floating screen: an announcement line across the top of the current page for a few seconds.
 * A new line replaces the one on show.
 */
class FloatingScreenHelper {
    private var shown: WeakReference<TextView>? = null
    private val hideTask = Runnable { release() }

    fun show(text: String?) {
        if (text.isNullOrEmpty()) return
        val activity: Activity = AppContext.getCurrentActivity() ?: return
        release()
        val line = TextView(activity).apply {
            this.text = text
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#99000000"))
            setPadding(24, 12, 24, 12)
            isSingleLine = true
        }
        activity.addContentView(line, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        shown = WeakReference(line)
        AppContext.mainHandler.postDelayed(hideTask, SHOW_MILLIS)
    }

    /** Takes the line on show away. */
    fun release() {
        AppContext.mainHandler.removeCallbacks(hideTask)
        val line = shown?.get()
        shown = null
        (line?.parent as? ViewGroup)?.removeView(line)
    }

    companion object {
        const val SHOW_MILLIS = 5000L
    }
}
