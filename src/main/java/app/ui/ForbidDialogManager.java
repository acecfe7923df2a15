/*
 * Shows one blocking account dialog at a time for server messages. showMessage filters out empty
 * text and text already on screen, showWhenActivityReady waits for a usable top activity, and
 * showDialogByCode picks the forbid dialog for code 7 and the logout warning for every other code.
 * Both dialogs clear the stored user id and token for codes 2 and 7 and send the user to login
 * through LogoutHelper when closed. currentMessage holds the text on screen and is cleared by each
 * button, each dismiss and each failed show, so the same message can appear again only after that.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.common.AppConfig2;
import app.common.AppContext;
import app.common.AppUtils;
import app.common.Logger;
import app.route.AppRouter;
import widget.CustomDialog;
import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;
import app.live.utils.ActivityUtils;

public class ForbidDialogManager {
    private final String logTag = "ForbidDialogManager_";
    private static ForbidDialogManager instance;
    private static String currentMessage; // 当前显示的具体内容
    /**
     * Delayed retry carrying the message and code of the first failed attempt; later retries reuse
     * it, and the next showMessage drops it.
     */
    private static Runnable retryTask; // 重试显示的任务
    /**
     * Attempts since the last showMessage; capped at 31, about 3 s of 100 ms retries.
     */
    private static int tryCount; // 重试次数

    private ForbidDialogManager() {
    }
    /**
     * Only codes 2 and 7 sign the user out locally; other codes leave the id and token in place.
     */
    private void handleLogoutCode(int code) {
        if (code == 2 || code == 7) {
            Logger.debug("清空用户id，去掉立即登录--code=" + code);
            UserDataStore.INSTANCE.setMUserId(0);
            UserDataStore.INSTANCE.setMToken("");
        }
    }

    public static ForbidDialogManager getInstance() {
        if (instance == null) {
            synchronized (ForbidDialogManager.class) {
                instance = new ForbidDialogManager();
            }
        }
        return instance;
    }

    /**
     * Opens customer service without closing the dialog, but clears currentMessage so the same
     * message may be shown again.
     */
    private void onForbidConfirm(Activity activity, View v) {
        currentMessage = "";
        Logger.info(logTag + "forbid dialog click confirm");
        ActivityUtils.startCustomerWeb(activity);
    }

    /**
     * dismiss() also leads to onForbidDismiss; the ids are cleared again here before the user goes
     * to login.
     */
    private void onForbidCancel(CustomDialog dialog, int code, Activity activity, View v) {
        currentMessage = "";
        try {
            dialog.dismiss();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        handleLogoutCode(code);
        Logger.info(logTag + "forbid dialog click cancel");
        LogoutHelper.logoutToLogin(activity, 0);
    }

    private void onForbidDismiss(DialogInterface dialog) {
        currentMessage = "";
        Logger.info(logTag + "forbid dialog dismiss");
    }

    private static void openCustomerService(Activity activity, View v) {
        ActivityUtils.startCustomerWeb(activity);
    }

    /**
     * Resetting lastTimeoutMessage lets a later timeout prompt show again; dismiss() here also
     * leads to onWarningDismiss, which clears data as well.
     */
    private void onWarningCancel(TextView tvTitle, CustomDialog dialog, int code, Activity activity, View v) {
        if (TextUtils.equals(AppUtils.getText(tvTitle), "登录超时，请重新登录")) lastTimeoutMessage = "";
        try {
            dialog.dismiss();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        Logger.info(logTag + "click warning dialog");
        currentMessage = "";
        handleLogoutCode(code);
        LogoutHelper.logoutToLogin(activity, 0);
    }

    private void onWarningDismiss(TextView tvTitle, Activity activity, DialogInterface dialog) {
        if (TextUtils.equals(AppUtils.getText(tvTitle), "登录超时，请重新登录"))
            lastTimeoutMessage = "";
        currentMessage = "";
        LogoutHelper.logoutAndClearData(activity);
        Logger.info(logTag + "warning dialog dismiss");
    }

    private void retryShow(String message, int code) {
        showWhenActivityReady(message, code);
    }

    private void postShow(Activity activity, String message, int code) {
        showDialogByCode(activity, message, code);
    }

    /**
     * Code 7 is the ban case; every other code gets the warning dialog.
     */
    private synchronized void showDialogByCode(Activity activity, String message, int code) {
        if (code == 7) {
            // 封禁显示
            Logger.info(logTag + "forbid");
            showForbidDialog(activity, message, code);
        } else {
            Logger.info(logTag + "warning");
            showWarningDialog(activity, message, code);
        }
    }
    private synchronized void showForbidDialog(Activity activity, String message, int code) {
        // The activity may have finished while the show was queued on the handler.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Logger.info(logTag + "forbid dialog finish");
            return;
        }        // 回收im
        LogoutHelper.recycleIm();
        // 封禁
        CustomDialog dialog = new CustomDialog.CustomDialogBuilder(activity, R.style.custom_dialog).setLayout(R.layout.dialog_forbidden).setCancelable(false).setWidthMatchParent().setDimEnabled(true).build();
        TextView tv = dialog.findViewById(R.id.tv_content);
        tv.setText(message);
        // 联系客服
        TextView contactTv = (TextView) dialog.findViewById(R.id.tv_concat);
        // 我的资料
        TextView myProfileTv = (TextView) dialog.findViewById(R.id.my_profile);
        contactTv.setOnClickListener(v-> onForbidConfirm(activity, v));
        handleLogoutCode(code);
        myProfileTv.setOnClickListener(v -> onForbidCancel(dialog, code, activity, v));
        dialog.setOnDismissListener(dialog1 -> onForbidDismiss(dialog1));
        try {
            dialog.show();
            // Recorded only after show() returns, so a failed show leaves the message free to be
            // sent again.
            currentMessage = message;
            Logger.info(logTag + "forbid dialog showing");
        } catch (Exception e) {
            e.printStackTrace();
            currentMessage = "";
            Logger.info(logTag + "forbid dialog Exception");
        }
    }

    /**
     * Text of the last login-timeout prompt shown; while it matches, the same prompt is not shown
     * again.
     */
    private String lastTimeoutMessage; // 上次超时的内容

    /**
     * 警告弹窗
     */
    private synchronized void showWarningDialog(Activity activity, String message, int code) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Logger.info(logTag + "click warning finish");
            return;
        }

        // 登录超时提示只显示一次，内容更换后才再次显示
        if (TextUtils.equals(message, "登录超时，请重新登录")) {
            // A timeout with code 2 is skipped when AppConfig2 does not report being logged in to
            // home.
            if (code == 2 && !AppConfig2.INSTANCE.isLogonHome()) {
                Logger.info(logTag + "不是登录状态，不显示登录超时，请重新登录提示");
                return;
            }
            if (TextUtils.equals(lastTimeoutMessage, message)) {
                Logger.info(logTag + "登录超时，请重新登录已经显示");
                return;
            }
            lastTimeoutMessage = message;
        }

        // Every activity except the login and register pages is finished before the dialog
        // appears, and user data is cleared now rather than on close.
        List<String> strings = new ArrayList<>();
        strings.add("LoginActivityNew");
        strings.add("RegisterPageStyle2");
        AppRouter.finishActivitiesExcept(strings);

        LogoutHelper.logoutAndClearData(activity);
        CustomDialog dialog = new CustomDialog.CustomDialogBuilder(activity, R.style.custom_dialog).setLayout(R.layout.transparent_dialog_logout).setCancelable(false).setWidthMatchParent().setDimEnabled(true).build();
        TextView tv = dialog.findViewById(R.id.warning_content);
        View contactView = dialog.findViewById(R.id.warning_contact);
        // 打开客服页面
        contactView.setOnClickListener(v->openCustomerService(activity, v));

        tv.setText(message);
        TextView back = (TextView) dialog.findViewById(R.id.back);
        // 清空用户id，去掉立即登录
        handleLogoutCode(code);
        back.setOnClickListener(v-> onWarningCancel(tv, dialog, code, activity, v));
        dialog.setOnDismissListener(dialog1-> onWarningDismiss(tv, activity, dialog1));

        try {
            // The activity is checked again after the other activities are finished; if it is
            // gone, the timeout prompt is re-armed instead of shown.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog.show();
                currentMessage = message;
                Logger.info(logTag + "warning dialog showing");
            } else if (TextUtils.equals(lastTimeoutMessage, message)) {
                lastTimeoutMessage = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (TextUtils.equals(lastTimeoutMessage, message)) lastTimeoutMessage = "";
            currentMessage = "";
            Logger.info(logTag + "warning dialog Exception");
        }
    }

    /**
     * 当前页面不可用时，延迟后重试显示
     */
    private synchronized void showWhenActivityReady(String message, int code) {
        // With tryCount starting at 0, attempts run for counts 0 through 30, 31 in all, and then
        // stop.
        if (tryCount > 30) {
            Logger.info(logTag + "tryCount > 30");
            return;
        }
        tryCount++;
        Activity activity = AppContext.getTopActivity();
        // Without a usable top activity, the show is retried in 100 ms through the shared
        // retryTask.
        if (activity == null || activity.isFinishing()) {
            Logger.info(logTag + "activity null");
            if (retryTask == null) {
                retryTask = () -> retryShow(message, code);
            }
            AppContext.mainHandler.postDelayed(retryTask, 100);
            return;
        }
        // Dialogs are built on the main thread; from another thread the show is posted with the
        // activity found now.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 主线程
            showDialogByCode(activity, message, code);
        } else {
            // 子线程
            AppContext.mainHandler.post(() -> postShow(activity, message, code));
        }
    }

    /**
     * 显示信息弹窗
     */
    public synchronized void showMessage(String message, int code) {
        tryCount = 0;

        Logger.info(logTag + "警告提示信息：" + code + "_" + message);

        Logger.info(logTag + "code:" + code + "_" + message);
        if (TextUtils.isEmpty(message)) {
            Logger.info(logTag + "isEmpty");
            return;
        }
        // Repeats of the message on screen are ignored; a new message cancels any pending retry of
        // the previous one.
        if (TextUtils.equals(currentMessage, message)) {
            Logger.info(logTag + "equals");
            return;
        }
        if (retryTask != null) {
            AppContext.mainHandler.removeCallbacks(retryTask);
            retryTask = null;
        }
        showWhenActivityReady(message, code);
    }
}
