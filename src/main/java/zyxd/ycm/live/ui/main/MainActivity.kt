/*
 * Builds and runs the main tabbed screen shown after login. It picks one fragment per tab from
 * feature flags, gives them to a view pager, and binds a bottom navigation bar whose item ids (0,
 * 1, 2, 3, 4) map to pager positions in the order the tabs were added. Creation runs login-time
 * setup first, then builds the tabs, then binds the pager and navigation, so the fragment list and
 * nav map are complete before the adapter reads them. While alive, it reacts on the main thread to
 * EventBus events: it shows dialogs, refreshes the item-2 entry, polls a video push interval, and
 * recreates itself when the startup-dialog flag flips. Resume handles chat intents, offline pushes
 * and call-screen restore, and the back button leads through a retention prompt to a full process
 * exit.
 */
package zyxd.ycm.live.ui.main

import feature.AbilityChecker
import feature.FeatureKey

import adapter.MainPagerAdapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import api.ApiCallback
import api.CommentApi
import api.LoginTaskManager

import cleanup.ExitCleaner

import com.tencent.imsdk.conversation.IMAgent
import com.tencent.mars.xlog.Log
import com.jaltavel.baselibrary.base.BaseSimpleFragment
import com.jaltavel.baselibrary.bean.BeautyConfigBean
import com.jaltavel.baselibrary.bean.GlobalVideoPushResp
import com.jaltavel.baselibrary.bean.TLDCFamilyGroupSetResponse
import com.jaltavel.baselibrary.bean.TLDCLogReportEvent
import com.jaltavel.baselibrary.bean.TLDCRestartAppEvent
import com.jaltavel.baselibrary.bean.TLDCSmallAmountResult
import com.jaltavel.baselibrary.bean.TLDCUserId
import com.jaltavel.baselibrary.bean.TLDCUserIdReq
import com.jaltavel.baselibrary.bean.TrackReportReq
import com.jaltavel.baselibrary.bean.VideoPushBodyRsp
import com.jaltavel.baselibrary.event.AppInitConfigChangedEvent
import com.jaltavel.baselibrary.event.CallPageEvent
import com.jaltavel.baselibrary.event.ChatPageEventRes
import com.jaltavel.baselibrary.event.DismissDialogEvent
import com.jaltavel.baselibrary.event.GoToHomeIndexEvent
import com.jaltavel.baselibrary.event.OnResumeEvent
import com.jaltavel.baselibrary.event.PageEvent
import com.jaltavel.baselibrary.event.PageEventType
import com.jaltavel.baselibrary.event.TimeEvent
import com.jaltavel.baselibrary.event.VideoPushEvent
import com.jaltavel.baselibrary.track.TrackAgent
import com.jaltavel.baselibrary.utils.http.RequestManagerNew
import com.jaltavel.baselibrary.utils.http.RequestBack as SimpleRequestCallback
import com.jaltavel.baselibrary.utils.http.RequestBack as XRequestBack
import com.jaltavel.baselibrary.widget.CustomViewPager

import app.common.AnalyticsTracker
import app.common.AppCache
import app.common.AppConfig
import app.common.AppConfig2
import app.common.AppState
import app.common.AppUtils
import zyxd.ycm.live.utils.BeautyConfig
import app.common.CallLimiter
import app.common.Logger
import app.common.PermissionHelper
import app.common.PurchaseState
import app.common.ResourceReleaser

import cryptolalia.CryptolaliaBuyHelper

import database.DbManager

import chat.dialog.VoiceInviteDialog

import ext.Absent
import ext.EventPost
import ext.StringUtils
import ext.Timer2
import ext.ViewUtils

import app.ui.AdvertiseDomainManager
import app.ui.AppInitManager
import app.ui.ChatEventDispatcher
import app.ui.FloatingScreen
import app.ui.FloatingScrollHelper
import app.ui.HomeDialogFlags
import app.ui.IntimateDialogHelper
import helper.ResumeCache
import helper.ResumeCheck
import helper.ResumeGuard
import helper.SmallAmountRequester

import loading.LoadingDialog

import app.dialog.DialogManager
import manager.DraftManager

import navigation.BtmNavViewListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import push.OfflinePushParser

import register.RegisterDraft

import room.RoomState

import app.route.AppRouter
import app.route.Navigator

import startup.StartupDialog

import sync.ResumeSync

import event.HomeMenuClickEvent as TabChangeEvent

import theme.NavTheme

import K8.TrackEvent

import zyxd.fish.chat.data.bean.OfflineMessageBean
import zyxd.fish.chat.data.bean.TLDCCryptolaliaBuyStarClickEvent
import zyxd.fish.chat.data.bean.TotalUnreadCountEvent
import zyxd.fish.chat.data.bean.VoiceChatInviteAccostEvent
import zyxd.fish.chat.data.bean.VoiceChatInviteAccostSuccessEvent
import zyxd.ycm.business.data.CheckEnterRoom
import zyxd.ycm.live.R
import zyxd.ycm.live.base.BasePage
import zyxd.ycm.live.data.UserDataStore
import zyxd.ycm.live.mvp.presenter.FindPresenter
import zyxd.ycm.live.ui.activity.ActivityCall
import zyxd.ycm.live.ui.activity.AnswerActivity
import zyxd.ycm.live.ui.main.chat.ChatMessageFragment
import zyxd.ycm.live.ui.main.dynamic.DynamicFragment
import zyxd.ycm.live.ui.main.dynamic.FindListIndexFragment
import zyxd.ycm.live.ui.main.dynamic.SquareFragment
import zyxd.ycm.live.ui.main.home.MainFragment
import zyxd.ycm.live.ui.main.home.MainFragmentUi12
import zyxd.ycm.live.ui.main.mine.MineFragment
import zyxd.ycm.live.ui.main.timing.TimingFragment
import zyxd.ycm.live.ui.main.video.EntertainmentFragment
import zyxd.ycm.live.ui.main.video.FindFragment
import zyxd.ycm.live.ui.main.video.VideoIndexFragment
import zyxd.ycm.live.ui.view.HomeListVoiceView
import zyxd.ycm.live.ui.view.SmallAmountDialog
import zyxd.ycm.live.ui.view.btm_nav_view.BtmNavItemView
import zyxd.ycm.live.ui.view.btm_nav_view.BtmNavLayout
import app.live.utils.ActivityUtils
import zyxd.ycm.live.utils.AppInit as AppInitializer
import app.live.utils.ConversationUtils
import zyxd.ycm.live.utils.BusinessHelper
import app.live.utils.LogUploader
import app.live.utils.MainInitTask
import zyxd.ycm.live.utils.MyUserInfoInit
import app.live.utils.SwitchConfigRepo

/**
 * APP主界面
 */
class MainActivity : BasePage(), BtmNavViewListener {

    /**
     * Time of the last accepted back press; onBackPressed ignores any press that comes within 500
     * ms of it.
     */
    private var lastBackPressTime = 0L
    private var loadingDialog: LoadingDialog? = null

    /**
     * Views found by id. Only non-null results are stored, so an id that was missing is searched
     * again on the next lookup.
     */
    private val viewCache = mutableMapOf<Int, View>()

    // 通过 by lazy 按需创建实例
    private val logUploader: LogUploader by lazy {
        // Shared by the startup upload in onLoginSetup (day 0, flag true) and by uploads requested
        // through TLDCLogReportEvent (flag false).
        LogUploader(this)
    }

    /**
     * Receives chat page events and closes its dialogs on DismissDialogEvent; it is released in
     * onDestroy.
     */
    private val eventHandler = ChatEventDispatcher()
    private val cryptolaliaHandler by lazy { CryptolaliaBuyHelper(this) }

    // 底部导航项 BtmNavItemView
    private val navItems:LinkedHashMap<Int, BtmNavItemView> = linkedMapOf()
    // Fragment列表
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Last seen value of the startup-dialog flag. onAppInitConfigChangedEvent compares against it
     * to tell a real change, which recreates the screen, from a repeat, which may show the dialog.
     */
    private var cachedAppState: Boolean = AbilityChecker.isStartupDialogOn()

    private val navTheme = NavTheme()
    /**
     * Public task manager, started in onLoginSetup and stopped in onDestroy.
     */
    val homeTasks = LoginTaskManager()
    private val voiceAccostHelper = IntimateDialogHelper()
    /**
     * Number of timer ticks between video push interval fetches. It starts at 30, and after each
     * successful fetch it becomes the server value raised to at least 10.
     */
    private var pushIntervalSeconds = 30
    /**
     * Set true the first time showStartupDialog passes its checks, so the startup dialog is posted
     * at most once per activity instance.
     */
    private var sceneReady = false
    /**
     * Whether the item-2 tab was visible after the previous refreshFamilyEntry; any change from
     * this value triggers AppInitializer init.
     */
    private var familyEntryVisible = false

    /**
     * Turns a nav item id into a pager position by counting keys in insertion order. With the
     * video tab first, the keys are 0,2,1,3,4, so id 1 gives position 2. With the video tab
     * skipped, the keys are 0,1,3,4, so id 3 gives 2. An unknown id gives 0.
     */
    private fun findTabPosition(tabId: Int): Int {
        for ((i, id) in navItems.keys.withIndex()) {
            if (id == tabId) return i
        }
        return 0  // 0 = 默认首页
    }

    /**
     * The video push invite dialog currently held; checked so a second one is not shown over it,
     * and dismissed on CallPageEvent.
     */
    private var videoPushDialog: VoiceInviteDialog? = null

    /**
     * The nav bar passes an item id, not a pager index. The id is translated before the pager
     * moves, while PurchaseState.currentTab keeps the raw id. Home-list voice playback is stopped
     * only when the page will really change or the pager cannot be found.
     */
    override fun onItemSelected(index: Int) {
        val pos = findTabPosition(index)
        val viewPager1 = findViewByIdCached(R.id.mViewPager) as? CustomViewPager
        if (viewPager1 == null || viewPager1.currentItem != pos) {
            HomeListVoiceView.stopPlay()
        }
        (findViewByIdCached(R.id.mViewPager) as? CustomViewPager)?.setCurrentItem(pos)
        PurchaseState.tabSelected = true
        PurchaseState.currentTab = index
        onTabChanged(index, false)

        refreshFamilyEntry()
        // 如果是美爱版本
        if (AbilityChecker.matchesAny(FeatureKey.UI_MEIAI)) {
            // With the UI_MEIAI flag, item 1 gets a white root background and every other item
            // gets the theme colour back, so leaving item 1 undoes the white.
            val root: ConstraintLayout? = findViewByIdCached(R.id.mainRootLayout) as? ConstraintLayout
            if (index == 1) {
                root?.setBackgroundColor(Color.WHITE)
            } else {
                root?.setBackgroundColor(navTheme.rootBgColor())
            }
        }
    }

    override fun onItemClick(index: Int) {
        onTabChanged(index, true)
    }

    /**
     * Every selection and click posts a TabChangeEvent. Items 1 and 3 stop the floating top
     * scroll, which onResume restarts only while one of those items is current.
     */
    private fun onTabChanged(position: Int, isClickTab: Boolean) {
        EventBus.getDefault().post(TabChangeEvent(position, isClickTab))

        if (position == 1 || position == 3) {
            updateTopScroll(false)
        }

        if (AbilityChecker.hasVideoBubble()) {
            // The bubble index is the fragment count minus two; with all five tabs that is 3.
            // Position 3 hides the bubble, and any other position shows it.
            val bubbleId = fragments.size - 2
            if (position == 3) {
                (findViewByIdCached(R.id.btmNavLayout) as? BtmNavLayout)?.hideBubble(bubbleId)
            } else {
                (findViewByIdCached(R.id.btmNavLayout) as? BtmNavLayout)?.showBubble(bubbleId)
            }
        }
    }



    // ==================== 生命周期 ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is given as a raw resource number. It must be set before initMainPage,
        // because every cached view lookup searches this layout.
        setContentView(2131494215)
        initMainPage()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the helpers built during creation; homeTasks.stop pairs with homeTasks.start in
        // onLoginSetup.
        eventHandler.release()
        homeTasks.stop()
        ResourceReleaser.release()
        FloatingScrollHelper.resetScroll()
        cryptolaliaHandler.release()
    }

    /**
     * super is not called, so the framework writes no view or fragment state into outState for
     * this activity.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // 不调用 super，不保存页面状态
    }

    override fun onDetachedFromWindow() {
        // Pairs with CallLimiter.register in initMainPage, which started the "key_time_main" count
        // that onTimeEvent reads.
        super.onDetachedFromWindow()
        // 停止主页计时
        CallLimiter.unregister("key_time_main")
    }

    override fun onResume() {
        super.onResume()
        // On each resume: guard and cache updates, the top scroll, a chat opened from the intent,
        // the sync and check tasks passed to Timer2, offline push handling, and then call restore.
        ResumeGuard.check(this)
        ResumeCache.update(this)
        // 设置顶部相关
        updateTopScroll(true)
        // 从 intent 打开私聊
        if (AppUtils.isChatIntent(intent)) {
            ActivityUtils.startChatActivity(intent)
        }

        Timer2.execute {
            ResumeSync.run()
            ResumeCheck.run()
        }
        // 处理离线消息
        handleOfflineMessage()
        // 恢复通话界面
        checkCallRestore(this)
    }

    /**
     * super is never called, so Back does not simply close this screen. The retention flow decides
     * and passes a code to exitApp. Presses within 500 ms of the last accepted one do nothing.
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 500) {
            lastBackPressTime = System.currentTimeMillis()
            ConversationUtils.retentionUser(this) { code -> exitApp(code) }
        }
    }

    // ==================== EventBus 精简 ====================
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppInitConfigChangedEvent(event: AppInitConfigChangedEvent) {
        // If the flag is unchanged and on, showStartupDialog runs, which still shows the dialog at
        // most once. If it is unchanged and off, nothing happens. If it changed, the new value is
        // stored and recreate runs on the root's next post, skipped when the activity is already
        // finishing or destroyed.
        val newState = AbilityChecker.isStartupDialogOn()
        if (cachedAppState == newState) {
            if (newState) {
                showStartupDialog()
            }
        } else {
            cachedAppState = newState
            findViewByIdCached(R.id.mainRootLayout)?.post {
                if (!isDestroyed && !isFinishing) {
                    recreate()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveChatPageEvent(res: ChatPageEventRes?) {
        eventHandler.handleEvent(res)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResumeEvent(event: OnResumeEvent) {
        // Dismisses the permission prompt, hands the current top activity to
        // restartAnswerActivity, and makes sure the database is initialised.
        PermissionHelper.dismiss()
        val act = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        ActivityUtils.restartAnswerActivity(act)
        ensureDbReady()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckEnterRoom(event: CheckEnterRoom?) {
        ensureDbReady()
    }

    /**
     * Initialises DbManager only when it reports not ready, so repeated resume or room-check
     * events do not re-initialise it.
     */
    private fun ensureDbReady() {
        if (!DbManager.isReady()) {
            DbManager.init()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoToHomeIndexEvent(event: GoToHomeIndexEvent) {
        (findViewByIdCached(R.id.btmNavLayout) as? BtmNavLayout)?.setSelect(event.index)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeEvent(event: TimeEvent) {
        // A fetch happens only while the activity is resumed, the tick is positive and the tick is
        // a multiple of the interval. With interval 30, ticks 30, 60 and 90 fetch; with interval
        // 45, ticks 45 and 90 fetch.
        val tick = CallLimiter.getCount("key_time_main")
        val shouldFetch = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                && tick > 0
                && tick % pushIntervalSeconds == 0
        if (shouldFetch) {
            fetchReportInterval()
        }
    }

    private fun fetchReportInterval() {
        // No request is made while in a room. On success the interval becomes max(10, server
        // value): 5 gives 10 and 60 gives 60. A response of another type leaves it unchanged. The
        // request is tied to this page's disposables.
        if (RoomState.isInRoom) return
        addDisposable(CommentApi.getGlobalVideoPush(
            TLDCUserId(AppConfig.mUserId),
            object : ApiCallback() {
                override fun onSuccess(data: Any?, msg: String?, code: Int, reqCode: Int) {
                    super.onSuccess(data, msg, code, reqCode)
                    val global = data as? GlobalVideoPushResp ?: return
                    pushIntervalSeconds = kotlin.math.max(10, global.reportIntervalSeconds)
                }
            }))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoPushEvent(event: VideoPushEvent) {
        // A VideoPushEvent refreshes the interval at once, whatever the current tick.
        fetchReportInterval()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallPageEvent(event: CallPageEvent) {
        // Opening a call page closes any video push invite dialog.
        DialogManager.getInstance().dismiss(videoPushDialog)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogReport(reportEvent: TLDCLogReportEvent) {
        logUploader.loadLogFileUpload(reportEvent.day, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRestartAppEvent(event: TLDCRestartAppEvent) {
        ActivityUtils.restartApp2(this)
    }

    // ==================== 初始化 ====================
    private fun initMainPage() {
        // Order matters: setupTabs fills fragments and navItems, which the adapter, the offscreen
        // limit and setupItems all read next. The offscreen limit equals the fragment count, so
        // every tab page is kept.
        onLoginSetup()
        setupTabs()
        // Starts the per-tick counter that onTimeEvent reads and onDetachedFromWindow unregisters.
        CallLimiter.register("key_time_main")
        // ViewPager
        val adapter = MainPagerAdapter(supportFragmentManager, fragments)
        (findViewByIdCached(R.id.mViewPager) as CustomViewPager).offscreenPageLimit = fragments.size
        (findViewByIdCached(R.id.mViewPager) as CustomViewPager).adapter = adapter
        // BottomNav
        (findViewByIdCached(R.id.btmNavLayout) as BtmNavLayout).setupItems(navItems, 0)
        (findViewByIdCached(R.id.btmNavLayout) as BtmNavLayout).setBtmNavViewListener(this)
        // 底部导航栏主题
        (findViewByIdCached(R.id.btmNavLayout) as? BtmNavLayout)?.setBackgroundColor(navTheme.navBgColor())
        (findViewByIdCached(R.id.topIv) as? ImageView)?.setImageResource(navTheme.topImageRes())
        (findViewByIdCached(R.id.mainRootLayout) as? ConstraintLayout)?.setBackgroundColor(navTheme.rootBgColor())

        AdvertiseDomainManager.getInstance().reset(this)
        // 通知关闭登录页和手机号页面
        val loginMsg = PageEvent()
        // Two separate PageEvents are posted, one closing the login page and one closing the
        // phone-number page.
        loginMsg.eventType = PageEventType.FINISH_LOGIN_PAGE
        EventBus.getDefault().post(loginMsg)
        val phoneMsg = PageEvent()
        phoneMsg.eventType = PageEventType.FINISH_PHONE_PAGE
        EventBus.getDefault().post(phoneMsg)
        // familyEntryVisible starts false, so if item 2 is visible on this first refresh,
        // AppInitializer init runs.
        refreshFamilyEntry()
        AppInitManager.getInstance().start("main")
        postSmallAmountCheck()
        // Three seconds after setup, the omission order list is fetched; the delayed task is tied
        // to this page's disposables.
        addDisposable(Timer2.runDelayed(3000L) { BusinessHelper.getOmissionOrderList() })
    }

    private fun onLoginSetup() {
        // app聊天气泡资源下载
        BusinessHelper.appChatBubbleResDownload()
        UserDataStore.activityQiXiShow = false
        // 用户信息设置
        AnalyticsTracker.signInProfile()
        // 事件上报
        val props = HashMap<String, Any>()
        // The home-page load event carries the login type label and the gender from the
        // registration draft.
        props["loginType"] = AnalyticsTracker.loginTypeLabel(UserDataStore.loginType)
        props["gender"] = RegisterDraft.gender
        AnalyticsTracker.reportEventWithProps(TrackEvent.Load_HomePage, props)
        // 上传日志
        logUploader.loadLogFileUpload(0, true)
        AppConfig.installFirst = false
        // 加载草稿箱数据
        DraftManager.load(this)
        // 设置已经登录
        UserDataStore.isLogin = true
        AppConfig2.isLogonHome = true
        AppUtils.initMain(this)
        MainInitTask().init()
        // 登录成功后的任务
        homeTasks.start()
        // Updates the home config with a null callback; loadHomeConfig below issues the remaining
        // requests.
        MyUserInfoInit.getInstance().updateHomeConfig(null)
        // 获取首页开关设置
        loadHomeConfig()

    }

    // ==================== Tab 配置 ====================
    private fun setupTabs() {
        // This order sets the pager positions: home is always 0, then video and dynamic in flag
        // order, then chat, then mine. navItems keeps insertion order, so findTabPosition follows
        // the same order.
        if (AbilityChecker.isVideoTabFirst()) {
            addHomeTab()
            addVideoTab()
            addDynamicTab()
        } else {
            addHomeTab()
            addDynamicTab()
            addVideoTab()
        }
        addChatTab()
        addMineTab()
    }

    private fun addHomeTab() {
        // UI_HXL or UI_SPYL selects MainFragmentUi12; any other build gets MainFragment.
        val home: BaseMainFragment = if (AbilityChecker.matchesAny(FeatureKey.UI_HXL, FeatureKey.UI_SPYL)) {
            MainFragmentUi12() // 新样式
        } else {
            MainFragment()     // 原样式
        }
        fragments.add(home)
        navItems[0] = BtmNavItemView(
            this, 0, navTheme.homeTitle(),
            icon = navTheme.homeIcon(), selectedIcon = navTheme.homeSelectedIcon(), anim = navTheme.homeAnim(),
            textColor = navTheme.textColor(), selectedTextColor = navTheme.selectedTextColor())
    }

    private fun addDynamicTab() {
        // UI_LXYH, UI_BDXY or UI_U gives SquareFragment. Otherwise a find-list style, a find-list
        // channel or UI_V gives FindListIndexFragment. Anything else gives DynamicFragment.
        val nearby: BaseSimpleFragment = if (AbilityChecker.matchesAny(FeatureKey.UI_LXYH, FeatureKey.UI_BDXY, FeatureKey.UI_U)) {
            SquareFragment()
        } else {
            if (AbilityChecker.isFindListStyle() || AbilityChecker.isFindListChannel() ||AbilityChecker.matchesAny(FeatureKey.UI_V)){
                FindListIndexFragment()
            }else{
                DynamicFragment()
            }

        }
        fragments.add(nearby)
        navItems[1] = BtmNavItemView(
            this, 1, navTheme.dynamicTitle(),
            icon = navTheme.dynamicIcon(), selectedIcon = navTheme.dynamicSelectedIcon(), anim = navTheme.dynamicAnim(),
            textColor = navTheme.textColor(), selectedTextColor = navTheme.selectedTextColor())
    }

    private fun addVideoTab() {
        val get = AppState.CHANNEL
        // The tab is left out entirely, with no fragment and no nav item 2, when the channel
        // contains "uiv_msy", UI_W matches, or the video tab is flagged hidden. The screen then
        // has four tabs, and ids 3 and 4 map to positions 2 and 3.
        if (get.contains("uiv_msy") || AbilityChecker.matchesAny(FeatureKey.UI_W) || AbilityChecker.isVideoTabHidden()) return

        val mIsVs = AbilityChecker.isVideoSquare()
        // The first matching group wins. UI_MY, UI_FJSL or UI_SPYL gives FindFragment. UI_LXYH,
        // UI_BDXY or UI_V gives VideoIndexFragment with the video-square flag negated. UI_U gives
        // TimingFragment. Anything else gives EntertainmentFragment.
        val video: BaseSimpleFragment = if (AbilityChecker.matchesAny(FeatureKey.UI_MY, FeatureKey.UI_FJSL, FeatureKey.UI_SPYL)) {
            FindFragment()
        } else if (AbilityChecker.matchesAny(FeatureKey.UI_LXYH, FeatureKey.UI_BDXY, FeatureKey.UI_V)) {
            VideoIndexFragment(!mIsVs)
        } else if (AbilityChecker.matchesAny(FeatureKey.UI_U)) {
            TimingFragment()
        } else {
            EntertainmentFragment()
        }
        fragments.add(video)
        // The bubble shows under the same hasVideoBubble check that onTabChanged uses to hide or
        // show it.
        navItems[2] = BtmNavItemView(
            this, 2, navTheme.videoTitle(),
            icon = navTheme.videoIcon(), selectedIcon = navTheme.videoSelectedIcon(), anim = navTheme.videoAnim(),
            showBubble = AbilityChecker.hasVideoBubble(),
            textColor = navTheme.textColor(), selectedTextColor = navTheme.selectedTextColor())
    }

    private fun addMineTab() {
        val mine = MineFragment()
        fragments.add(mine)
        // Mine takes id 4 although setupTabs adds it after chat (id 3), so ids and insertion order
        // agree.
        navItems[4] = BtmNavItemView(
            this, 4, navTheme.mineTitle(),
            icon = navTheme.mineIcon(), selectedIcon = navTheme.mineSelectedIcon(), anim = navTheme.mineAnim(),
            textColor = navTheme.textColor(), selectedTextColor = navTheme.selectedTextColor())
    }

    private fun addChatTab() {
        val chat = ChatMessageFragment()
        fragments.add(chat)
        navItems[3] = BtmNavItemView(
            this, 3, navTheme.chatTitle(),
            icon = navTheme.chatIcon(), selectedIcon = navTheme.chatSelectedIcon(), anim = navTheme.chatAnim(),
            textColor = navTheme.textColor(), selectedTextColor = navTheme.selectedTextColor())
    }

    fun showLoadingDialog() {
        try {
            // The dialog is built on the current top activity, which need not be this one. Any
            // earlier dialog is dismissed first, so only the latest is held. Failures are only
            // printed.
            val currentActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            loadingDialog?.dismiss()
            loadingDialog = LoadingDialog(currentActivity)
            loadingDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissLoading() {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the total unread count on nav item 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTotalUnreadCountEvent(unreadCountEvent: TotalUnreadCountEvent) {
        (findViewByIdCached(R.id.btmNavLayout) as? BtmNavLayout)?.setUnreadCount(3, unreadCountEvent.totalUnreadCount)
    }

    private fun loadHomeConfig() {
        addDisposable(SwitchConfigRepo.getInstance().updateHomeConfig(object : SimpleRequestCallback() {
            override fun onSuccess(data: Any?, msg: String?, code: Int, reqCode: Int) {
                // A successful home config update reruns refreshFamilyEntry, so item 2 follows the
                // updated config.
                refreshFamilyEntry()
            }
        }))

        addDisposable(RequestManagerNew.familyGroupSetting(
            TLDCUserIdReq(UserDataStore.mUserId),
            object : XRequestBack() {
                override fun onSuccess(data: Any?, msg: String?, code: Int, reqCode: Int) {
                    super.onSuccess(data, msg, code, reqCode)
                    // Only a TLDCFamilyGroupSetResponse is passed through; any other data reaches
                    // saveFamilyGroupSet as null.
                    AppCache.saveFamilyGroupSet(data as? TLDCFamilyGroupSetResponse)
                }
            }))

        // The beauty config is fetched only when AppConfig.cache_beauty is set, and is saved only
        // if the data has the expected type.
        if (AppConfig.cache_beauty) {
            FindPresenter().loadBeautyConfig(this, object : ApiCallback() {
                override fun onSuccess(data: Any?, msg: String?, code: Int, reqCode: Int) {
                    super.onSuccess(data, msg, code, reqCode)
                    val beautyConfigBean = data as? BeautyConfigBean
                    BeautyConfig.INSTANCE.saveBeautyConfig(beautyConfigBean)
                }
            })
        }
    }

    private fun showStartupDialog() {
        // The showing flag is set before the post. showStartupDialogNow clears it if the activity
        // is gone by then, or when the dialog is dismissed.
        if (sceneReady || !AbilityChecker.isStartupDialogOn()) return
        sceneReady = true
        HomeDialogFlags.isStartupDialogShowing = true
        (findViewByIdCached(R.id.mainRootLayout) as? ConstraintLayout)?.post {
            showStartupDialogNow(this)
        }
    }

    private fun refreshFamilyEntry() {
        // Sets the visibility of the item-2 tab. Under the family theme, audit hides it, and
        // otherwise it follows showFamily. Under other themes, it shows only when not in audit and
        // either isHomeVideoShow or showFamily is set. Example: other theme, no audit,
        // isHomeVideoShow false, showFamily true gives visible.
        val isAudit = AppInitializer.getInstance().checkAppAudit()
        val btmNav = findViewByIdCached(R.id.btmNavLayout) as? BtmNavLayout
        val tabView = btmNav?.children?.find { it is BtmNavItemView && it.itemId == 2 }

        val themeVisibility = if (NavTheme.isFamilyTheme()) {
            if (isAudit) ViewUtils.gone(tabView)
            else ViewUtils.setVisible(tabView, UserDataStore.showFamily)
            // EventPost marks that visibility was already set here. The when below only reads its
            // data, while Absent falls through to the default rule.
            EventPost(Unit)
        } else {
            Absent
        }
        when (themeVisibility) {
            is EventPost<*> -> themeVisibility.data
            Absent -> ViewUtils.setVisible(tabView,
                !isAudit && (AppCache.isHomeVideoShow || UserDataStore.showFamily))
            else -> throw NoWhenBranchMatchedException()
        }

        // A missing tab counts as not showing. A change in either direction calls AppInitializer
        // init before the new state is stored.
        val nowShowing = tabView?.visibility == View.VISIBLE
        if (nowShowing != familyEntryVisible) {
            AppInitializer.getInstance().init()
        }
        familyEntryVisible = nowShowing
    }

    private fun checkCallRestore(activity: Activity) {
        // Runs only while a call is active and no call page is showing. Type 2 opens
        // AnswerActivity and type 1 opens ActivityCall, each resetting the type to 0 first so a
        // later resume does not open it again. Any other type is left as it is.
        if (!IMAgent.isCalling || PurchaseState.isCallPageShowing) return
        Logger.log("MainActivity_校验重启通话界面 type：" + PurchaseState.callRestartType)
        when (PurchaseState.callRestartType) {
            2 -> {
                PurchaseState.callRestartType = 0
                Logger.log("MainActivity_校验重启通话界面 answer")
                activity.startActivity(Intent(activity, AnswerActivity::class.java))
            }
            1 -> {
                PurchaseState.callRestartType = 0
                Logger.log("MainActivity_校验重启通话界面 call")
                activity.startActivity(Intent(activity, ActivityCall::class.java))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceChatInviteAccostEvent(event: VoiceChatInviteAccostEvent) {
        // The callback posts VoiceChatInviteAccostSuccessEvent only when inviteNum is greater than
        // 0.
        voiceAccostHelper.showAccostDialog(
            this, event.userId, 1, 10) { inviteNum -> postAccostSuccess(inviteNum) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCryptolaliaBuyErrorEvent(event: TLDCCryptolaliaBuyStarClickEvent) {
        cryptolaliaHandler.onBuyStarClick(event.isClick)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissDialogEvent(event: DismissDialogEvent) {
        eventHandler.closeDialogs()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoPushBodyRsp(event: VideoPushBodyRsp) {
        // runCatching swallows any exception. A dialog is shown only if none is already showing,
        // the top activity's class name matches none of the three call screens, and that activity
        // has no page dialog showing. If there is no top activity, this activity is used.
        runCatching {
            val dialog = videoPushDialog
            if (dialog != null && dialog.isShowing) return@runCatching

            val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity() ?: this
            val className = activity.localClassName
            val isInCall = className.contains("ActivityCall") ||
                className.contains("AnswerActivity") || className.contains("LantaRenActivity")
            if (isInCall) return@runCatching
            if (BusinessHelper.hasShowingPageDialog(activity)) return@runCatching

            videoPushDialog = VoiceInviteDialog(activity, event)
            videoPushDialog?.show()
        }
    }

    private fun handleOfflineMessage() {
        try {
            // A message held in BusinessHelper.messageBean takes priority over one parsed from the
            // intent.
            val offlineMessage: OfflineMessageBean? = BusinessHelper.messageBean ?: OfflinePushParser.parse(intent)
            // Handled once: a later resume finds no push in the intent.
            intent.removeExtra("ext")
            // A message with links routes its first link. Otherwise a non-call message opens chat
            // with the parsed sender. Both run after 200 ms and clear messageBean afterwards. A
            // call message without links opens nothing and does not clear messageBean.
            offlineMessage?.let { msg ->
                when {
                    !msg.contentHrefList.isNullOrEmpty() -> Timer2.runDelayed(200L) {
                        AppRouter.handleTips(msg.contentHrefList?.get(0), null)
                        BusinessHelper.messageBean = null
                    }
                    !msg.isCall -> Timer2.runDelayed(200L) {
                        val userId = AppUtils.parseUserId(msg.sender)
                        Navigator.openChat(userId, msg.faceUrl)
                        BusinessHelper.messageBean = null
                    }
                }
                // A trace report is sent only for a non-empty traceId other than "0", whichever
                // branch ran above.
                if (StringUtils.isNotEmpty(msg.traceId) && msg.traceId != "0") {
                    RequestManagerNew.trackReport(TrackReportReq(
                        UserDataStore.mUserId, TrackAgent.getId(), msg.traceId))
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun postSmallAmountCheck() {
        (findViewByIdCached(R.id.mainRootLayout) as? ConstraintLayout)?.post {
            // Posted to the root layout so the request starts after the view is attached. The
            // result is shown only when it is a TLDCSmallAmountResult.
            SmallAmountRequester.request({ result -> showSmallAmountDialog(this, result) }, 3)
        }
    }

    private fun findViewByIdCached(id: Int): View? {
        // The return null inside the inline getOrPut lambda returns from this method, so a missing
        // view is never stored in viewCache.
        return viewCache.getOrPut(id) { findViewById(id) ?: return null }
    }

    private fun exitApp(code: Int) {
        // Shutdown order: close the log appender, run the exit cleaner, finish every activity,
        // recycle the IM agent, then end the process with status 0.
        Log.appenderClose()
        ExitCleaner.clear()
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
        IMAgent.recycle()
        System.exit(0)
    }

    private fun updateTopScroll(start: Boolean) {
        // The scroll view id is a raw resource number, and the method returns quietly if the view
        // is absent. Starting happens only when currentTab (a nav id) is 1 or 3; stopping always
        // happens.
        val scrollView = findViewById<HorizontalScrollView>(2131300112) ?: return
        if (start) {
            when (PurchaseState.currentTab) {
                1, 3 -> FloatingScreen.loadFloatingScreen(this, scrollView, true)
            }
        } else {
            FloatingScreen.loadFloatingScreen(this, scrollView, false)
        }
    }

    companion object {
        private fun showStartupDialogNow(activity: MainActivity) {
            // Runs from a posted task, so the activity may have finished since. In that case the
            // showing flag is cleared instead, so it is not left set.
            if (activity.isDestroyed || activity.isFinishing) {
                HomeDialogFlags.isStartupDialogShowing = false
                return
            }
            StartupDialog(activity).apply {
                setOnDismissListener { HomeDialogFlags.isStartupDialogShowing = false }
            }.show()
        }

        private fun postAccostSuccess(inviteNum: Int) {
            // Only a positive invite count announces success.
            if (inviteNum > 0) {
                EventBus.getDefault().post(VoiceChatInviteAccostSuccessEvent())
            }
        }

        private fun showSmallAmountDialog(activity: MainActivity, payload: Any?) {
            // Any payload other than TLDCSmallAmountResult is ignored.
            if (payload is TLDCSmallAmountResult) {
                SmallAmountDialog.showSmallAmount(activity, payload, null)
            }
        }
    }
}
