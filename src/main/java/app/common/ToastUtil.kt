package app.common

import android.os.Looper
import android.widget.Toast

/**
 * Short toasts from anywhere, over the app's context.
 */
object ToastUtil {
    /** Shows msg (from any thread: it is posted to the main one); a null or empty message shows nothing. */
    @JvmStatic
    fun show(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AppContext.mainHandler.post { show(msg) }
            return
        }
        Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
