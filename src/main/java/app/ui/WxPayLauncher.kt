package app.ui

import android.app.Activity
import android.content.Context
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** The WeChat open SDK for this app: registered once at the SDK start with the app's WeChat app id. */
object WxPayLauncher {
    private var api: IWXAPI? = null

    @JvmStatic
    fun init(context: Context) {
        val appId = AppConfig.wxAppId
        api = WXAPIFactory.createWXAPI(context.applicationContext, appId, true).also { it.registerApp(appId) }
    }

    private fun api(context: Context): IWXAPI = api ?: run {
        init(context)
        api!!
    }

    /** Whether WeChat is on this device. */
    @JvmStatic
    fun isWeChatInstalled(context: Context): Boolean = api(context).isWXAppInstalled

    /** WeChat login: asks WeChat to sign the user in (snsapi_userinfo); false when it could not be sent. */
    @JvmStatic
    fun openWeChat(activity: Activity): Boolean {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "login"
        return api(activity).sendReq(req)
    }

    /** Hands req to the WeChat app; false when the SDK could not send it. */
    @JvmStatic
    fun sendReq(context: Context, req: BaseReq): Boolean = api(context).sendReq(req)

    /**
     * Sends the payment to WeChat, which answers through WechatPayHelper.onPayResult. When the SDK
     * cannot send it (no WeChat app on the device, or one that fails its checks) WeChat will never
     * answer, so the payment is over: WechatPayHelper hears ERR_SENT_FAILED.
     */
    @JvmStatic
    fun sendPayReq(activity: Activity, req: PayReq) {
        if (api == null) init(activity)
        if (api?.sendReq(req) != true) {
            WechatPayHelper.onPayResult(BaseResp.ErrCode.ERR_SENT_FAILED)
        }
    }
}
