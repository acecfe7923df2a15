package app.ui;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat open SDK as the app uses it: whether WeChat is installed, and handing a request (a
 * share) to the WeChat app.
 */
public class WxPayLauncher {
    /** The app's id on WeChat's open platform; none is in this build. */
    public static String appId = "";

    private static IWXAPI api(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        api.registerApp(appId);
        return api;
    }

    public static boolean isWxInstalled(Context context) {
        return api(context).isWXAppInstalled();
    }

    /** False when the SDK could not hand the request to WeChat. */
    public static boolean sendReq(Context context, BaseReq req) {
        return api(context).sendReq(req);
    }
}
