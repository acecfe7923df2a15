/*
 * Caches the latest task response in a static field and answers sign-in questions from it.
 * loadTaskInfo fetches the data, replaces the cache when the result has the expected type, then
 * reports 1 or 0 to the caller; setCurrentTaskResponds lets other code replace the cache directly.
 * Both sign-in queries return false until something is cached. signPending is a public static flag
 * that only resetSignPending writes here.
 */
package app.ui;

import feature.AbilityChecker;
import feature.FeatureKey;

import app.callback.ResultCallback;

import app.common.Logger;

import android.app.Activity;

import api.ApiCallback;
import api.CommentApi;

import com.jaltavel.baselibrary.bean.TLDCSignInfo;
import com.jaltavel.baselibrary.bean.TLDCTaskResponds;
import com.jaltavel.baselibrary.callback.CallbackInt;

/**
 * 任务信息持有者
 */
public class TaskInfoHolder {

    /**
     * Shared by all callers; null until the first load with a TLDCTaskResponds result or an
     * explicit set.
     */
    private static TLDCTaskResponds taskResponds;
    public static boolean signPending = false;

    public static TLDCTaskResponds getCurrentTaskResponds() {
        return taskResponds;
    }

    public static boolean isSignedToday() {
        TLDCTaskResponds r = getCurrentTaskResponds();
        if (r != null) {
            TLDCSignInfo k = r.getB();
            if (k != null) {
                // True only when a response is cached, it has sign info, and that info's getD() is
                // true.
                return k.getD();
            }
        }
        return false;
    }

    public static boolean canSignToday() {
        TLDCTaskResponds r = getCurrentTaskResponds();
        if (r != null) {
            TLDCSignInfo k = r.getB();
            if (k != null) {
                // Same lookup as isSignedToday, but it reads getA() instead.
                return k.getA();
            }
        }
        return false;
    }

    public static void resetSignPending() {
        signPending = false;
    }


    public static void loadTaskInfo(ResultCallback callback) {
        CommentApi.getTaskInfo(new ApiCallback() {
            @Override
            public void onSuccess(Object entity, String msg, int code, int codeNo1) {
                super.onSuccess(entity, msg, code, codeNo1);
                Logger.debug("任务信息数据--成功= " + entity);
                if (entity instanceof TLDCTaskResponds) {
                    taskResponds = (TLDCTaskResponds) entity;
                }

                if (callback != null) {
                    // Reports 1 whenever any response is cached, including one kept from an
                    // earlier load when this entity had another type.
                    if (taskResponds != null) {
                        callback.onResult(1);
                    } else {
                        callback.onResult(0);
                    }
                }
            }

            @Override
            public void onFail(String msg, int code, int codeNo1) {
                super.onFail(msg, code, codeNo1);
                Logger.debug("任务信息数据--失败--code= " + code + "--msg= " + msg);
                if (callback != null) {
                    // On failure the cache is left as it was and the caller gets 0.
                    callback.onResult(0);
                }
            }
        });

    }

    public static void setCurrentTaskResponds(TLDCTaskResponds r) {
        taskResponds = r;
    }

    public static void showTaskIfAllowed(final Activity activity, final CallbackInt feedback) {
        // Returns silently unless the UI_W feature key matches.
        if (!AbilityChecker.matchesAny(FeatureKey.UI_W)) {
            return;
        }
        TaskDialogHelper.showTaskDialog(activity, feedback);
    }
}
