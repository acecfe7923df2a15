package app.ui

import android.content.Context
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
}
