/*
 * Runs a one-shot startup request to the server for the logged-in user, with a small retry budget.
 * Callers go through getInstance and call start, which resets the step and flag to 1, zeroes the
 * failure counter and then fires the request. On failure the request callback re-issues the
 * request itself until the counter passes 3. The step value can be read through getStartupStep and
 * changed by anyone through the public setters.
 */
package app.ui;

import app.common.Logger;

import api.ApiCallback;
import api.CommentApi;

import zyxd.ycm.live.data.UserDataStore;

/**
 * 应用初始化管理
 */
public class AppInitManager {

    private static AppInitManager instance;

    private int startupStep = 1;
    private int startupFlag = 1; //启动标识
    /**
     * Failures since the last start; it is reset there and shared by every retry of that run.
     */
    private int failCount;

    private AppInitManager() {
    }

    public static synchronized AppInitManager getInstance() {
        if (instance == null) {
            synchronized (AppInitManager.class) {
                instance = new AppInitManager();
            }
        }
        return instance;
    }

    private void startInit(String scene) {
        Logger.info("应用启动初始化 " + scene);
        //重置
        setStartupStep(1);
        setStartupFlag(1);
    }

    private void requestInit() {
        long mUserId = UserDataStore.INSTANCE.getMUserId();
        // A user id of 0 means no logged-in user, so nothing is sent and no retry is scheduled.
        if (mUserId == 0) {
            return;
        }
        CommentApi.appStartInit(mUserId, null, new ApiCallback() {
            @Override
            public void onSuccess(Object entity, String msg, int code, int codeNo1) {
                super.onSuccess(entity, msg, code, codeNo1);
                Logger.info("应用启动初始化成功");
            }

            @Override
            public void onFail(String msg, int code, int codeNo1) {
                Logger.info("应用启动初始化失败：" + failCount);
                failCount++;
                // Trace: failures one, two and three each trigger a retry, and the fourth makes
                // failCount 4 and stops, so one run makes at most four requests.
                if (failCount > 3) {
                    return;
                }
                Logger.info("应用启动初始化失败重试：" + failCount);
                requestInit();
            }
        });
    }

    public int getStartupStep() {
        return startupStep;
    }

    public synchronized void start(String scene) {
        synchronized (AppInitManager.class) {
            // Zeroing before requestInit gives each start its own full retry budget.
            failCount = 0;
            startInit(scene);
            requestInit();
        }
    }

    public void setStartupStep(int step) {
        startupStep = step;
    }

    public void setStartupFlag(int startupFlag) {
        this.startupFlag = startupFlag;
    }
}
