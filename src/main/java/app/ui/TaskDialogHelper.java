package app.ui;

import android.app.Activity;
import android.app.AlertDialog;

import com.jaltavel.baselibrary.callback.CallbackInt;

/**
 * Today's sign-in of the task centre, on the home: the task info is asked for, and when the user
 * can still sign in today a dialog says so; the feedback hears 0 when it closes (or when there is
 * nothing to show).
 */
public class TaskDialogHelper {
    public static void showTaskDialog(Activity activity, CallbackInt feedback) {
        TaskInfoHolder.loadTaskInfo(result -> {
            if (result != 1 || !TaskInfoHolder.canSignToday() || TaskInfoHolder.isSignedToday()
                    || activity == null || activity.isFinishing()) {
                if (feedback != null) feedback.onBack(0);
                return;
            }
            new AlertDialog.Builder(activity)
                    .setTitle("每日签到")
                    .setMessage("今天还没有签到，签到可领取奖励")
                    .setPositiveButton("知道了", null)
                    .setOnDismissListener(d -> {
                        if (feedback != null) feedback.onBack(0);
                    })
                    .show();
        });
    }
}
