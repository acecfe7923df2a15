package app.ui;

import android.app.Activity;

import app.common.AppConfig2;
import app.common.AppUtils;

/**
 * The teenager mode: when the user's account has it on (AppConfig2.teenModel, from the user's
 * info), coming back to the home opens the teenager-mode page.
 */
public class TeenagerModeHelper {
    public static void onAppBack(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        if (AppConfig2.INSTANCE.getTeenModel() == 1) {
            AppUtils.startActivityByName(activity, null, "YoungModeClosePage");
        }
    }
}
