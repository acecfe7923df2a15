/*
 * Sends analytics events to MobclickAgent and, for TrackEvent values, also to a server through
 * RequestManagerNew. The trackEvent methods differ only in which context and property map they
 * pass to MobclickAgent.onEventObject. reportEvent delegates to reportEventWithProps, which first
 * calls trackEventWithContext with the event's umengEventName and then builds a server payload
 * from AppConfig, AppState, device and network values. signInProfile and signOutProfile set the
 * MobclickAgent profile session apart from event reporting.
 */
package app.common

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent
import com.jaltavel.baselibrary.track.TrackAgent
import com.jaltavel.baselibrary.utils.http.RequestManagerNew
import K8.TrackEvent
import ext.StringUtils
import java.util.HashMap

// 埋点与事件追踪管理器
object AnalyticsTracker {

        /**
          * 获取公共统计参数
          */
@JvmStatic
fun commonProperties(): HashMap<String, Any?> {
                // A new map is built on each call, so callers may add keys without affecting other
                // events.
                val props = HashMap<String, Any?>()
                props["sex"] = AppConfig.mSex
                return props
    }

        /**
          * 将登录类型转换为统计用文本
          */
@JvmStatic
fun loginTypeLabel(type: Int): String {
                // Only 1, 2 and 4 have their own labels; any other value, such as 0 or 3, falls to
                // the else label.
                return when (type) {
                    1 -> "手机登录"
                    2 -> "微信登录"
                    4 -> "一键登录"
                    else -> "继续登录"
                }
    }

        /**
          * 友盟登录态-统计用户登录
          */
@JvmStatic
fun signInProfile() {
                val id = AppConfig.mUserId
                // A user id of 0 is skipped, so no profile sign-in is sent for it.
                if (id != 0L) {
                    MobclickAgent.onProfileSignIn(id.toString())
                }
    }

        /**
          * 友盟登录态-退出登录
          */
@JvmStatic
fun signOutProfile() {
                MobclickAgent.onProfileSignOff()
    }

        /**
          * 上报事件-指定上下文
          */
@JvmStatic
fun trackEventWithContext(context: Context?, name: String) {
                // A null context ends the call without logging or sending.
                if (context == null) return
                Logger.debug("统计事件：" + name)
                val props = HashMap<String, Any?>()
                // Events sent this way carry only the fixed property num set to "1", not the
                // common properties.
                props["num"] = "1"
                MobclickAgent.onEventObject(context, name, props)
    }

        /**
          * 上报事件-默认参数
          */
@JvmStatic
fun trackEventWithDefaults(name: String) {
                val props = commonProperties()
                Logger.debug("统计事件：" + name + props)
                val view = AppContext.getContext()
                MobclickAgent.onEventObject(view, name, props)
    }

        /**
          * 上报事件-对象参数
          */
@JvmStatic
fun trackEventWithParams(name: String, params: Map<String, Any?>) {
                Logger.debug("统计事件：" + name + params)
                val view = AppContext.getContext()
                MobclickAgent.onEventObject(view, name, params)
    }

        /**
          * 上报标准化事件
          */
@JvmStatic
fun reportEvent(event: TrackEvent) {
                reportEventWithProps(event, null)
    }

        /**
          * 上报标准化事件（带扩展字段）
          */
@JvmStatic
fun reportEventWithProps(event: TrackEvent, extra: Map<String, Any?>?) {
                val context = Utils.getApp()
                // The MobclickAgent event goes out before the payload is built, so it is sent even
                // if anything below throws.
                trackEventWithContext(context, event.umengEventName)
                // Any exception while building or sending the payload is held by runCatching and
                // its result is never read, so the caller sees no failure.
                runCatching {
                    val message = HashMap<String, Any?>()
                    message["platform"] = "Android"
                    message["deviceType"] = "mobile"
                    message["userId"] = AppConfig.mUserId
                    message["eventType"] = event.eventType
                    message["eventName"] = event.eventName
                    message["deviceId"] = TrackAgent.getId()
                    message["deviceModel"] = DeviceUtils.getModel()
                    message["channelId"] = AppState.CHANNEL
                    message["eventTime"] = System.currentTimeMillis()
                    message["appVersion"] = AppUtils.getAppVersionName()
                    message["packageName"] = AppUtils.getAppPackageName()
                    message["osVersion"] = DeviceUtils.getSDKVersionName()
                    message["networkType"] = NetworkUtils.getNetworkType().name
                    val properties = HashMap<String, Any?>()
                    if (extra != null) {
                        // Caller fields are copied first, so the installFirst value set next
                        // replaces any installFirst key in extra.
                        properties.putAll(extra)
                    }
                    properties["installFirst"] = AppConfig.installFirst
                    message["properties"] = properties
                    val environment = when {
                        // Only a non-1 envType together with debugMode gives test; envType 1 with
                        // debugMode still reports production.
                        AppState.envType != 1 && AppState.debugMode -> "test"
                        else -> "production"
                    }
                    message["environment"] = environment
                    val topActivity = ActivityUtils.getTopActivity()
                    // With no top activity, the null name is passed to StringUtils.orDefault
                    // instead of going into the payload.
                    message["pageName"] = StringUtils.orDefault(topActivity?.javaClass?.simpleName)
                    RequestManagerNew.trackEventAndToServer(message)
                }
    }

}
