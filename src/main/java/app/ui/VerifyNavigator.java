/*
 * Maps a numeric check type to a verification, login, register or home screen and opens it,
 * optionally finishing the current page. Each of the three public entry points falls back to
 * AppContext.runWithActivity when the given activity is null or finishing, through a retry helper
 * that calls the same starter. Two starters share one type mapping: the extras variant also puts
 * showSkip and fromActivity on the intent and passes different last arguments to ActivityUtils.
 * Types 0, 6, 9 and 13 go through ActivityUtils; the others open a target class directly.
 */
package app.ui;

import tracker.ActivityTracker;

import app.common.AppContext;
import app.common.Logger;

import verify.VerifyListener;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import zyxd.ycm.live.ui.activity.ActivityPhoneVerify;
import zyxd.ycm.live.ui.activity.EditMyInfoActivity;
import zyxd.ycm.live.ui.activity.LoginByPhoneActivity;
import zyxd.ycm.live.ui.activity.RealNameVerifyActivity;
import zyxd.ycm.live.ui.activity.RealPersonVerifyActivity;
import zyxd.ycm.live.ui.activity.VerifyCentreActivity;
import zyxd.ycm.live.ui.activity.VideoSureActivity;
import app.live.utils.ActivityUtils;

/**
 * 认证跳转静态工具类。
 */
public class VerifyNavigator {

    /**
     * A single static listener for the whole process; each call to setVerifyCallback replaces the
     * previous one.
     */
    private static VerifyListener verifyCallback;

    /** 跳转首页且当前栈顶已是 MainActivity 时，不 finish 当前页面 */
    private static boolean shouldSkipFinish(Activity activity, int type) {
        // Only type 6 is checked: when the top activity name contains MainActivity, the current
        // page is not finished.
        if (type == 6) {
            String top = ActivityTracker.getTopActivityName(activity);
            if (!TextUtils.isEmpty(top) && top.contains("MainActivity")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The retry helpers take the Activity last so they fit the runWithActivity lambdas; they skip
     * the null check because the fallback supplies the activity.
     */
    private static void retryStartVerify(int checkType, boolean isFinish, Activity activity) {
        startVerifyActivity(activity, checkType, isFinish);
    }

    private static void retryStartVerifyWithExtras(int checkType, boolean isFinish,
                                                   boolean showSkip, String fromActivity,
                                                   Activity activity) {
        startVerifyActivityWithExtras(activity, checkType, isFinish, showSkip, fromActivity);
    }

    private static void retryStartVerifyFlag(int checkType, boolean isFinish, Activity activity) {
        startVerifyActivity(activity, checkType, isFinish);
    }

    public static void setVerifyCallback(VerifyListener callback) {
        verifyCallback = callback;
    }

    public static void navigateVerify(Activity activity, int checkType, boolean isFinish) {
        if (activity == null || activity.isFinishing()) {
            Logger.log("ZyDomestic_登录认证状态：activity null");
            AppContext.runWithActivity(activity1 -> retryStartVerify(checkType, isFinish, activity1));
            return;
        }
        startVerifyActivity(activity, checkType, isFinish);
    }

    public static void navigateVerifyWithExtras(Activity activity, int checkType, boolean isFinish,
                                                boolean showSkip, String fromActivity) {
        if (activity == null || activity.isFinishing()) {
            AppContext.runWithActivity(activity1 -> retryStartVerifyWithExtras(checkType, isFinish, showSkip, fromActivity, activity1));
            return;
        }
        startVerifyActivityWithExtras(activity, checkType, isFinish, showSkip, fromActivity);
    }

    /**
     * num is only written to the log and has no effect on which screen opens.
     */
    public static void navigateVerifyWithFlag(Activity activity, int checkType, boolean isFinish, int num) {
        Logger.log("ZyDomestic_登录认证状态：activity flag:" + num);
        if (activity == null || activity.isFinishing()) {
            Logger.log("ZyDomestic_登录认证状态：activity null");
            AppContext.runWithActivity(activity1 -> retryStartVerifyFlag(checkType, isFinish, activity1));
            return;
        }
        startVerifyActivity(activity, checkType, isFinish);
    }

    private static void startVerifyActivity(Activity activity, int checkType, boolean isFinish) {
        Class<?> target = null;
        // Types 0, 6, 9 and 13 delegate to ActivityUtils and return, so isFinish is handled there.
        // Listed types set a target class; any other type leaves target null.
        switch (checkType) {
            case 0:
                ActivityUtils.startRegisterActivity(activity, isFinish, 1);
                return;
            case 1:
                target = ActivityPhoneVerify.class;
                break;
            case 2:
                target = RealNameVerifyActivity.class;
                break;
            case 3:
                target = VideoSureActivity.class;
                break;
            case 6:
                ActivityUtils.startHomeActivity(activity, null, isFinish, 0);
                return;
            case 7:
                target = LoginByPhoneActivity.class;
                break;
            case 9:
                ActivityUtils.startLoginActivity(activity, null, isFinish, 1);
                return;
            case 11:
                target = EditMyInfoActivity.class;
                break;
            case 13:
                ActivityUtils.startRegisterActivity(activity, isFinish, 2);
                return;
            case 15:
                target = RealPersonVerifyActivity.class;
                break;
            case 4:
            case 12:
                target = VerifyCentreActivity.class;
                break;
            default:
                break;
        }

        // Starting and finishing both sit inside try: on an exception it is printed and the
        // current page stays open.
        try {
            Logger.log("ZyDomestic_登录认证状态：startActivity");
            Intent intent = new Intent(activity, target);
            activity.startActivity(intent);

            if (shouldSkipFinish(activity, checkType)) return;
            if (isFinish) {
                if (target != null) {
                    String targetName = target.getSimpleName();
                    String currentName = activity.getClass().getSimpleName();
                    Logger.log("ZyDomestic_登录认证状态：startActivity finishPage:"
                            + currentName + "_startPage:" + targetName);
                    // When the target class has the same simple name as the current one, the page
                    // is kept. For example, type 4 from a VerifyCentreActivity page opens another
                    // one without finishing the first.
                    if (targetName.equals(currentName)) return;
                }
                // With a null target, the name check is skipped and the page is finished whenever
                // isFinish is true.
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same type mapping as startVerifyActivity. Only the last int passed to ActivityUtils differs
     * (3, 2, 5, 4 instead of 1, 0, 1, 2), and the directly started screens receive the two extras.
     */
    private static void startVerifyActivityWithExtras(Activity activity, int checkType, boolean isFinish,
                                                      boolean showSkip, String fromActivity) {
        Class<?> target = null;
        switch (checkType) {
            case 0:
                ActivityUtils.startRegisterActivity(activity, isFinish, 3);
                return;
            case 1:
                target = ActivityPhoneVerify.class;
                break;
            case 2:
                target = RealNameVerifyActivity.class;
                break;
            case 3:
                target = VideoSureActivity.class;
                break;
            case 6:
                ActivityUtils.startHomeActivity(activity, null, isFinish, 2);
                return;
            case 7:
                target = LoginByPhoneActivity.class;
                break;
            case 9:
                ActivityUtils.startLoginActivity(activity, null, isFinish, 5);
                return;
            case 11:
                target = EditMyInfoActivity.class;
                break;
            case 13:
                ActivityUtils.startRegisterActivity(activity, isFinish, 4);
                return;
            case 15:
                target = RealPersonVerifyActivity.class;
                break;
            case 4:
            case 12:
                target = VerifyCentreActivity.class;
                break;
            default:
                break;
        }

        try {
            Intent intent = new Intent(activity, target);
            // The extras are added only for target-class types; the ActivityUtils paths do not
            // receive showSkip or fromActivity.
            intent.putExtra("showSkip", showSkip);
            intent.putExtra("fromActivity", fromActivity);
            activity.startActivity(intent);

            if (shouldSkipFinish(activity, checkType)) return;
            if (isFinish) {
                if (target != null) {
                    String targetName = target.getSimpleName();
                    String currentName = activity.getClass().getSimpleName();
                    Logger.log("ZyDomestic_登录认证状态：startActivity finishPage:"
                            + currentName + "_startPage:" + targetName);
                    // As in startVerifyActivity, reopening the same screen type keeps the current
                    // page instead of finishing it.
                    if (targetName.equals(currentName)) return;
                }
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
