package app.ui;

import org.greenrobot.eventbus.EventBus;

import app.common.AppContext;
import app.common.Logger;
import app.common.ToastUtil;


import app.callback.ResultCallback;

import app.event.OrderStatusEvent;

import android.app.Activity;

import api.ApiCallback;
import api.CommentApi;

import com.alipay.sdk.app.PayTask;
import com.jaltavel.baselibrary.bean.TLDCOrderResponds;
import com.jaltavel.baselibrary.bean.TrackPurchase;
import com.jaltavel.baselibrary.event.PaySuccess;
import com.jaltavel.baselibrary.track.TrackAgent;

import java.util.Map;

import app.live.utils.ActivityUtils;
import app.live.utils.PayResult;

import zyxd.ycm.live.data.UserDataStore;

/**
 * Creates Alipay, pay and WeChat orders, runs the Alipay payment on a worker thread, and reports
 * the outcome. payCallback and pollCount are static, so only one payment flow is tracked at a
 * time.
 */
public class PayResultHandler {
    private static ResultCallback payCallback;
    private static int pollCount;

    static int getPollCount() {
        return pollCount;
    }

    // Starts above the limit checked in onFail, so a failed order request is not retried.
    protected static void resetPollCount() {
        pollCount = 10;
    }

    protected static void startAlipayOrder(Activity activity, int payType, long goodsId, TrackPurchase purchaseData) {
        resetPollCount();
        long userId = UserDataStore.INSTANCE.getMUserId();
        // 15 is passed as the order type for each of the three order kinds.
        requestAlipayOrder(activity, userId, payType, 15, goodsId, purchaseData);
    }

    private static void requestAlipayOrder(final Activity activity, final long userId, final int payType, final int orderType, final long goodsId, final TrackPurchase purchaseData) {
        // Counted before the request, so the first failure sees 11 after resetPollCount and is not
        // retried. A retry, one second later, happens only while the count is 5 or less.
        pollCount++;
        CommentApi.createAlipayOrder(userId, payType, orderType, goodsId, null, new ApiCallback() {
            @Override
            public void onFail(String errMsg, int code, int type) {
                super.onFail(errMsg, code, type);
                if (getPollCount() > 5) {
                    ToastUtil.show(errMsg);
                    return;
                }
                AppContext.mainHandler.postDelayed(() -> retry(activity, userId, payType, orderType, goodsId, purchaseData), 1000L);
            }

            private void retry(Activity activity, long userId, int payType, int orderType, long goodsId, TrackPurchase purchaseData) {
                requestAlipayOrder(activity, userId, payType, orderType, goodsId, purchaseData);
            }

            @Override
            public void onSuccess(Object result, String msg, int code, int type) {
                super.onSuccess(result, msg, code, type);
                startPayment(activity, (TLDCOrderResponds) result, purchaseData);
            }
        });
    }

    protected static void startPayOrder(Activity activity, int payType, TrackPurchase purchaseData) {
        resetPollCount();
        long userId = UserDataStore.INSTANCE.getMUserId();
        requestPayOrder(activity, userId, payType, 15, purchaseData);
    }

    private static void requestPayOrder(final Activity activity, final long userId, final int payType, final int orderType, final TrackPurchase purchaseData) {
        pollCount++;
        CommentApi.createPayOrder(userId, payType, orderType, null, new ApiCallback() {
            @Override
            public void onFail(String errMsg, int code, int type) {
                super.onFail(errMsg, code, type);
                if (getPollCount() > 5) {
                    ToastUtil.show(errMsg);
                    return;
                }
                AppContext.mainHandler.postDelayed(() -> retry(activity, userId, payType, orderType, purchaseData), 1000L);
            }

            private void retry(Activity activity, long userId, int payType, int orderType, TrackPurchase purchaseData) {
                requestPayOrder(activity, userId, payType, orderType, purchaseData);
            }

            @Override
            public void onSuccess(Object result, String msg, int code, int type) {
                super.onSuccess(result, msg, code, type);
                startPayment(activity, (TLDCOrderResponds) result, purchaseData);
            }
        });
    }

    protected static void startWechatOrder(Activity activity, int payType, TrackPurchase purchaseData) {
        resetPollCount();
        long userId = UserDataStore.INSTANCE.getMUserId();
        requestWechatOrder(activity, userId, payType, 15, purchaseData);
    }

    private static void requestWechatOrder(final Activity activity, final long userId, final int payType, final int orderType, final TrackPurchase purchaseData) {
        pollCount++;
        CommentApi.createWechatOrder(userId, payType, orderType, null, new ApiCallback() {
            @Override
            public void onFail(String errMsg, int code, int type) {
                super.onFail(errMsg, code, type);
                if (getPollCount() > 5) {
                    ToastUtil.show(errMsg);
                    return;
                }
                AppContext.mainHandler.postDelayed(() -> retry(activity, userId, payType, orderType, purchaseData), 1000L);
            }

            private void retry(Activity activity, long userId, int payType, int orderType, TrackPurchase purchaseData) {
                requestPayOrder(activity, userId, payType, orderType, purchaseData);
            }

            @Override
            public void onSuccess(Object result, String msg, int code, int type) {
                super.onSuccess(result, msg, code, type);
                startPayment(activity, (TLDCOrderResponds) result, purchaseData);
            }
        });
    }

    private static void startPayment(Activity activity, TLDCOrderResponds order, TrackPurchase purchaseData) {
        Object payInfo = order.getC();
        // An order without pay info ends silently. The callback is neither fired nor cleared.
        if (payInfo == null) {
            return;
        }
        boolean uploadRecharge = order.getE();
        // Stored here so that reportPayment, after the payment, can read the order's upload flag.
        UserDataStore.INSTANCE.setUploadRecharge(uploadRecharge);
        Logger.info("是否进行付费上报：" + uploadRecharge);
        // PayTask.payV2 blocks until the payment UI finishes, so it must not run on the main
        // thread. The result handling below runs on this worker thread too.
        new Thread(() -> startAlipay(activity, payInfo, order, purchaseData)).start();
    }

    private static void startAlipay(Activity activity, Object payInfo, TLDCOrderResponds order, TrackPurchase purchaseData) {
        PayTask payTask = new PayTask(activity);
        Map<String, String> result = payTask.payV2(payInfo.toString(), true);
        handleAlipayResult(result, order, purchaseData);
    }

    private static void handleAlipayResult(Map<String, String> result, TLDCOrderResponds order, TrackPurchase purchaseData) {
        // An empty SDK result returns early and leaves payCallback set.
        if (result == null || result.size() <= 0) {
            return;
        }
        PayResult payResult = new PayResult(result);
        String resultInfo = payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        // Only 9000 counts as success. Every other status, including 8000 (still processing), is
        // reported as a failure, using order.getB() as the order id.
        if ("9000".equals(resultStatus)) {
            reportPayment(order, purchaseData);
            ToastUtil.show("支付成功");
            if (payCallback != null) {
                payCallback.onResult(1);
                payCallback = null;
            }
        } else if ("8000".equals(resultStatus)) {
            ToastUtil.show("订单处理中");
        } else if ("4000".equals(resultStatus)) {
            ToastUtil.show("支付失败");
        } else if ("5000".equals(resultStatus)) {
            ToastUtil.show("请勿重复支付");
        } else if ("6001".equals(resultStatus)) {
            ToastUtil.show("支付取消");
        } else if ("6002".equals(resultStatus)) {
            ToastUtil.show("网络异常");
        } else if ("6004".equals(resultStatus)) {
            ToastUtil.show("网络延迟，稍后查询");
        } else {
            ToastUtil.show("支付异常");
        }
        if (!"9000".equals(resultStatus) && order != null) {
            reportPaymentFailure(String.valueOf(order.getB()));
        }
        // Cleared after every non-empty result, so a callback fires at most once, with 1, and only
        // on success.
        payCallback = null;
        Logger.info("支付宝订单状态：" + resultInfo + " code:" + resultStatus);
    }

    private static void reportPaymentFailure(final String orderId) {
        CommentApi.reportPayFailure(orderId, new ApiCallback() {
            @Override
            public void onSuccess(Object result, String msg, int code, int type) {
                super.onSuccess(result, msg, code, type);
                EventBus.getDefault().post(new OrderStatusEvent(orderId));
            }
        });
    }

    private static void reportPayment(TLDCOrderResponds order, TrackPurchase purchaseData) {
        // On the Toutiao channel, success is reported only when the order asked for it through the
        // upload flag. On every other channel it is always reported.
        if (AppConfig.isToutiaoChannel()) {
            if (UserDataStore.INSTANCE.getUploadRecharge()) {
                reportPaymentSuccess(order, purchaseData);
            }
        } else {
            reportPaymentSuccess(order, purchaseData);
        }
    }

    private static void reportPaymentSuccess(TLDCOrderResponds order, TrackPurchase purchaseData) {
        if (order == null) {
            return;
        }
        float amount = order.getD();
        // The payment is always reported as "alipay" in CNY, whichever order method created it.
        TrackAgent.setPayment(ActivityUtils.toString(order.getA()), ActivityUtils.toString(order.getB()), "alipay", "CNY", amount, purchaseData);
        EventBus.getDefault().post(new PaySuccess());
    }

    /**
     * Only one callback is held. Setting a new one replaces the earlier one.
     */
    protected static void setPayCallback(ResultCallback callback) {
        payCallback = callback;
    }
}
