/*
 * Requests recharge info for a goods id, retrying failed requests every second on the main
 * handler, and looks up small-amount options. retryCount and serverRetryCount are static, so every
 * caller shares them. startPay resets both before the first request, each attempt increments
 * retryCount, and a success stores the server's getE() value. markRetryExhausted pushes the count
 * past the limit, so the next failure stops retrying.
 */
package app.ui;

import app.common.AppContext;
import app.common.Logger;

import android.text.TextUtils;

import api.ApiCallback;
import api.CommentApi;

import com.jaltavel.baselibrary.bean.TLDCRechargeInfo;
import com.jaltavel.baselibrary.bean.TLDCSmallAmountResult;
import com.jaltavel.baselibrary.callback.CallBackObj;

import zyxd.ycm.live.data.UserDataStore;

public class WechatPayRetry {
    private static int retryCount;
    /**
     * Stays -1 until a success stores the server value; startPay resets it to -1.
     */
    private static int serverRetryCount = -1;

    static int getRetryCount() {
        return retryCount;
    }

    static void setServerRetryCount(int count) {
        serverRetryCount = count;
    }

    static void retryPay(CallBackObj callback, long userId, int goodsId) {
        requestPay(callback, userId, goodsId);
    }

    public static void startPay(CallBackObj callback, int goodsId) {
        serverRetryCount = -1;
        retryCount = 0;
        requestPay(callback, UserDataStore.INSTANCE.getMUserId(), goodsId);
    }

    private static void requestPay(CallBackObj callback, long userId, int goodsId) {
        retryCount++;
        CommentApi.requestRechargeInfo(userId, null, goodsId, new ApiCallback() {
            @Override
            public void onSuccess(Object o, String msg, int code, int reqCode) {
                super.onSuccess(o, msg, code, reqCode);
                TLDCRechargeInfo myGoldExtra = (TLDCRechargeInfo) o;
                Logger.verbose("微信支付 重试次数：" + myGoldExtra.getE());
                setServerRetryCount(myGoldExtra.getE());
                if (callback != null) {
                    callback.onBack(o);
                }
            }

            @Override
            public void onFail(String content, int errCode, int reqId) {
                super.onFail(content, errCode, reqId);
                // retryCount is incremented before each request, so the first failure sees 1.
                // Retries go on until a failure sees 6, which makes six requests in all, and then
                // the callback receives null.
                if (getRetryCount() > 5) {
                    if (callback != null) {
                        callback.onBack(null);
                    }
                    return;
                }
                AppContext.mainHandler.postDelayed(() -> retryPay(callback, userId, goodsId), 1000);
            }
        });
    }

    public static void markRetryExhausted() {
        retryCount = 10;
    }

    public static int getServerRetryCount() {
        return serverRetryCount;
    }

    public static void querySmallAmount(CallBackObj callback, int timestamp) {
        CommentApi.requestSmallAmount(UserDataStore.INSTANCE.getMUserId(), timestamp, new ApiCallback() {
            @Override
            public void onSuccess(Object o, String msg, int code, int reqCode) {
                super.onSuccess(o, msg, code, reqCode);
                TLDCSmallAmountResult tldcSmallAmountResult = (TLDCSmallAmountResult) o;
                if (callback != null) {
                    // A result with an empty name or a null item list is passed on as null, the
                    // same as a failure, so the callback gets a non-null value only when both are
                    // present.
                    if (TextUtils.isEmpty(tldcSmallAmountResult.getName()) || tldcSmallAmountResult.getItemList() == null) {
                        callback.onBack(null);
                    } else {
                        callback.onBack(tldcSmallAmountResult);
                    }
                }
            }

            @Override
            public void onFail(String content, int errCode, int reqId) {
                super.onFail(content, errCode, reqId);
                if (callback != null) {
                    callback.onBack(null);
                }
            }
        });
    }
}
