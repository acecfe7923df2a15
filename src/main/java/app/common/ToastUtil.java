package app.common;

import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts from any thread: a call off the main thread is posted to it. Empty text shows
 * nothing.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AppContext.mainHandler.post(() -> show(text));
            return;
        }
        Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
