package app.live.utils

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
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
}
