/*
 * Starts the app's third-party SDKs and connects event registries to their handlers. init2
 * throttles repeated calls and moves the work to an IO coroutine, where startSdk runs the init
 * steps in a fixed order. Analytics, crash reporting and risk control are skipped when
 * AppInitializer reports isCheckServer. Most steps catch their own exceptions, so one failing SDK
 * does not stop the rest. callingImpl is shared state: getCallingImpl creates it on demand and
 * releaseCallingImpl drops it.
 */
package app.ui

import app.core.CallEventRegistry
import app.core.ImMessageRegistry
import app.core.LoginEventRegistry
import app.core.RiskControlManager
import app.track.TrackConfig
import app.track.TrackType
import feature.AbilityChecker
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.common.AppConfig2
import cat.ereza.customactivityoncrash.config.CaocConfig
import app.common.AppConfig as UserConfig
import app.common.AppContext
import app.common.AppState
import app.common.CoroutineLauncher
import app.common.DeviceUtils
import app.common.Logger
import zyxd.ycm.live.utils.AppInit as AppInitializer
import zyxd.ycm.live.utils.OaidUtil
import app.live.utils.TrackPreloader
import app.route.RouteManager
import com.alipay.face.api.ZIMFacade
import com.qq.gdt.action.ChannelType
import com.qq.gdt.action.GDTAction
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.conversation.CallComing
import com.jaltavel.baselibrary.bean.ImMsgInfo
import com.jaltavel.baselibrary.eventbus.EventCallData
import com.jaltavel.baselibrary.track.TrackAgent
import com.jaltavel.baselibrary.trakerpoint.TrackerPoint
import zyxd.ycm.live.App
import zyxd.ycm.live.ui.activity.SplashPageNew
import zyxd.ycm.live.ui.video.CallingImpl
import zyxd.ycm.live.ui.video.TRTCCallingImpl

object SdkInitializer {

    /**
     * Call events go to onCallEvent, which passes them to CallComing together with whatever
     * activity is current at that moment.
     */
    private fun registerCallEvent() {
        CallEventRegistry.register { data: EventCallData -> onCallEvent(data) }
    }

    private fun onCallEvent(data: EventCallData) {
        Logger.info("来电消息处理 电话操作类型 接收通话消息home")
        CallComing.acceptCallEvent(AppContext.getCurrentActivity(), data)
    }

    /**
     * GDTAction starts only when the start-agreement flag is set, both ids are non-null and
     * AbilityChecker allows it; any failed check returns without a log. It uses the current
     * activity as context and AppState.CHANNEL as the channel id.
     */
    @JvmStatic
    fun initGdtAction(txAppId: String?, txChannel: String?) {
        try {
            if (!AppConfig2.isShowStartAgreement) {
                return
            }
            if (txAppId == null) {
                return
            }
            if (txChannel == null) {
                return
            }
            if (!AbilityChecker.isEnabled()) {
                return
            }
            val channelId = AppState.CHANNEL
            GDTAction.init(AppContext.getCurrentActivity(), txChannel, txAppId, ChannelType.CHANNEL_TENCENT, channelId)
            GDTAction.start()
            Logger.info("广点通转化SDK初始化完成")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun registerImMsgListener() {
        ImMessageRegistry.register { obj: Any? -> onImMsg(obj) }
    }

    /**
     * A payload that is not an ImMsgInfo is passed on as null rather than dropped.
     */
    private fun onImMsg(obj: Any?) {
        val data: ImMsgInfo? = obj as? ImMsgInfo
        ImEventHandler.getInstance().dispatchImMsg(AppContext.getContext(), data)
    }

    private fun registerLoginListener() {
        LoginEventRegistry.register { obj: Any? -> onLoginEvent(obj) }
    }

    private fun onLoginEvent(obj: Any?) {
        ImEventHandler.getInstance().dispatchLogin()
    }

    private fun initPlatformSdk(application: Context) {
        try {
            // App mode 1 selects testMessage and any other mode selects txSmsInfo. An empty id
            // skips the App.getSdk() init and only logs.
            val txSmsAppId = if (AppState.appMode == 1) AppConfig.testMessage else AppConfig.txSmsInfo
            if (!TextUtils.isEmpty(txSmsAppId)) {
                App.getSdk()?.init(application, txSmsAppId)
            } else {
                Logger.warn("闪验", "appId 为空，不执行初始化")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initTrackerPoint() {
        try {
            val config = TrackConfig().withType(TrackType.REAL_TIME.value)
            TrackerPoint.getInstance().init(config)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var callingImpl: CallingImpl? = null

    fun releaseCallingImpl() {
        callingImpl?.release()
        callingImpl = null
    }

    private var lastInitTime: Long = 0

    /**
     * A call made within 3000 ms of the last accepted call returns without doing any work. A
     * skipped call does not move lastInitTime, so calls at 10000, 11500 and 13500 ms run, skip and
     * run. The first call is always accepted.
     */
    fun init2(context: Context, riskControl: Int) {
        // 3秒内重复调用不再初始化
        if (lastInitTime == 0L) {
            lastInitTime = System.currentTimeMillis()
        } else {
            val now = System.currentTimeMillis()
            if (now - lastInitTime < 3000) {
                Logger.info("开始初始化，启动,已经初始化")
                return
            }
            lastInitTime = System.currentTimeMillis()
        }

        if (lastInitTime == 0L) {
            lastInitTime = System.currentTimeMillis()
        }

        // startSdk runs on an IO coroutine, so init2 returns before any SDK is set up.
        CoroutineLauncher.launchOnIO {
            Logger.log("开始初始化，启动")
            SdkInitializer.startSdk(context, riskControl)
        }
    }

    fun initZimFacade() {
        try {
            Logger.debug("初始化阿里云金融认证SDK--开始--")
            com.alipay.face.api.ZIMFacade.install(AppContext.getContext())
        } catch (e: Exception) {
            Logger.info("初始化阿里云金融认证SDK--异常= " + e.message)
        }
    }

    fun initUiConfig() {
        try {
            // Sets up the crash screen: silent in background mode, error details and restart
            // button shown, activities tracked, at least 2000 ms between crashes, and restart into
            // SplashPageNew.
            CaocConfig.Builder.create().backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT).enabled(true).showErrorDetails(true).showRestartButton(true).trackActivities(true).minTimeBetweenCrashesMs(2000).errorDrawable(2131623936).restartActivity(SplashPageNew::class.java).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initPlaceholder() {
    }

    fun initPlaceholderWithContext(context: Context) {
    }

    fun initAdSdk(activity: Activity) {
        try {
            val ocean = r4.a_2()
            ocean.g(false)
            q4.a_2.d.d(AppContext.getContext(), ocean, activity)
        } catch (ignored: Exception) {
        }
    }

    /**
     * A TRTCCallingImpl is built on first use, and the same one is returned until
     * releaseCallingImpl clears it. The next call then builds a new one with the context given at
     * that time.
     */
    fun getCallingImpl(context: Context): CallingImpl {
        try {
            if (callingImpl == null) {
                synchronized(SdkInitializer::class.java) {
                    callingImpl = TRTCCallingImpl(context)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return callingImpl!!
    }

    fun initBugly() {
        try {
            val strategy = CrashReport.UserStrategy(App.getContext())
            strategy.setAppChannel("uie_example_xiaomi")
            strategy.setAppVersion(DeviceUtils.getAppVersion(App.getContext()))
            strategy.setAppPackageName("com.example.liveapp")
            strategy.setDeviceModel(DeviceUtils.getDeviceModel())
            CrashReport.initCrashReport(App.getContext(), AppConfig.appId, AppConfig.pendingRestart, strategy)
            CrashReport.setUserId(UserConfig.mUserId.toString())
            Logger.info("初始化Bugly参数--appId= ${AppConfig.appId}--userId= ${UserConfig.mUserId}")
            Logger.debug("初始化Bugly参数--appChannel= uie_example_xiaomi--appVersion= ${DeviceUtils.getAppVersion(App.getContext())}")
            Logger.debug("初始化Bugly参数--appPackageName= com.example.liveapp--deviceModel=" + DeviceUtils.getDeviceModel())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Bugly and the crash screen are set up even if the tracking step throws, because the try
     * block covers only TrackAgent and OaidUtil.
     */
    fun initAnalytics(context: Context) {
        try {
            TrackAgent.initUm()
            OaidUtil.initByUm(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initBugly()
        initUiConfig()
    }

    fun initRiskControl() {
        try {
            RiskControlManager.getInstance().start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initExtraSdk(context: Context) {
        try {
            WxPayLauncher.init(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Analytics run first, then risk control, which also needs riskControl to be 0; both run only
     * when isCheckServer is false. After them come platform SMS, WxPayLauncher and tracker setup,
     * the three registry listeners, ZIMFacade and RouteManager. The ad step runs only when context
     * is an Activity, and the track id preload runs last.
     */
    fun startSdk(context: Context, riskControl: Int) {
        Logger.log("风控sdk--开始加载")
        val appInitializer = AppInitializer.getInstance()
        if (!appInitializer.isCheckServer) {
            Logger.log("风控sdk--正式服加载")
            initAnalytics(context)
            if (riskControl == 0) {
                initRiskControl()
            }
        }
        initPlatformSdk(context)
        initExtraSdk(context)
        initPlaceholder()
        initTrackerPoint()
        initPlaceholderWithContext(context)
        registerImMsgListener()
        registerLoginListener()
        registerCallEvent()
        initZimFacade()
        RouteManager.init()
        if (context is Activity) {
            initAdSdk(context)
        }
        TrackPreloader.preloadTrackId()
    }
}
