/*
 * Refreshes the user's profile in two stages and caches both replies as JSON. fetchUserInfo starts
 * a detail request through CommentApi, and its success triggers the persona request, whose result
 * comes back to this class as its own RequestCallback. A refresh starts only while
 * PurchaseState.pendingRefresh is set and no other refresh began within the last 10 s; a
 * successful persona reply clears both flags. Each stage retries failures every 3 s on a shared
 * counter before reporting to the stored callback, and loadCachedPersona reads the persona cache
 * back.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import api.ApiCallback;
import api.CommentApi;
import api.PersonaRequester;

import com.google.gson.Gson;
import com.jaltavel.baselibrary.bean.TLDCEditUserDetailRequest;
import com.jaltavel.baselibrary.bean.TLDCPersonaRespond;
import com.jaltavel.baselibrary.utils.http.RequestCallback;

import app.common.AppContext;
import app.common.Logger;
import app.common.KeyValueStore;
import app.common.PurchaseState;

public class UserInfoEditor implements RequestCallback {
    /**
     * Shared by both stages and reset when the detail stage succeeds, so each stage gets six
     * retries.
     */
    private int retryCount = 0; // 重试次数
    private final PersonaRequester requester; // 请求基础信息
    private static UserInfoEditor instance; // 实例
    private RequestCallback callback;
    private long lastRequestTime; // 最后请求时间
    /**
     * Static and guarded by the class lock; treated as stale once lastRequestTime is 10 s old.
     */
    private static boolean requesting; // 是否正在请求
    private static String baseInfoKey = "editBaseInfoKey";
    private static String detailInfoKey = "editDetailInfoKey";
    private long userId = 0; // 用户id

    private UserInfoEditor() {
        requester = new PersonaRequester();
    }

    /**
     * 获取实例
     */
    public static UserInfoEditor getInstance() {
        if (instance == null) {
            synchronized (UserInfoEditor.class) {
                instance = new UserInfoEditor();
            }
        }
        return instance;
    }

    private void retryBaseInfo() {
        requestBaseInfo(userId);
    }

    /**
     * A refresh started 12 s ago counts as expired, which lets a new one begin even while the old
     * chain is still retrying.
     */
    private boolean isRequestExpired() {
        return System.currentTimeMillis() - lastRequestTime >= 10 * 1000;
    }

    private synchronized void requestUserInfo(long userId, RequestCallback cb) {
        // The stored callback is replaced only by a non-null one.
        if (cb != null) {
            callback = cb;
        }
        synchronized (UserInfoEditor.class) {
            // Without a pending refresh the call does nothing.
            if (PurchaseState.pendingRefresh) {
                if (isRequestExpired()) {
                    requesting = false;
                }
                if (requesting) {
                    return;
                }
                retryCount = 0;
                requesting = true;
                lastRequestTime = System.currentTimeMillis();
                requestDetailInfo(userId); // 请求详情
            }
        }
    }

    private void requestBaseInfo(long userId1) {
        // Remembered so that retryBaseInfo repeats the request for the same user.
        userId = userId1;
        requester.requestPersona(userId1, userId1, this);
    }

    private void requestDetailInfo(long userId) {
        CommentApi.requestEditUserDetail(new TLDCEditUserDetailRequest(userId), null, new RetryingCallback(userId));
    }

    public TLDCPersonaRespond loadCachedPersona(Context context, String cachedString) {
        // An empty argument falls back to the stored persona. The result is null when both are
        // empty or the JSON does not parse.
        if (TextUtils.isEmpty(cachedString)) {
            cachedString = KeyValueStore.INSTANCE.getString(baseInfoKey);
        }
        if (!TextUtils.isEmpty(cachedString)) {
            try {
                return new Gson().fromJson(cachedString, TLDCPersonaRespond.class);
            } catch (Exception e1) {
                e1.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public void fetchUserInfo(long userId) {
        requestUserInfo(userId, null);
    }

    private class RetryingCallback extends ApiCallback {
        private final long requestedUserId;

        RetryingCallback(long requestedUserId) {
            this.requestedUserId = requestedUserId;
        }

        @Override
        public void onFail(String msg, int code, int extra) {
            super.onFail(msg, code, extra);
            // Gives up on the seventh failure: counts 0 to 5 each schedule a retry 3 s later, and
            // count 6 clears requesting and reports once to the callback, which is then dropped.
            if (retryCount > 5) {
                requesting = false;
                if (callback != null) {
                    callback.onFail(msg, code, extra);
                    callback = null;
                }
            } else {
                retryCount += 1;
                // 3秒后再尝试
                AppContext.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestDetailInfo(requestedUserId);
                    }
                }, 3 * 1000);
            }
        }

        @Override
        public void onSuccess(Object data, String msg, int code, int extra) {
            super.onSuccess(data, msg, code, extra);
            retryCount = 0;
            Gson gson = new Gson();
            // The detail reply is cached as JSON before the persona request starts for the same
            // user id.
            KeyValueStore.INSTANCE.putString(detailInfoKey, gson.toJson(data));
            requestBaseInfo(requestedUserId);
        }
    }

    public void clearCallback() {
        if (callback != null) callback = null;
    }

    @Override
    public void onFail(String msg, int code, int extra) {
        // Same limit as the detail stage, counting again from 0 after the detail stage succeeded.
        if (retryCount > 5) {
            requesting = false;
            if (callback != null) {
                callback.onFail(msg, code, extra);
                callback = null;
            }
        } else {
            retryCount += 1;
            AppContext.mainHandler.postDelayed(() -> retryBaseInfo(), 3 * 1000);
        }
    }

    @Override
    public void onSuccess(Object data, String msg, int code, int extra) {
        Logger.debug(
                "请求用户 requestEditBase--" + code + "---" + data);
        retryCount = 0;
        requesting = false;
        // Clearing pendingRefresh stops further fetchUserInfo calls until it is set again. The
        // callback hears only success, with null data and code 1, and stays stored.
        PurchaseState.pendingRefresh = false;
        Gson gson = new Gson();
        KeyValueStore.INSTANCE.putString(baseInfoKey, gson.toJson(data));
        if (callback != null) {
            callback.onSuccess(null, "", 1, 0);
        }
    }

    public void clearCachedInfo() {
        // Empty strings make loadCachedPersona return null until new data is cached.
        KeyValueStore.INSTANCE.putString(baseInfoKey, "");
        KeyValueStore.INSTANCE.putString(detailInfoKey, "");
    }
}
