package app.common;

import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/** Short toasts from anywhere, shown on the main thread with the app's context. */
public class ToastUtil {
    public static void show(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            AppContext.mainHandler.post(() -> show(msg));
        }
    }
}
