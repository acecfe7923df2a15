package app.common;

import android.text.TextUtils;
import android.widget.Toast;

/** Short messages at the bottom of the screen; an empty message shows nothing. */
public class ToastUtil {

    public static void show(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
