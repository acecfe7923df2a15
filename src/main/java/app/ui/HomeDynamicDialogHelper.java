/*
 * Shows the server popup through HomeDialogManager and keeps HomeDialogFlags.dynamicDialogShowing
 * true while it is open; when the popup reports back, the flag is cleared and
 * TeenagerModeHelper.onAppBack runs with the same activity.
 */
package app.ui;

import app.common.Logger;

import android.app.Activity;

import com.jaltavel.baselibrary.callback.CallbackInt;

/**
 * 首页动态弹窗辅助类
 */
public class HomeDynamicDialogHelper {

    /**
     * 显示动态弹窗
     */
    public static void showDynamicDialog(Activity activity) {
        HomeDialogFlags.dynamicDialogShowing = true;
        Logger.debug("HomeDynamicDialogGirl_teenagerModel");

        // The returned state is not checked; any result clears the flag and runs the back
        // handling.
        CallbackInt callback = state -> onDynamicDialogResult(activity, state);

        HomeDialogManager homeDialogManager = new HomeDialogManager();
        homeDialogManager.showServerPopup(activity, callback);
    }

    private static void onDynamicDialogResult(Activity activity, int state) {
        HomeDialogFlags.dynamicDialogShowing = false;
        Logger.debug("HomeDynamicDialogGirl_teenagerModel app_back");
        TeenagerModeHelper.onAppBack(activity);
    }
}
