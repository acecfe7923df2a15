package app.common

import android.os.Looper
import android.text.TextUtils
import android.widget.Toast

/**
 * Short toasts from anywhere; text given off the main thread is shown from it.
 */
object ToastUtil {
    @JvmStatic
    fun show(text: String?) {
        if (TextUtils.isEmpty(text)) return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AppContext.mainHandler.post { show(text) }
            return
        }
        Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT).show()
    }
}
