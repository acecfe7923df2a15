package app.live.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.AppContext
import app.common.Logger
import callback.BackViewListener
import ui.BackViewType
import zyxd.ycm.live.R

/**
 * Helpers for screens.
 */
object ActivityUtils {
    /**
     * The page's top bar: title in topViewTitle, the back icon (backIcon, 0 keeps the layout's) in
     * topViewBackImg, and a tap on topViewBack goes to listener, or closes the page when there is
     * none. showRight is false on every page that calls this.
     */
    @JvmStatic
    fun initBackView(activity: Activity?, title: String?, backIcon: Int, showRight: Boolean, listener: BackViewListener?) {
        activity ?: return
        activity.findViewById<TextView>(R.id.topViewTitle)?.text = title
        if (backIcon != 0) activity.findViewById<ImageView>(R.id.topViewBackImg)?.setImageResource(backIcon)
        activity.findViewById<View>(R.id.topViewBack)?.setOnClickListener {
            if (listener != null) listener.onBack(BackViewType.TOP_VIEW_BACK) else activity.finish()
        }
    }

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
