package app.ui;

import android.app.Activity;

import com.jaltavel.baselibrary.bean.TrackPurchase;

import app.callback.ResultCallback;

/**
 * The recharge dialogs' way to pay for goods: pay type 15 pays by Alipay, any other (11) by WeChat
 * Pay. The callback hears 1 once the payment has succeeded, and nothing otherwise.
 */
public class PayHelper {

    public static void pay(Activity activity, int goodsId, int payType, TrackPurchase track, ResultCallback callback) {
        if (payType == 15) {
            PayResultHandler.setPayCallback(callback);
            PayResultHandler.startAlipayOrder(activity, payType, goodsId, track);
        } else {
            WechatPayHelper.setRechargeCallback(callback);
            WechatPayHelper.payWeixin(activity, payType, goodsId, track);
        }
    }
}
