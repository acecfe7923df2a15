package app.ui;

import android.app.Activity;

import com.jaltavel.baselibrary.bean.TrackPurchase;

import com.jaltavel.baselibrary.bean.TLDCOrderResponds;
import com.jaltavel.baselibrary.callback.CallbackInt;

import api.ApiCallback;
import api.CommentApi;
import app.callback.ResultCallback;
import app.common.ToastUtil;
import zyxd.ycm.live.data.UserDataStore;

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

    /**
     * Buys VIP goods goodsId as a gift for targetUser: the server makes the order naming them, then
     * it is paid as pay() pays; the callback hears 1 once paid.
     */
    public static void payGiftVip(Activity activity, int goodsId, int payType, long targetUser, TrackPurchase track, CallbackInt callback) {
        CommentApi.createGiftVipOrder(UserDataStore.INSTANCE.getMUserId(), targetUser, payType, goodsId, new ApiCallback() {
            @Override
            public void onSuccess(Object data, String msg, int code, int flag) {
                super.onSuccess(data, msg, code, flag);
                if (code != 0 || !(data instanceof TLDCOrderResponds)) {
                    ToastUtil.show(msg);
                } else if (payType == 15) {
                    PayResultHandler.setPayCallback(callback::onBack);
                    PayResultHandler.startPayment(activity, (TLDCOrderResponds) data, track);
                } else {
                    WechatPayHelper.setRechargeCallback(callback::onBack);
                    WechatPayHelper.startWxPay(activity, (TLDCOrderResponds) data);
                }
            }

            @Override
            public void onFail(String msg, int code, int flag) {
                super.onFail(msg, code, flag);
                ToastUtil.show(msg);
            }
        });
    }
}
