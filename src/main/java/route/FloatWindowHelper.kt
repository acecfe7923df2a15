package route

import android.app.Activity
import android.view.View
import app.common.AppContext
import java.lang.ref.WeakReference

/**
 * Gets the floating window (the view tagged FLOAT_TAG on a page) out of the way while a dialog
 * shows over the page.
 */
object FloatWindowHelper {
    const val FLOAT_TAG = "float_window"
    private var hidden: WeakReference<View>? = null

    /** Hides the page's floating window, if it has one. */
    @JvmStatic
    fun hide(activity: Activity?) {
        val view = activity?.window?.decorView?.findViewWithTag<View>(FLOAT_TAG) ?: return
        if (view.visibility == View.VISIBLE) {
            view.visibility = View.GONE
            hidden = WeakReference(view)
        }
    }

    /** Shows the floating window hide() took away, if its page is still the current one. */
    @JvmStatic
    fun restore() {
        val view = hidden?.get() ?: return
        hidden = null
        if (view.context === AppContext.getCurrentActivity()) view.visibility = View.VISIBLE
    }
}
