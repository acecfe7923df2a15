package app.common

import android.os.Looper
import android.widget.Toast

/**
 * Short toasts from anywhere, over the app's context; from a worker thread the toast is shown on
 * the main thread.
 */
object ToastUtil {
    /** Shows msg; a null or empty message shows nothing. */
    @JvmStatic
    fun show(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_SHORT).show()
        } else {
            AppContext.mainHandler.post { Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_SHORT).show() }
        }
    }
}
