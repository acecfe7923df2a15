package ext

import android.view.View
import android.widget.TextView

/** Small view helpers that take a missing view quietly. */
object ViewUtils {
    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun setText(view: TextView?, text: CharSequence?) {
        view?.text = text
    }

    /** Enables or disables each of views (their text editing with them). */
    @JvmStatic
    fun setAllEnabled(views: Array<TextView>, enabled: Boolean) {
        views.forEach { it.isEnabled = enabled }
    }
}
