/*
 * Fetches version info for a logged-in user and keeps the last result in memory. init resets the
 * retry count and sends the request on a new thread; success stores the info and hands it to the
 * callback, while failure asks again. getCheckVersion(callback) answers from memory when it can
 * and otherwise calls init. clearInfo and updateCheckVersion drop the stored info.
 */
package zyxd.ycm.live.utils;

import com.jaltavel.baselibrary.bean.VersionInfo;
import com.jaltavel.baselibrary.callback.CallBackObj;

import app.common.AppConfig;
import app.common.Logger;

import ue.HttpCallback;
import ue.HttpApi;

public class AppUpdateInit {

    private static final String TAG = "AppUpdateInit_";

    private static volatile AppUpdateInit ourInstance = null;

    public static AppUpdateInit getInstance() {
        if (ourInstance == null) {
            synchronized (AppUpdateInit.class) {
                if (ourInstance == null) {
                    ourInstance = new AppUpdateInit();
                }
            }
        }
        return ourInstance;
    }

    private AppUpdateInit() {
    }

    private VersionInfo versionInfo;
    private int retryCount = 0;

    public void clearInfo() {
        versionInfo = null;
    }

    public void init(CallBackObj callback) {
        // With user id 0 nothing is requested and the callback is never called.
        if (AppConfig.INSTANCE.getMUserId() == 0) return;
        new Thread(() -> {
            retryCount = 0;
            Logger.i(TAG + "初始化");
            startInit(callback);
        }).start();
    }

    public void updateCheckVersion() {
        versionInfo = null;
        init(null);
    }

    private void startInit(CallBackObj callback) {
        HttpApi.getVersionInfo(new HttpCallback() {
            @Override
            public void onSuccess(Object data, String msg, int code, int reqCode) {
                super.onSuccess(data, msg, code, reqCode);
                // Null data reports null; non-null data of another type stores nothing and calls
                // nothing back.
                if (data == null) {
                    if (callback != null) {
                        callback.onBack(null);
                    }
                    return;
                }
                if (data instanceof VersionInfo) {
                    versionInfo = (VersionInfo) data;
                    if (callback != null) {
                        callback.onBack(data);
                    }
                }
            }

            @Override
            public void onFail(String msg, int code, int reqCode) {
                super.onFail(msg, code, reqCode);
                Logger.i(TAG + "code:" + code + "_" + msg);
                // The count is checked before it grows: failures at counts 0 to 5 retry, so the
                // seventh failed request reports null.
                if (retryCount > 5) {
                    if (callback != null) {
                        callback.onBack(null);
                    }
                    return;
                }
                retryCount++;
                startInit(callback);
            }
        });
    }

    public VersionInfo getCheckVersion() {
        return versionInfo;
    }

    /**
     * Answers at once from stored info; otherwise the callback waits for init and is subject to
     * its user-id check.
     */
    public void getCheckVersion(CallBackObj callback) {
        if (versionInfo != null) {
            if (callback != null) {
                callback.onBack(versionInfo);
            }
        } else {
            init(callback);
        }
    }
}
