package app.ui;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands requests to the WeChat app through the WeChat open SDK.
 */
public class WxPayLauncher {

    /**
     * Sends the payment to WeChat, which answers through WechatPayHelper.onPayResult. When the SDK
     * cannot send it (no WeChat app on the device, or one that fails its checks) WeChat will never
     * answer, so the payment is over: WechatPayHelper hears ERR_SENT_FAILED.
     */
    static void sendPayReq(Activity activity, PayReq req) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId, true);
        api.registerApp(req.appId);
        if (!api.sendReq(req)) {
            WechatPayHelper.onPayResult(BaseResp.ErrCode.ERR_SENT_FAILED);
        }
    }
}
