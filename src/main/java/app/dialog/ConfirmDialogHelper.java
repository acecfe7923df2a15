package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.jaltavel.baselibrary.callback.CallbackInt;

import app.common.AppContext;

/**
 * A yes/no question over the current page: the callback hears 1 for yes, 0 for no.
 */
public class ConfirmDialogHelper {
    private static final ConfirmDialogHelper INSTANCE = new ConfirmDialogHelper();

    public static ConfirmDialogHelper getInstance() {
        return INSTANCE;
    }

    /** context may be the application's; the question then goes on the current page. */
    public AlertDialog showConfirm(Context context, String message, CallbackInt callback) {
        Activity activity = context instanceof Activity ? (Activity) context : AppContext.getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton("取消", (d, which) -> callback.onBack(0))
                .setPositiveButton("确定", (d, which) -> callback.onBack(1))
                .create();
        dialog.show();
        return dialog;
    }
}
