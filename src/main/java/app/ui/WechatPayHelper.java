/*
 * Starts a WeChat payment. Each of three entry points clears the shared state, then either hands
 * the purchase to H5PayHelper once recorded failures reach the server-given threshold, or requests
 * an order from one of three CommentApi endpoints, retrying failed requests after one second. A
 * successful order is stored, its prepay text is parsed into a PayReq, and the request is sent
 * through WxPayLauncher. onPayResult takes the payment outcome, counts failures, reports
 * successes, queries the order on failure and drops the callback. All state is static, so starting
 * a new payment overwrites the previous one's order and tracking data.
 */
package app.ui;

import app.common.AppContext;
import app.common.Logger;
import app.common.ToastUtil;
import app.live.utils.ActivityUtils;

import org.greenrobot.eventbus.EventBus;
import app.callback.ResultCallback;
import app.event.OrderStatusEvent;

import android.app.Activity;
import android.text.TextUtils;

import api.ApiCallback;
import api.CommentApi;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.jaltavel.baselibrary.bean.TLDCOrderResponds;
import com.jaltavel.baselibrary.bean.TLDCWxPayInfo;
import com.jaltavel.baselibrary.bean.TrackPurchase;
import com.jaltavel.baselibrary.event.PaySuccess;
import com.jaltavel.baselibrary.track.TrackAgent;

import org.json.JSONException;
import org.json.JSONObject;

import zyxd.ycm.live.data.UserDataStore;

public class WechatPayHelper {
    //微信支付打点统计
    protected static TrackPurchase trackPurchase;
    /**
     * Invoked with 1 on a successful result and dropped after any result, so it fires at most once
     * per setRechargeCallback.
     */
    private static ResultCallback rechargeCallback;

    ///记录失败订单重调
    private static int doingWxPayCount = 0;
    /**
     * Order response of the latest successful order request; it is null until one succeeds and
     * after resetData, and onPayResult and reportPaymentSuccess read it.
     */
    private static TLDCOrderResponds mTLDCOrderResponds;


    //    微信支付
    protected static void payWeixin(Activity activity, int appType, long payMoneyType, TrackPurchase track) {
        // Clearing first keeps an earlier payment's retry count and order from affecting this one;
        // the new tracking data is stored only after that.
        resetData();
        trackPurchase = track;
        int height = H5PayHelper.getFailCount();
        int serverRetryCount = WechatPayRetry.getServerRetryCount();
        Logger.log("微信支付失败次数：" + height + " 失败多少次启用h5：" + serverRetryCount);
        // A server value of -1 turns the H5 switch off. Otherwise, with a threshold of 3 and three
        // counted failures, 3 >= 3 sends the payment to the H5 flow, and a threshold of 0 sends
        // every payment there.
        if (serverRetryCount != -1 && height >= (serverRetryCount)) {
            Logger.log("微信支付 h5");
            H5PayHelper.startPay(activity, appType, payMoneyType);
        } else {
            Logger.log("微信支付 原生");
            // appType fills the amount parameter, 11 the payModel and payMoneyType the payType of
            // the order request.
            placeOrderPrimary(activity, UserDataStore.INSTANCE.getMUserId(), appType, 11, payMoneyType);
        }
    }

    //    微信支付 原生
    protected static void payWeixinAlt(Activity activity, int appType, long payMoneyType, TrackPurchase track) {
        resetData();
        trackPurchase = track;
        int height = H5PayHelper.getFailCount();
        int serverRetryCount = WechatPayRetry.getServerRetryCount();
        Logger.log("微信支付失败次数：" + height + " 失败多少次启用h5：" + serverRetryCount);
        if (serverRetryCount != -1 && height >= (serverRetryCount)) {
            Logger.log("微信支付 h5");
            H5PayHelper.startPay(activity, appType, payMoneyType);
        } else {
            Logger.log("微信支付 原生");
            // Same decision as payWeixin, but the order goes to the secondary endpoint, which
            // takes no payMoneyType.
            placeOrderSecondary(activity, UserDataStore.INSTANCE.getMUserId(), appType, 11);
        }
    }

    //    微信支付 原生 备用三
    protected static void payWeixinFallback(Activity activity, int appType, long payMoneyType, TrackPurchase track) {
        resetData();
        trackPurchase = track;
        int height = H5PayHelper.getFailCount();
        int serverRetryCount = WechatPayRetry.getServerRetryCount();
        Logger.log("微信支付失败次数：" + height + " 失败多少次启用h5：" + serverRetryCount);
        if (serverRetryCount != -1 && height >= (serverRetryCount)) {
            Logger.log("微信支付 h5");
            H5PayHelper.startPay(activity, appType, payMoneyType);
        } else {
            Logger.log("微信支付 原生");
            // Same decision again, with the order requested from the tertiary endpoint.
            requestOrderTertiary(activity, UserDataStore.INSTANCE.getMUserId(), appType, 11);
        }
    }

    //支付结果 0成功 -1异常 -2取消
    public static void onPayResult(int mErrCode) {
        switch (mErrCode) {
            case 0:
                ToastUtil.show("充值成功");
                reportPurchaseIfNeeded(trackPurchase);
                if (rechargeCallback != null) {
                    rechargeCallback.onResult(1);
                }
                break;
            case -1:
                // Every non-zero code raises the failure count that the three entry points compare
                // against the server threshold.
                H5PayHelper.addFailCount();
                ToastUtil.show("充值异常");
                break;
            case -2:
                H5PayHelper.addFailCount();
                ToastUtil.show("充值取消");
                break;
            default:
                H5PayHelper.addFailCount();
                ToastUtil.show("充值失败");
                break;
        }
        // After any non-zero code, the server is asked for the order's state; this is skipped when
        // no order was created in this flow.
        if (mErrCode != 0 && mTLDCOrderResponds != null) {
            String id = String.valueOf(mTLDCOrderResponds.getB());
            queryRechargeStatus(id);
        }
        rechargeCallback = null;
        Logger.log("微信支付 回调：" + mErrCode);
    }

    //设置充值结果回调
    protected static void setRechargeCallback(ResultCallback rechargeCallback) {
        WechatPayHelper.rechargeCallback = rechargeCallback;
    }

    //    下单
    private static void placeOrderPrimary(Activity activity, long userId, int amount, int payModel, long payType) {
        requestOrderPrimary(activity, userId, amount, payModel, payType);
    }

    //    下单 二
    private static void placeOrderSecondary(Activity activity, long userId, int amount, int payModel) {
        requestOrderSecondary(activity, userId, amount, payModel);
    }

    //    原生
    static void startWxPay(Activity activity, TLDCOrderResponds body) {
        launchWxPay(activity, body);
    }

    //充值状态查询
    private static void queryRechargeStatus(String orderId) {
        // Only the success path posts, so a failing query produces no OrderStatusEvent.
        CommentApi.queryRechargeStatus(orderId, new ApiCallback() {
            @Override
            public void onSuccess(Object o, String msg, int code, int statusCode) {
                super.onSuccess(o, msg, code, statusCode);
                // Subscribers receive the id that was passed in, not data from the query's
                // response.
                EventBus.getDefault().post(new OrderStatusEvent(orderId));
            }
        });
    }

    /****
     * 微信支付信息解析
     */
    private static TLDCWxPayInfo parseWxPayInfo(String prepayInfo) {
        // Expects text shaped like {key=value, key=value}; null or empty text gives null.
        if (TextUtils.isEmpty(prepayInfo))
            return null;

        //处理微信支付信息
        String empty = "";
        prepayInfo = prepayInfo.replace("{", empty);
        prepayInfo = prepayInfo.replace("}", empty);
        String s = ",";
        // Example: "{a=1, b=2}" becomes "a=1, b=2", which splits into "a=1" and " b=2" and is
        // stored as a:"1" and b:"2" after trimming.
        String[] infoArr = prepayInfo.split(s);//分割
        JSONObject json = new JSONObject();
        // Text made only of commas, such as "{,}", splits into an empty array and ends here.
        if (infoArr.length <= 0) {
            return null;
        }
        try {
            for (String s1 : infoArr) {
                s = "=";
                String[] infoSplit = s1.split(s);
                // Pieces without exactly one '=', such as "a=b=c" or "x", are skipped rather than
                // failing the whole parse.
                if (infoSplit.length != 2)
                    continue;
                String key = infoSplit[0].trim();
                String val = infoSplit[1].trim();
                json.put(key, val);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Gson maps the collected keys onto TLDCWxPayInfo fields and ignores keys with no
            // matching field; any parse failure gives null.
            return new Gson().fromJson(json.toString(), TLDCWxPayInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //初始化
    protected static void resetData() {
        // rechargeCallback is not cleared here; it is set separately through setRechargeCallback.
        doingWxPayCount = 0;
        mTLDCOrderResponds = null;
        trackPurchase = null;
    }

    //    下单
    private static void requestOrderPrimary(Activity activity, long userId, int amount, int payModel, long payType) {
        // Counts every attempt, the first one included, and is reset only by resetData.
        doingWxPayCount++;
        CommentApi.createWxOrder(userId, amount, payModel, payType, null, new ApiCallback() {
            @Override
            public void onSuccess(Object data, String msg, int code, int statusCode) {
                super.onSuccess(data, msg, code, statusCode);
                // Stored before launching, so onPayResult can later query this order and
                // reportPaymentSuccess can read its amount.
                mTLDCOrderResponds = (TLDCOrderResponds) data;
                Logger.log("微信支付订单成功");
                boolean e = getOrderResponds().getE();
                // Saved now and read by reportPurchaseIfNeeded when the payment result arrives.
                UserDataStore.INSTANCE.setUploadRecharge(e);
                Logger.log("是否进行付费上报：" + e);
                Logger.log("是否进行付费上报：" + getOrderResponds().toString());
                startWxPay(activity, getOrderResponds());
            }

            @Override
            public void onFail(String fail, int code, int statusCode) {
                super.onFail(fail, code, statusCode);
                // With the count starting at 1, the first five failures are retried; the sixth
                // attempt raises the count to 6, and its failure shows the server message and
                // stops, giving six attempts in all.
                if (getRetryCount() > 5) {
                    ToastUtil.show(fail);
                    return;
                }
                // The retry runs on the main handler after 1000 ms and goes through
                // placeOrderPrimary again, so the counter keeps rising across attempts.
                AppContext.mainHandler.postDelayed(() -> retryPlaceOrder(activity, userId, amount, payModel, payType), 1000);
            }
        });

    }

    //    下单 二
    private static void requestOrderSecondary(Activity activity, long userId, int amount, int payModel) {
        doingWxPayCount++;
        CommentApi.createWxOrderSecondary(userId, amount, payModel, null, new ApiCallback() {
            @Override
            public void onSuccess(Object data, String msg, int code, int statusCode) {
                super.onSuccess(data, msg, code, statusCode);
                mTLDCOrderResponds = (TLDCOrderResponds) data;
                Logger.log("微信支付 订单成功：");
                boolean e = getOrderResponds().getE();
                UserDataStore.INSTANCE.setUploadRecharge(e);
                Logger.log("是否进行付费上报：" + e);
                startWxPay(activity, getOrderResponds());
            }

            @Override
            public void onFail(String fail, int code, int statusCode) {
                super.onFail(fail, code, statusCode);
                if (getRetryCount() > 5) {
                    ToastUtil.show(fail);
                    return;
                }
                // Retries through the four-argument retryPlaceOrder, which places the order at the
                // secondary endpoint again.
                AppContext.mainHandler.postDelayed(() -> retryPlaceOrder(activity, userId, amount, payModel), 1000);
            }
        });

    }

    //    下单 备用三
    private static void requestOrderTertiary(Activity activity, long userId, int amount, int payModel) {
        doingWxPayCount++;
        CommentApi.createWxOrderTertiary(userId, amount, payModel, null, new ApiCallback() {
            @Override
            public void onSuccess(Object data, String msg, int code, int statusCode) {
                super.onSuccess(data, msg, code, statusCode);
                mTLDCOrderResponds = (TLDCOrderResponds) data;
                Logger.log("微信支付 订单成功：");
                boolean e = getOrderResponds().getE();
                UserDataStore.INSTANCE.setUploadRecharge(e);
                Logger.log("是否进行付费上报：" + e);
                startWxPay(activity, getOrderResponds());
            }

            @Override
            public void onFail(String fail, int code, int statusCode) {
                super.onFail(fail, code, statusCode);
                if (getRetryCount() > 5) {
                    ToastUtil.show(fail);
                    return;
                }
                // This also uses the four-argument retryPlaceOrder, so a retry after a failed
                // tertiary request is sent to the secondary endpoint.
                AppContext.mainHandler.postDelayed(() -> retryPlaceOrder(activity, userId, amount, payModel), 1000);
            }
        });

    }

    //申请订单重下单
    private static void retryPlaceOrder(Activity activity, long userId, int amount, int payModel, long payType) {
        placeOrderPrimary(activity, userId, amount, payModel, payType);
    }

    //申请订单重下单
    private static void retryPlaceOrder(Activity activity, long userId, int amount, int payModel) {
        placeOrderSecondary(activity, userId, amount, payModel);
    }

    //    支付成功结算 包括打点与事件汇报
    private static void reportPaymentSuccess(TrackPurchase trackPurchase) {
        // Without a stored order, nothing is tracked and no PaySuccess event is posted.
        if (mTLDCOrderResponds != null) {
            // The order's getD value is tracked as the amount, in CNY, alongside its getA and getB
            // values converted to text.
            float paymentAmount = mTLDCOrderResponds.getD();
            TrackAgent.setPayment(ActivityUtils.toString(mTLDCOrderResponds.getA()), ActivityUtils.toString(mTLDCOrderResponds.getB()),
                    "weixinpay", "CNY", paymentAmount, trackPurchase);
            EventBus.getDefault().post(new PaySuccess());//充值成功事件
        }
    }

    /**
     * 发起支付请求
     */
    private static void launchWxPay(Activity activity, TLDCOrderResponds mTLDCOrderResponds) {
        // getC is turned into text and parsed; when parsing yields null, no payment request is
        // sent and nothing is shown.
        TLDCWxPayInfo mTLDCWxPayInfo = parseWxPayInfo(mTLDCOrderResponds.getC().toString());
        if (mTLDCWxPayInfo == null) {
            return;
        }
        Logger.log("微信支付 调起");
        PayReq req = new PayReq();
        // The app id comes from AppConfig, and the partner id, prepay id, nonce, timestamp and
        // sign come from the parsed prepay text.
        req.appId = AppConfig.wxAppId;
        req.partnerId = mTLDCWxPayInfo.getPartnerid();
        req.prepayId = mTLDCWxPayInfo.getPrepayid();
        req.nonceStr = mTLDCWxPayInfo.getNoncestr();
        req.timeStamp = mTLDCWxPayInfo.getTimestamp();
        req.sign = mTLDCWxPayInfo.getSign();
        // Fixed package value that the WeChat SDK's app payment request carries alongside the
        // signed fields.
        req.packageValue = "Sign=WXPay";
        WxPayLauncher.sendPayReq(activity, req);
    }


    /**
     * When AppConfig.isToutiaoChannel() is true, reporting depends on the e flag saved when the
     * order was placed. On other channels every success is reported.
     */
    private static void reportPurchaseIfNeeded(TrackPurchase trackPurchase) {
        if (AppConfig.isToutiaoChannel()) {
            if (UserDataStore.INSTANCE.getUploadRecharge()) {
                reportPaymentSuccess(trackPurchase);
            }
        } else {
            reportPaymentSuccess(trackPurchase);
        }
    }

    static TLDCOrderResponds getOrderResponds() {
        return mTLDCOrderResponds;
    }

    /**
     * Attempts made since the last resetData, read by every onFail handler to decide whether to
     * retry.
     */
    static int getRetryCount() {
        return doingWxPayCount;
    }

}
