package chat;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * The loading indicator shown while a request runs: one at a time, on the activity that asked.
 */
public class ChatHelper {
    private static final ChatHelper instance = new ChatHelper();
    private Dialog loading;

    public static ChatHelper getInstance() {
        return instance;
    }

    /** Shows the indicator on activity; a finishing activity shows none. */
    public void showLoading(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        hideLoading();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        dialog.setOwnerActivity(activity);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        loading = dialog;
    }

    /** Ties the indicator to activity: one left showing over another page is taken down. */
    public void attach(Activity activity) {
        if (loading != null && loading.getOwnerActivity() != activity) hideLoading();
    }

    /** Hides the indicator, if one shows. */
    public void hideLoading() {
        Dialog dialog = loading;
        loading = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException e) {
                // its window is already gone with its activity
            }
        }
    }

    /** Drops the indicator and the activity it holds (at logout). */
    public void clear() {
        hideLoading();
    }

    public boolean isShowing() {
        return loading != null && loading.isShowing();
    }
}
