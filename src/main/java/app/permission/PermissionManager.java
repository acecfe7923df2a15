package app.permission;

import android.app.Activity;
import android.app.AlertDialog;

import com.jaltavel.baselibrary.callback.CallbackInt;

/**
 * Asks the user, before the system's own request, whether the app may ask for a permission: a
 * dialog with the reason. The answer is 1 when the user agrees, 0 when they refuse (and 0 with no
 * page to show the dialog on).
 */
public class PermissionManager {
    private static final PermissionManager instance = new PermissionManager();

    public static PermissionManager getInstance() {
        return instance;
    }

    public void showPermissionDialog(Activity activity, String message, CallbackInt callback) {
        if (activity == null || activity.isFinishing()) {
            callback.onBack(0);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton("拒绝", (dialog, which) -> callback.onBack(0))
                .setPositiveButton("同意", (dialog, which) -> callback.onBack(1))
                .show();
    }
}
