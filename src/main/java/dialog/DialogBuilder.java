package dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.jaltavel.baselibrary.callback.CallbackInt;

/**
 * A plain message dialog with one button.
 */
public class DialogBuilder {

    /** Shows title and message; the button closes it and hands its which value to callback. */
    public AlertDialog show(Activity activity, String title, String message, String button, CallbackInt callback) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, (d, which) -> {
                    d.dismiss();
                    if (callback != null) {
                        callback.onBack(which);
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }
}
