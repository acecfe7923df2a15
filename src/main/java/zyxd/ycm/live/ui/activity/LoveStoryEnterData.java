/*
 * Keeps one process-wide copy of the love-story entry info. fetchEnterInfo answers from memory
 * when it can; when offline it first answers from the JSON copy in UserDataStore, then it always
 * starts a network request on TaskExecutor. A successful response replaces the memory copy, is
 * stored again as JSON and is handed to the callback on the main handler. refreshEnterInfo sends
 * the same request with no callback, and reset clears the cached info and the share flag.
 */
package zyxd.ycm.live.ui.activity;

import executor.TaskExecutor;

import app.common.AppContext;
import app.common.ClickThrottle;
import app.common.Logger;

import kotlin.Unit;

import android.text.TextUtils;

import api.ApiCallback;
import api.CommentApi;

import com.google.gson.Gson;
import com.jaltavel.baselibrary.bean.TLDCLoveStoryEnterInfoRespond;
import com.jaltavel.baselibrary.callback.CallBackObj;

import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.utils.NetUtil;

public class LoveStoryEnterData {
    /**
     * Volatile together with the double null check in getInstance, so at most one instance is
     * created across threads.
     */
    private static volatile LoveStoryEnterData instance;
    private boolean initialized = false;
    /**
     * Once this is set, fetchEnterInfo answers from it with no request; only reset clears it.
     */
    private TLDCLoveStoryEnterInfoRespond enterInfo;

    private LoveStoryEnterData() {}

    public static LoveStoryEnterData getInstance() {
        if (instance == null) {
            synchronized (LoveStoryEnterData.class) {
                if (instance == null) {
                    instance = new LoveStoryEnterData();
                }
            }
        }
        return instance;
    }

    /**
     * Returns Unit so it can serve as the body of the executor lambda. A call with a callback is
     * never throttled.
     */
    private Unit loadEnterInfo(CallBackObj call) {
        // A rapid repeat call without a callback (a refresh) drops the request.
        if (call == null && ClickThrottle.isRapidClick()) {
            return null;
        }
        requestEnterInfo(call);
        return null;
    }

    private void requestEnterInfo(CallBackObj callBack) {
        CommentApi.getLoveStoryEnterInfo(new ApiCallback() {

            @Override
            public void onSuccess(Object t, String url, int what, int requestId) {
                super.onSuccess(t, url, what, requestId);
                // A null or non-matching response is dropped without calling back, and onFail does
                // not call back either, so a caller may never be answered.
                if (t == null) {
                    return;
                }
                if (t instanceof TLDCLoveStoryEnterInfoRespond) {
                    enterInfo = (TLDCLoveStoryEnterInfoRespond) t;
                    Gson gson = new Gson();
                    String json = gson.toJson(enterInfo);
                    UserDataStore.INSTANCE.setLoveStoryInfo(json);

                    // Posting to the main handler means callers always get the fresh result on the
                    // main thread.
                    AppContext.mainHandler.post(()->{
                        notifyCallback(callBack);
                    });
                }
            }

            @Override
            public void onFail(String url, int what, int requestId) {
                super.onFail(url, what, requestId);
            }

            private void notifyCallback(CallBackObj callBack) {
                if (callBack != null) {
                    callBack.onBack(enterInfo);
                }
            }
        });
    }

    /**
     * 异步请求数据
     */
    private void requestEnterInfoAsync(CallBackObj callBack) {
        TaskExecutor.INSTANCE.execute(() -> loadEnterInfo(callBack));
    }

    public void fetchEnterInfo(CallBackObj callBack) {
        // On a memory hit the callback runs at once on the caller's thread and no request is made.
        if (enterInfo != null) {
            if (callBack != null) {
                callBack.onBack(enterInfo);
            }
            return;
        }
        boolean conn = NetUtil.isConnect(AppContext.getContext());
        // When offline with stored JSON, the callback fires once with the cached copy and can fire
        // a second time with fresh data if the request below succeeds later.
        if (!conn) {
            String loveStoryInfo = UserDataStore.INSTANCE.getLoveStoryInfo();
            Logger.trace("爱情故事缓存 数据：1");
            try {
                if (!TextUtils.isEmpty(loveStoryInfo)) {
                    Gson gson = new Gson();
                    enterInfo = gson.fromJson(loveStoryInfo, TLDCLoveStoryEnterInfoRespond.class);
                    Logger.trace("爱情故事缓存 数据2");
                    if (callBack != null) {
                        Logger.trace("爱情故事缓存 数据3");
                        callBack.onBack(enterInfo);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        requestEnterInfoAsync(callBack);
    }

    public void refreshEnterInfo() {
        // A null callback makes this subject to ClickThrottle, so rapid refreshes are dropped.
        requestEnterInfoAsync(null);
    }

    /**
     * The share page's back-out flag is the one flag this class keeps (initialized): the share
     * page sets it on leaving and the home page clears it when it reloads its list.
     */
    public boolean isBackFromShareWeb() {
        return initialized;
    }

    public void setBackFromShareWeb(boolean backFromShareWeb) {
        initialized = backFromShareWeb;
    }

    public void reset() {
        enterInfo = null;
        initialized = false;
    }
}
