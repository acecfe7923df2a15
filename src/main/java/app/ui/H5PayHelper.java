package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.jaltavel.baselibrary.bean.TLDCOrderResponds;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import api.ApiCallback;
import api.CommentApi;
import app.common.AppContext;
import app.common.ToastUtil;
import wxpay.H5Cashier;
import zyxd.ycm.live.data.UserDataStore;

/**
 * WeChat Pay through WeChat's H5 cashier, which WechatPayHelper uses instead of the SDK once
 * payments through the SDK have failed as often as the server allows. The failures are counted in
 * the app's preferences, so the count holds across payments and restarts.
 */
public class H5PayHelper {
    private static final String FAIL_COUNT = "wx_pay_fail_count";

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences("h5_pay", Context.MODE_PRIVATE);
    }

    static int getFailCount() {
        return prefs().getInt(FAIL_COUNT, 0);
    }

    static void addFailCount() {
        prefs().edit().putInt(FAIL_COUNT, getFailCount() + 1).apply();
    }

    /**
     * Has the server place an H5 order for goodsId and opens its cashier page. Leaving the page
     * paid is WeChat's success (0), leaving it unpaid is the user's cancel; WechatPayHelper hears
     * which.
     */
    static void startPay(Activity activity, int payType, long goodsId) {
        CommentApi.createH5PayOrder(UserDataStore.INSTANCE.getMUserId(), payType, goodsId, new ApiCallback() {
            @Override
            public void onSuccess(Object data, String msg, int code, int reqCode) {
                super.onSuccess(data, msg, code, reqCode);
                TLDCOrderResponds order = (TLDCOrderResponds) data;
                H5Cashier.open(activity, String.valueOf(order.getC()),
                        paid -> WechatPayHelper.onPayResult(paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL));
            }

            @Override
            public void onFail(String msg, int code, int reqCode) {
                super.onFail(msg, code, reqCode);
                ToastUtil.show(msg);
            }
        });
    }
}
