/*
 * Shows the My-tab dialog and keeps HomeDialogFlags.videoDialogShowing true until the dialog's
 * callback fires.
 */
package app.ui;

import app.common.Logger;

import android.app.Activity;

import com.jaltavel.baselibrary.callback.CallbackInt;

/**
 * 首页我的Tab弹窗辅助类
 */
public class HomeMineDialogHelper {

    /**
     * 显示视频弹窗
     */
    public static void showVideoDialog(Activity activity) {
        HomeDialogFlags.videoDialogShowing = true;
        Logger.debug("HomeMineDialogGirl_videoShowDialog");

        // The method reference fits CallbackInt's single int parameter.
        CallbackInt callback = HomeMineDialogHelper::onVideoDialogResult;

        HomeDialogManager homeDialogManager = new HomeDialogManager();
        homeDialogManager.showMyTabDialog(activity, callback);
    }

    /**
     * The state value is ignored; every result only clears the flag and logs.
     */
    private static void onVideoDialogResult(int state) {
        HomeDialogFlags.videoDialogShowing = false;
        Logger.debug("HomeMineDialogGirl_videoShowDialog app_back");
    }
}
