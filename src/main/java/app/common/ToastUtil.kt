package app.common

import android.widget.Toast

/**
 * Short toasts from anywhere, over the app's context.
 */
object ToastUtil {
    /** Shows msg; a null or empty message shows nothing. */
    @JvmStatic
    fun show(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
