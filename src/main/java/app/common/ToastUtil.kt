package app.common

import android.os.Looper
import android.text.TextUtils
import android.widget.Toast

/**
 * Short toasts from anywhere: shown on the main thread with the app's context; empty text shows
 * nothing.
 */
object ToastUtil {
    @JvmStatic
    fun show(msg: CharSequence?) {
        if (TextUtils.isEmpty(msg)) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_SHORT).show()
        } else {
            AppContext.mainHandler.post { Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_SHORT).show() }
        }
    }
}
