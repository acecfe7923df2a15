package app.live.utils;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The app's small message dialogs.
 */
public class DialogUtil {

    private static AlertDialog message(Activity activity, String title, String msg) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("知道了", (d, which) -> d.dismiss())
                .create();
        dialog.show();
        return dialog;
    }

    /** Tells the user an account is banned or gone (msg says which). */
    public AlertDialog showForbidView(Activity activity, String msg) {
        return message(activity, "温馨提示", msg);
    }

    /** Tells the user how much intimacy unlocks voice and video calls. */
    public AlertDialog showintimacySoundVideoDialog(Activity activity, String values) {
        return message(activity, "亲密度不足", values);
    }
}
