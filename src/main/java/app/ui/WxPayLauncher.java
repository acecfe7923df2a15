package app.ui;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat open SDK as the app uses it: whether WeChat is installed, and WeChat login (an
 * authorisation request WeChat answers to the app).
 */
public class WxPayLauncher {
    /** The app's id on WeChat's open platform; none is in this build. */
    public static String appId = "";

    private static IWXAPI api(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        api.registerApp(appId);
        return api;
    }

    public static boolean isWeChatInstalled(Context context) {
        return api(context).isWXAppInstalled();
    }

    /** Asks WeChat to sign the user in (scope snsapi_userinfo); false when it could not be sent. */
    public static boolean openWeChat(Activity activity) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        return api(activity).sendReq(req);
    }
}
