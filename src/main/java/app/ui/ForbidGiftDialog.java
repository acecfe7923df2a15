/*
 * Shows ForbidGiftDialog on the current activity at most once per 2-second click window. The
 * toggle starts unchecked on every show, and its state reaches UserSettings only when confirm is
 * pressed, so closing the dialog any other way saves nothing.
 */
package app.ui;

import app.common.AppContext;
import app.common.AppUtils;
import app.manager.DialogManager;
import app.common.UserSettings;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.jaltavel.baselibrary.callback.Callback;

import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.ui.view.BottomDialog;
import app.live.utils.ActivityUtils;
import zyxd.ycm.live.utils.BusinessHelper;

/**
 * Bottom dialog with a toggle. Confirm stores the toggle state in UserSettings and then runs the
 * caller's callback.
 */
public class ForbidGiftDialog {

    /**
     * One static flag shared by every shown dialog. showDialog resets it to false, and each toggle
     * click flips it.
     */
    private static boolean forbidSend;

    public static void showGiftDialog(Callback callback) {
        if (AppUtils.isClickAllowed(2000)) {
            AppContext.withCurrentActivity(activity -> showDialogWithCallback(callback, activity));
        }
    }

    private static void showDialogWithCallback(Callback callback, Activity activity) {
        showDialog(activity, callback);
    }

    /**
     * The setting is written before the callback runs, so the callback already sees the new value.
     * The dialog is dismissed last.
     */
    private static void onConfirmClick(Callback callback, BottomDialog dialog, View v) {
        UserSettings.INSTANCE.setForbidSendGift(forbidSend);
        callback.callback();
        DialogManager.getInstance().dismiss(dialog);
    }

    /**
     * Flips the flag and swaps the check image to match it.
     */
    private static void onToggleClick(BottomDialog dialog, View v) {
        final ImageView checkImg = (ImageView) dialog.findViewById(R.id.dialog_forbid_gift_check_img);
        if (forbidSend) {//当前是勾选
            forbidSend = false;
            checkImg.setBackgroundResource(2131624112); //未勾选背景
        } else {//当前没勾选
            forbidSend = true;
            checkImg.setBackgroundResource(2131624113); //已勾选背景
        }
    }

    private static void showDialog(Activity activity, Callback callback) {
        // The top activity may have stopped running by the time withCurrentActivity delivers it.
        if (!ActivityUtils.isActivityRunning(activity)) {
            return;
        }
        forbidSend = false;
        final BottomDialog dialog = new BottomDialog(activity, 2131493510, 2131886832);
        // Not cancelable, so back and outside taps do not close it. Of the handlers set here, only
        // confirm dismisses it.
        dialog.setCancelable(false);
        dialog.setOnClick(R.id.dialog_forbid_gift_confirm_layout, v -> onConfirmClick(callback, dialog, v));
        dialog.setOnClick(2131297788, v -> onToggleClick(dialog, v));
        dialog.fromBottom();
        BusinessHelper.addPageDialog(dialog, null);
        dialog.show();
    }
}
