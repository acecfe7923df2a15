/*
 * Shows the list of IM conversations with a header area and reacts to many EventBus events by
 * reloading, removing or re-marking list rows and by showing popups. ConversationDataHelper owns
 * paging and list changes, and the fragment decides when these happen. initOnce runs the first
 * load, pull-to-refresh and several events call refreshList, load-more calls loadDataPage, and
 * onResume reloads after more than a minute. Most popup handlers return early unless userType is
 * 1, and several handlers also require this fragment's fragmentType to match ChatMessageFragment's
 * current page index. Dialogs live in nullable fields that are cleared when they are dismissed and
 * released again in onDestroyView.
 */
package zyxd.ycm.live.ui.fragment

import androidx.core.app.NotificationManagerCompat

import feature.AbilityChecker as FlavorConfig
import feature.FeatureKey as UiFlavor

import app.common.AnalyticsTracker as Analytics
import app.common.AppCache as AppPrefs
import app.common.AppState
import app.common.PurchaseState
import app.common.AppUtils
import common.LimitMode
import app.common.AppContext
import app.common.Logger
import app.common.CallLimiter as TimerCounter
import app.common.ToastUtil

import dialog.CommonPropDialog
import dialog.IntimacyWarmUpDialog
import dialog.LevelUpgradeDialog
import dialog.MedalDialog

import event.CheckConversationEvent
import event.ConversationLoadAllEvent
import event.ConversationLoadMoreEvent
import event.ConversationNotifyEvent
import event.ConversationSetTopEvent
import event.HomeMenuClickEvent
import event.PinnedEvent
import event.PkgInfoSuccessEvent
import event.UpdateFamilyEvent

import popup.FloatingScreenHelper
import popup.HomePopupManager
import popup.VideoMatchHelper

import chatroom.ChatRoomState
import helper.CloakingTipHelper
import helper.ConversationHeadHelper
import helper.ConversationTimer
import helper.VoiceInviteHelper

import contract.DailyRewardView

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.Checkable

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import listener.OnlineUserListener

import api.CommentApi as ApiService
import api.ApiCallback as RequestCallback

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.imsdk.conversation.ConversationAdapterManager
import com.tencent.imsdk.conversation.ConversationAppHelper
import com.tencent.imsdk.conversation.ConversationDataHelper
import com.tencent.imsdk.conversation.ConversationFraAdapter
import com.tencent.imsdk.conversation.ConversationHeadType
import com.tencent.imsdk.conversation.ConversationLoader
import com.tencent.imsdk.conversation.IMAgentManager
import com.tencent.imsdk.conversation.IMConversation
import com.tencent.imsdk.v2.MessageUtils
import com.jaltavel.baselibrary.base.BaseSimpleFragment
import com.jaltavel.baselibrary.bean.TLDCAppResLoad
import com.jaltavel.baselibrary.bean.TLDCCommonPropBody
import com.jaltavel.baselibrary.bean.TLDCCompleteInfoBar
import com.jaltavel.baselibrary.bean.TLDCFamilyExitRequest
import com.jaltavel.baselibrary.bean.TLDCFloatingScreen
import com.jaltavel.baselibrary.bean.TLDCGetMedal
import com.jaltavel.baselibrary.bean.TLDCGetMedalBean
import com.jaltavel.baselibrary.bean.TLDCGlobalPopupWindowMessage
import com.jaltavel.baselibrary.bean.TLDCIntimacyWarmUpMessage
import com.jaltavel.baselibrary.bean.TLDCLevCharmLevUpgrade
import com.jaltavel.baselibrary.bean.TLDCPurchaseSuccessResult
import com.jaltavel.baselibrary.bean.TLDCPushButtonRequest
import com.jaltavel.baselibrary.bean.TLDCSmallAmountResult
import com.jaltavel.baselibrary.bean.TLDCTaskInfoRequest
import com.jaltavel.baselibrary.bean.TLDCTaskInfoResponds
import com.jaltavel.baselibrary.bean.TLDCTaskRedPacket
import com.jaltavel.baselibrary.bean.TLDCUserMoney
import com.jaltavel.baselibrary.bean.TLDCVideoMatchBean
import com.jaltavel.baselibrary.bean.TLDCVideoMatchCancel
import com.jaltavel.baselibrary.callback.CallbackLong
import com.jaltavel.baselibrary.event.ChatExitEvent
import com.jaltavel.baselibrary.event.LoginOutEvent
import com.jaltavel.baselibrary.event.OutChat
import com.jaltavel.baselibrary.event.TimeEvent
import com.jaltavel.baselibrary.view.round.RoundTextView
import com.jaltavel.baselibrary.widget.PlaceholderView
import com.jaltavel.baselibrary.widget.SafeSmartRefreshLayout

import java.util.concurrent.LinkedBlockingQueue

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ext.findViewOrNull
import ext.gone
import ext.lastClickTime
import ext.runDelayed
import ext.runOnMain
import ext.setCount
import ext.setOnSingleClick
import ext.setRefreshListeners
import ext.setVisible

import loading.LoadingDialog
import app.dialog.DialogManager
import manager.LayoutManagerFactory as LayoutManagers
import viewmodel.ConversationViewModel
import route.FloatWindowHelper
import route.PageNavigator
import app.route.AppRouter
import notice.PushNoticeDialog
import floatwin.FloatWindowManager
import preload.ResourcePreloader
import app.common.ScreenMetrics
import money.MoneyCallback

import zyxd.fish.chat.data.ChatDataHolder
import zyxd.fish.chat.data.bean.FloatWindowCloseEvent
import zyxd.fish.chat.data.bean.OnlineMessageUpdateEvent
import zyxd.fish.chat.data.bean.TLDCConversationReadReceiptUpdateEvent
import zyxd.fish.chat.data.bean.TLDCConversationUnreadClearedEvent
import zyxd.fish.chat.data.bean.TLDCDeleteConversation
import zyxd.fish.chat.data.bean.TLDCMsgSendCloakingEvent
import zyxd.fish.chat.data.bean.TLDCMsgSendDealErrorEvent
import zyxd.fish.chat.data.bean.TLDCSendMessageCallback
import zyxd.fish.chat.data.bean.TLDCSystemMessageUpdateEvent
import zyxd.fish.chat.data.bean.TLDCWelcomeTipsEvent
import zyxd.fish.chat.data.bean.VoiceChatInviteEvent
import zyxd.ycm.live.R
import zyxd.ycm.live.data.UserDataStore as UserData
import zyxd.ycm.live.mvp.presenter.DailyRewardPresenter
import zyxd.ycm.live.ui.activity.DynamicNotifyActivity
import zyxd.ycm.live.ui.main.chat.CallListActivity
import zyxd.ycm.live.ui.main.chat.ChatMessageFragment
import zyxd.ycm.live.ui.view.OpenPushView
import zyxd.ycm.live.ui.view.PopupDialogHelper
import zyxd.ycm.live.ui.view.SmallAmountDialog
import zyxd.ycm.live.ui.view.UserInfoProgressView
import app.live.utils.ErrorHandler
import app.live.utils.PageHelper

/**
 * fragmentType is compared with ChatMessageFragment.currentPageIndex() to decide whether this
 * instance is the visible page; userType 1 enables the popup, dialog and receipt handlers, and any
 * other value skips them.
 */
class ConversationFragment(
    private val fragmentType: Int = 0,
    private val userType: Int = 1
) :
    BaseSimpleFragment(), DailyRewardView, OnlineUserListener, View.OnClickListener {

    private val logTag = "ConversationFragment"
    /**
     * The helper gets this fragment as its listener plus both constructor values, so it exists
     * before any view does and outlives each view until release() in onDestroyView.
     */
    private val dataHelper = ConversationDataHelper(this, fragmentType, userType)
    private val headHelper = ConversationHeadHelper()
    private var atTop = true
    /**
     * Built lazily, so useSpecialAdapter is read only at first access: it must be set before the
     * adapter is first touched (initView assigns it to the RecyclerView), and later changes do not
     * switch the mode between 3 and 1.
     */
    private val mAdapter: ConversationFraAdapter by lazy {
        ConversationFraAdapter(activity, if (useSpecialAdapter) 3 else 1)
    }

    val viewModel: ConversationViewModel by lazy {
        ViewModelProvider(this).get(
            ConversationViewModel::class.java
        )
    }
    private val dailyRewardPresenter: DailyRewardPresenter = DailyRewardPresenter()
    private val timeTracker = ConversationTimer()
    /**
     * Capacity 20: offer() in onCommonProp returns false and silently drops the event once 20
     * props are waiting.
     */
    private val propQueue: LinkedBlockingQueue<TLDCCommonPropBody> = LinkedBlockingQueue(20)
    private val floatingHelper = FloatingScreenHelper()
    private val videoMatchHelper = VideoMatchHelper()
    /**
     * Lazy because the fragment's activity is null until it is attached; the first use must come
     * after attachment.
     */
    private val conversationManager by lazy { HomePopupManager(activity, this) }

    private var initialized = false
    private var loadingDialog: LoadingDialog? = null
    private var redPacketDialog: PopupDialogHelper? = null
    private var intimacyDialog: IntimacyWarmUpDialog? = null
    private var commonPropDialog: CommonPropDialog? = null
    private var levUpgradeDialog: LevelUpgradeDialog? = null
    /**
     * Counts how many times onTimeEvent has run the family, activity and online-notify checks; it
     * stops at 2.
     */
    private var familyCheckCount = 0
    /**
     * Set in onPause and reset to 0 at the end of onResume; a value of 0 makes the one-minute
     * check in onResume count as timed out, so the very first resume always reloads.
     */
    private var pauseTimeMillis = 0L
    /**
     * Updated only by refreshList(true), so silent refreshes do not postpone the one-minute reload
     * in onResume.
     */
    private var lastRefreshMillis = 0L
    private var topButton: View? = null
    /**
     * Filled lazily with the screen height on the first scroll for the U and V flavors; 0 means
     * not yet measured.
     */
    private var topThreshold = 0
    /**
     * Sum of all vertical scroll deltas since the last scrollToTop; it is passed to scrollCallback
     * and compared with topThreshold.
     */
    private var scrollOffset = 0L
    private var scrollCallback: CallbackLong? = null
    @JvmField
    var useSpecialAdapter = false
    private var scrolling = false

    /**
     * Builds view holders ahead of time and parks them in the RecyclerView's pool so the first
     * bind does not have to inflate them; it does nothing if the view is not there yet.
     */
    private fun preloadViewHolders() {
        val mRecyclerView = view?.findViewById(R.id.mRecyclerView)
                as? RecyclerView ?: return

        // 预先创建 ViewHolder 放入回收池
        val viewPool = mRecyclerView.recycledViewPool
        // Eleven holders: two of type 0, eight of type 1 and one of type 2, all within the limit
        // of 10 per type set on the pool in initView.
        val types = intArrayOf(0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 2)
        var i = 0
        for (type in types) {
            // Post-increment spaces the creations 60 ms apart starting at 100 ms: the first runs
            // at 100 ms and the eleventh (i = 10) at 700 ms. Each task is registered with
            // addDisposable, and runCatching drops a failed creation instead of crashing.
            addDisposable(runDelayed(100 + 60 * i++.toLong()) {
                runCatching {
                    val viewHolder = mAdapter.createViewHolder(mRecyclerView, type)
                    viewPool.putRecycledView(viewHolder)
                }
            })
        }
    }

    /**
     * Hands the refresh of a single conversation, by user or group id, to the helper's
     * send-refresh queue instead of reloading the whole list.
     */
    private fun refreshConversation(uid: String, groupId: String) {
        dataHelper.enqueueSendRefresh(uid, groupId)
    }

    /**
     * Resets scrollOffset so the scroll callback and the back-to-top button start again from zero,
     * jumps to row 0 without animation, then starts the layout's auto-refresh.
     */
    fun scrollToTop() {
        scrollOffset = 0
        view?.findViewById<RecyclerView>(R.id.mRecyclerView)?.scrollToPosition(0)
        getRefreshLayout()?.autoRefresh()
    }

    /**
     * Resets the helper and loads its first page. Only a refresh that shows loading records its
     * time, and that time drives the one-minute reload rule in onResume.
     */
    private fun refreshList(showLoading: Boolean = false) {
        dataHelper.reset(showLoading)
        dataHelper.loadDataPage()
        if (showLoading) {
            lastRefreshMillis = System.currentTimeMillis()
        }
    }

    /**
     * A null conversation still results in removeItem being called with an empty list. For a real
     * one, its local unread override is cleared first so a stale count is not shown for that user
     * again.
     */
    private fun removeConversation(conversation: IMConversation?) {
        val list = mutableListOf<IMConversation>()
        if (conversation != null) {
            ConversationAdapterManager.clearLocalUnreadOverride(conversation.c2cUserID)
            list.add(conversation)
        }
        dataHelper.removeItem(list)
    }

    /**
     * Replaces any open loading dialog with a new one on the top activity. It is skipped when the
     * page is not alive, and it closes itself after 3 s even if nothing else dismisses it.
     */
    private fun showLoadingDialog() {
        val theActivity = currentActivity() ?: return
        if (!isPageAlive(theActivity)) {
            return
        }
        runCatching {
            loadingDialog?.dismiss()
            val dialogLoad1 = LoadingDialog(theActivity)
            dialogLoad1.show()
            loadingDialog = dialogLoad1
        }
        addDisposable(runDelayed(3000L) {
            dismissLoadingDialog()
        })
    }

    /**
     * Medal dialogs are shown only for userType 1 and only when an activity is available.
     */
    private fun showMedalDialog(dataBean: TLDCGetMedal) {
        if (userType != 1) {
            return
        }
        val ctx = currentActivity()
        if (ctx != null) {
            MedalDialog(ctx, dataBean).show()
        }
    }

    /**
     * Shows queued prop dialogs one at a time. Checking the size first keeps take(), which blocks
     * on an empty queue, from stalling the main thread, and a showing dialog makes later events
     * wait in the queue. Example: three props arrive quickly; the first is shown and two wait, and
     * each dismissal pulls the next one after 300 ms.
     */
    private fun showNextProp() {
        if (propQueue.size <= 0) {
            return
        }
        if (commonPropDialog?.isShowing == true) {
            return
        }
        val body = propQueue.take() ?: return
        val ctx = currentActivity() ?: return
        FloatWindowHelper.hide(ctx)
        // The dialog is stored in commonPropDialog through also() and registered with PageHelper
        // for the activity, so releaseDialogs can later remove it from there.
        PageHelper.addPageDialog(CommonPropDialog(ctx).also { commonPropDialog = it }, ctx)
        val propDialog = commonPropDialog?.setData(body)
        propDialog?.show()
        // Unregisters the dialog and clears the field before scheduling the next prop, so the
        // isShowing check above lets that next prop through.
        commonPropDialog?.setOnDismissListener {
            PageHelper.removeDialog(commonPropDialog, ctx)
            commonPropDialog = null
            addDisposable(runDelayed(300L) {
                showNextProp()
            })
        }
    }

    /**
     * Hides the badge when the count is 0 or negative and shows the number otherwise.
     */
    private fun updateWhoLookMeNum(num: Int) {
        val tvNumWhoLookMe = findViewOrNull(R.id.tv_num_who_look_me) as RoundTextView?
        tvNumWhoLookMe.setVisible(num > 0)
        tvNumWhoLookMe.setCount(num)
    }

    /**
     * haveFamilyGroup is read right away, but the check itself waits until the ViewModel is ready.
     * The family home opens only when a welcome was requested, has not been shown yet and the user
     * has no family group. Calls that use the default false never open it.
     */
    private fun checkFamilyWelcome(isShowWelcome: Boolean = false) {
        val haveFamilyGroup = AppPrefs.getGroupEntrance().haveFamilyGroup
        viewModel.runWhenReady {
            if (!AppState.familyWelcomeShown && isShowWelcome && !haveFamilyGroup) {
                val entrance = AppPrefs.getGroupEntrance()
                AppRouter.openFamilyHome(entrance.familyId, entrance.txGroupId)
            }
        }
    }

    /**
     * Caches the whole resource response and preloads every URL it lists: url and url1 of each
     * chat resource, when present, plus url of each broadcast resource. Responses of any other
     * type are ignored.
     */
    private fun loadAppResources() {
        addDisposable(ApiService.loadAppResources(object : RequestCallback() {
            override fun onSuccess(response: Any?, msg: String?, data: Int, code: Int) {
                super.onSuccess(response, msg, data, code)
                if (response is TLDCAppResLoad) {
                    AppPrefs.cacheAppRes(response)
                    val plist = mutableListOf<String>()
                    response.chatResourceList?.forEach {
                        it.url?.let { u -> plist.add(u) }
                        it.url1?.let { u -> plist.add(u) }
                    }
                    response.broadcastResources?.forEach {
                        plist.add(it.url)
                    }
                    ResourcePreloader.preload(plist)
                }
            }
        }))
    }

    /**
     * Both the fragment and the activity must still be live: the fragment is added, has a view, is
     * not detached or being removed, and the activity is neither finishing nor destroyed.
     */
    private fun isPageAlive(activity: Activity): Boolean {
        return isAdded && view != null && !isDetached
                && !isRemoving && !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * Runs a chain of guards. Audit mode or the special adapter stops everything, and only tab 3
     * continues. The info bar loads before the hidden-push check, so it refreshes even when the
     * push view is hidden. A 1000 ms click throttle keeps repeated calls from stacking observers.
     */
    private fun checkPushOpen() {
        if (FlavorConfig.isAuditMode() || useSpecialAdapter) {
            return
        }
        if (PurchaseState.currentTab != 3) {
            return
        }
        loadInfoBar()

        if (AppPrefs.isPushViewHidden()) {
            return
        }
        if (!AppUtils.isClickAllowed(1000)) {
            return
        }
        activity?.let { ctx ->
            val owner = runCatching { viewLifecycleOwner }.getOrNull() ?: return@let
            val notifyEnabled = NotificationManagerCompat.from(ctx).areNotificationsEnabled()
            val canDraw = Settings.canDrawOverlays(ctx)
            viewModel.loadPushInfo(notifyEnabled, canDraw)
                .observe(owner) { data ->
                    val v = this@ConversationFragment.findViewOrNull(R.id.push_open) as OpenPushView?

                    if (data == null) {
                        // No push data: the push view is hidden and the popup manager moves on to
                        // its next popup.
                        conversationManager.showNext(1, 1)
                        v.gone()
                        return@observe
                    }
                    // Clicking a push button reports its type to the server and then runs the
                    // whole check again; that rerun is still subject to the 1000 ms throttle.
                    v?.bind(data) { type ->
                        ApiService.clickPushButton(TLDCPushButtonRequest(UserData.mUserId, type)) { _ ->
                            checkPushOpen()
                        }
                    }

                    // A stored value of -1 means no daily limit has been saved yet, so the server
                    // value is stored once. Example: stored -1, server 3, so 3 is stored and
                    // maxPushNotice becomes 3.
                    var maxPushNotice = AppPrefs.popNoticeDay
                    if (maxPushNotice == -1 && data.popNoticeDay > 0) {
                        AppPrefs.setPopNoticeDay(data.popNoticeDay)
                        maxPushNotice = data.popNoticeDay
                    }
                    // The notice dialog needs the server switch on, a positive stored count, the
                    // shown flag set and notifications off. Continuing the example, the count
                    // drops to 2, the flag is cleared and the dialog appears. In every other case
                    // the popup manager moves on instead.
                    if (data.popNoticeSwitch > 0 && AppPrefs.popNoticeDay > 0
                        && AppPrefs.isPopNoticeDayShown && !notifyEnabled
                    ) {
                        AppPrefs.setPopNoticeDay(--maxPushNotice)
                        AppPrefs.setPopNoticeDayShown(false)
                        PushNoticeDialog(ctx, data.popNoticeSwitch).show()
                    } else {
                        conversationManager.showNext(1, 1)
                    }
                }
        }
    }

    /**
     * The dismiss listener is detached before dismissing so no callback runs on a dialog that is
     * being thrown away. runCatching covers a dialog whose window is already gone.
     */
    private fun dismissLoadingDialog() {
        runCatching {
            loadingDialog?.setOnDismissListener(null)
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    /**
     * Listeners are detached before each dismissal so their null-assignments and the prop queue's
     * follow-up showNextProp do not fire during teardown. The prop dialog is also unregistered
     * from PageHelper, and the whole block is wrapped so a failure in one dialog does not crash
     * onDestroyView.
     */
    private fun releaseDialogs() {
        runCatching {
            redPacketDialog?.dismiss()
            redPacketDialog = null
            levUpgradeDialog?.setOnDismissListener(null)
            DialogManager.getInstance().dismiss(levUpgradeDialog)
            levUpgradeDialog = null
            intimacyDialog?.setOnDismissListener(null)
            DialogManager.getInstance().dismiss(intimacyDialog)
            intimacyDialog = null
            commonPropDialog?.setOnDismissListener(null)
            PageHelper.removeDialog(commonPropDialog, currentActivity())
            DialogManager.getInstance().dismiss(commonPropDialog)
            commonPropDialog = null
        }
    }

    /**
     * Runs only once per fragment instance and only while this fragment is the current page. The
     * flag is set before any work, so a call that comes back in during the work does nothing.
     */
    private fun initOnce() {
        if (initialized) {
            return
        }
        if (!isCurrentPage()) {
            return
        }
        initialized = true
        preloadViewHolders()
        val restore = AppPrefs
        // The need-loading flag in preferences is one-shot: it is cleared before the dialog is
        // shown, so only the first initialization after it was set shows the dialog.
        if (restore.needLoadingDialog()) {
            restore.setNeedLoadingDialog(false)
            showLoadingDialog()
        }
        // The first list load waits 500 ms after initialization and then shows the refresh loading
        // state.
        addDisposable(runDelayed(500L) {
            refreshList(true)
        })
    }

    /**
     * Prefers the app's top activity over the host activity, so dialogs open above whatever screen
     * is in front, and falls back to the host when no top activity is known.
     */
    private fun currentActivity(): Activity? {
        val top = AppContext.getTopActivity()
        return top ?: activity
    }

    /**
     * The look-count badge is drawn right away from cached user data, while the profile progress
     * bar waits for the server response and is skipped if the heart view or the expected response
     * type is missing.
     */
    private fun loadInfoBar() {
        updateWhoLookMeNum(UserData.whoLookMeNum)

        addDisposable(ApiService.getCompleteInfoBar(object : RequestCallback() {
            override fun onSuccess(response: Any, msg: String, data: Int, code: Int) {
                super.onSuccess(response, msg, data, code)
                if (response is TLDCCompleteInfoBar) {
                    val view = this@ConversationFragment.findViewOrNull(R.id.heart) as UserInfoProgressView?
                    view?.setData(response)
                }
            }
        }))
    }

    /**
     * Does nothing in limit mode. When isUserLogin is true the list jumps to the top, which also
     * starts a refresh. Otherwise it logs the tab view with the current filter value, refreshes
     * the header rows and asks the helper to redraw.
     */
    private fun onPageShow(isUserLogin: Boolean, doScrollToTop: Boolean) {
        if (LimitMode.isOn()) {
            return
        }
        checkPushOpen()
        AppState.conversationHidden = false
        if (isUserLogin) {
            scrollToTop()
        } else {
            Analytics.commonProperties().apply {
                val filtrateTpe = ConversationAppHelper.filtrateTpe
                put("filtrateTpe", filtrateTpe)
                Analytics.trackEventWithParams("HOMEPAGE_NEWS_TAB", this)
            }
            refreshHeadItems()
            notifyDataChanged()
        }
        // When doScrollToTop is true, a pending clear-message flag is reset to 0 and reported to
        // the user with a single toast.
        if (doScrollToTop) {
            checkFamilyWelcome()
            ConversationAppHelper.apply {
                if (isClearMessage() > 0) {
                    setClearMessage(0)
                    ToastUtil.show("已清除无效消息")
                }
            }
        }
    }

    /**
     * True only when ChatMessageFragment's current page index equals this instance's fragmentType.
     */
    private fun isCurrentPage(): Boolean {
        return ChatMessageFragment.currentPageIndex() == fragmentType
    }

    /**
     * Redraws the header rows and adds missing fixed entries. Any exception is printed and
     * swallowed, so a header failure never breaks the caller.
     */
    fun refreshHeadItems() {
        try {
            if (dataHelper.headViewCount > 0) {
                // Covers the header rows plus one more row. Example: with headViewCount 2, rows 0
                // to 2 are redrawn.
                mAdapter.notifyItemRangeChanged(0, dataHelper.headViewCount + 1)
            }
            // The activity-helper and online-notify checks run only when no row of that fixed type
            // is in the adapter yet, while the family check runs every time.
            if (mAdapter.data.firstOrNull {
                    it.fixedType == ConversationHeadType.ACTIVITY_HELPER
                } == null) {
                dataHelper.checkShowActivity()
            }
            dataHelper.checkShowFamily()
            if (mAdapter.data.firstOrNull {
                    it.fixedType == ConversationHeadType.ONLINE_NOTIFY_4_3
                } == null) {
                // 在线动态提醒
                dataHelper.checkShowOnlineNotify()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOnScrollCallback(c: CallbackLong) {
        scrollCallback = c
    }

    /**
     * Stores whether the list is moving; isListScrolling exposes it, and the scroll listener in
     * initView sets it.
     */
    fun updateScrollState(scrollState: Boolean) {
        scrolling = scrollState
    }

    /**
     * 刷新空页面与加载状态
     */
    fun updateLoadState() {
        // Runs on the main thread, so helper callbacks from any thread can call it. The
        // placeholder follows whether the adapter is empty, the refresh spinner always stops, and
        // load-more ends with no-more-data only once the helper reports loadFinish.
        runOnMain {
            val erf = findViewOrNull(R.id.empty_refresh_f) as PlaceholderView?
            if (mAdapter.data.isEmpty()) {
                erf?.showPlaceholder()
            } else {
                erf?.hidePlaceholder()
            }

            getRefreshLayout()?.finishRefresh()
            if (dataHelper.loadFinish) {
                getRefreshLayout()?.finishLoadMoreWithNoMoreData()
            } else {
                getRefreshLayout()?.finishLoadMore()
            }
        }
    }

    /**
     * Logs the claimed task and hides the float window of the host activity.
     */
    override fun onTaskInfoSuccess(taskInfoResponds: TLDCTaskInfoResponds) {
        Logger.d(logTag, "领取成功 ${taskInfoResponds}")
        FloatWindowHelper.hide(activity)
    }

    /**
     * Ignored unless this fragment is the current page. Otherwise it makes sure the first load has
     * started, then runs the page-show logic with the event's scroll and welcome flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkConversationList(check: CheckConversationEvent) {
        if (!isCurrentPage()) {
            return
        }
        initOnce()
        onPageShow(check.scrollTop, check.checkWelcome)
    }

    /**
     * Logs the new filter value, asks the helper to redraw, then confirms the new order with a
     * toast. Values 1 to 5 each have a message, and any other value shows none.
     */
    fun onSortChanged() {
        val newOrder = ConversationAppHelper.filtrateTpe
        Analytics.commonProperties().apply {
            put("filtrateTpe", newOrder)
            Analytics.trackEventWithParams("click_Sort", this)
        }

        dataHelper.notifyDataChanged()

        when (newOrder) {
            1 -> {
                ToastUtil.show("消息已按聊天时间排序")
            }
            2 -> {
                ToastUtil.show("消息已按亲密度排序")
            }
            3 -> {
                ToastUtil.show("已优先显示在线用户")
            }
            4 -> {
                ToastUtil.show("已优先展示待我回复消息")
            }
            5 -> {
                ToastUtil.show("已优先展示待对方回复消息")
            }
        }
    }

    /**
     * The first matching flavor wins, so the order of these checks decides the layout for a build
     * that matches more than one. Two different flavor checks share the bs layout, and the plain
     * layout is used when nothing matches.
     */
    override fun getLayoutId(): Int {
        if (FlavorConfig.matchesAny(UiFlavor.UI_MEIAI, UiFlavor.UI_BDXY, UiFlavor.UI_LXYH)) {
            return R.layout.fragment_conversation_il
        } else if (FlavorConfig.isBsFlavor()) {
            return R.layout.fragment_conversation_bs
        }
        else if (FlavorConfig.isZmFlavor()) {
            return R.layout.fragment_conversation_zm
        } else if (FlavorConfig.matchesAny(UiFlavor.UI_FJMNYL, UiFlavor.UI_LELE)) {
            return R.layout.fragment_conversation_dqdk
        } else if (FlavorConfig.isBsAltFlavor()) {
            return R.layout.fragment_conversation_bs
        }

        if (FlavorConfig.matchesAny(UiFlavor.UI_W)) {
            return R.layout.fragment_conversation_solr
        } else if (FlavorConfig.matchesAny(UiFlavor.UI_V)) {
            return R.layout.fragment_conversation_wkg
        }
        return R.layout.fragment_conversation
    }

    fun getConversationAdapter(): ConversationFraAdapter = mAdapter

    /**
     * Hands the loaded user ids to the popup manager through runAfter with a delay of 0, not by
     * calling it directly.
     */
    override fun onUserIdsLoaded(list: List<Long>) {
        conversationManager.runAfter(0L) {
            conversationManager.checkOnlineUsers(list)
        }
    }

    /**
     * 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatExitEvent(event: ChatExitEvent) {
        // Both ids are turned into strings and passed on for a single-row refresh.
        refreshConversation("${event.userId}", "${event.groupId}")
    }

    /**
     * Opens the dynamic-notify list, the call list or the chat-topic page. The first two need an
     * attached activity and return quietly without one.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_dynamic_num, R.id.tv_dynamic -> {
                val ctx = activity ?: return
                ctx.startActivity(Intent(ctx, DynamicNotifyActivity::class.java))
            }
            R.id.ll_call, R.id.tv_call -> {
                val ctx = activity ?: return
                ctx.startActivity(Intent(ctx, CallListActivity::class.java))
            }
            R.id.fl_chat_topic -> {
                PageNavigator.openChatTopic()
            }
        }
    }

    /**
     * Only for userType 1. Every prop is queued first, and showNextProp decides whether it can be
     * shown now or must wait for the current dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommonProp(event: TLDCCommonPropBody) {
        if (userType != 1) {
            return
        }
        propQueue.offer(event)
        showNextProp()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationDeleteSuccess(convList: List<IMConversation>) {
        dataHelper.removeItem(convList)
    }

    // 加载所有
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationLoadAllEvent(event: ConversationLoadAllEvent) {
        // Passes true to loadDataPage, which the load-more handler below leaves at its default.
        dataHelper.loadDataPage(true)
    }

    // 加载更多
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationLoadMoreEvent(event: ConversationLoadMoreEvent) {
        dataHelper.loadDataPage()
    }

    // 通知调用notifyDataSetChanged
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationNotifyDataChanged(event: ConversationNotifyEvent) {
        dataHelper.notifyDataChanged()
    }

    /**
     * 更新已读回执状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationReadReceiptUpdateEvent(e: TLDCConversationReadReceiptUpdateEvent) {
        if (userType != 1) {
            return
        }
        ConversationAdapterManager.updateReadReceiptState(
            e.userId.toString(), e.readMsgIds, e.readTimestamp
        )
        // 延迟刷新列表
        addDisposable(runDelayed(300L) {
            if (dataHelper.isFirstPage) {
                refreshList()
            }
        })
    }

    // 置顶
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationSetTopEvent(event: ConversationSetTopEvent) {
        // Pins only the first row whose C2C user id matches the event, then stops searching.
        for (conversation in mAdapter.data) {
            if (conversation?.c2cUserID == event.userId.toString()) {
                IMAgentManager.setPinned(conversation)
                break
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationUnreadClearedEvent(e: TLDCConversationUnreadClearedEvent) {
        if (userType != 1 || e.userId <= 0L) {
            return
        }
        val userId = e.userId.toString()
        // When the SDK will not be reloaded, the conversation is looked up in three places in
        // order: helper data, cache data, then adapter rows. The locally cleared count is the
        // larger of the event's count and the row's unread count. Example: event 2 and row 5 mark
        // 5; event 0 with no row found marks nothing.
        if (!e.reloadFromSdk) {
            val conversation = ConversationAppHelper.conversationData.firstOrNull {
                it?.c2cUserID == userId
            }
                ?: ConversationAppHelper.cacheData.firstOrNull {
                    it?.c2cUserID == userId
                }
                ?: mAdapter.data.firstOrNull {
                    it?.c2cUserID == userId
                }
            val clearedCount = maxOf(e.clearedUnreadCount, conversation?.unreadMessageCount ?: 0L)
            if (clearedCount > 0L) {
                ConversationAdapterManager.markConversationUnreadClearedLocally(
                    userId,
                    clearedCount
                )
            }
        }
        // The same user's unread count is zeroed in all three collections, so whichever one the
        // next redraw reads shows 0.
        ConversationAppHelper.conversationData.forEach {
            if (it?.c2cUserID == userId) {
                it.setUnreadCount(0L)
            }
        }
        ConversationAppHelper.cacheData.forEach {
            if (it.c2cUserID == userId) {
                it.setUnreadCount(0L)
            }
        }
        val pos = mAdapter.data.indexOfFirst { it?.c2cUserID == userId }
        if (pos >= 0) {
            mAdapter.data[pos]?.setUnreadCount(0L)
        }
        // With reloadFromSdk, the list is reloaded from the SDK after 300 ms. Otherwise both the
        // adapter and the helper are told to redraw right away.
        if (e.reloadFromSdk) {
            addDisposable(runDelayed(300L) {
                refreshList()
            })
        } else {
            mAdapter.notifyDataSetChanged()
            dataHelper.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteConversationEvent(event: TLDCDeleteConversation) {
        // Only conversations in the helper's conversation data can be deleted this way; an unknown
        // user id returns. The row leaves the list only inside the SDK delete callback.
        val needDeleteItem = ConversationAppHelper.conversationData.firstOrNull {
            it.c2cUserID == "${event.userId}"
        } ?: return
        MessageUtils.deleteConversation(mutableListOf(needDeleteItem.conversationKey)) {
            removeConversation(needDeleteItem)
        }
    }

    /**
     * Releases the helpers, dialogs and view references. It also detaches the adapter and empties
     * its data, since the lazily built adapter lives as long as the fragment rather than the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ChatDataHolder.clear()
        ConversationLoader.getInstance().onDestroy()
        floatingHelper.release()
        headHelper.release()
        videoMatchHelper.release()
        releaseDialogs()
        scrollCallback = null
        topButton = null
        dismissLoadingDialog()
        dataHelper.release()
        view?.findViewById<RecyclerView>(R.id.mRecyclerView)?.adapter = null
        mAdapter.setList(emptyList())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFloatWindowCloseEvent(event: FloatWindowCloseEvent) {
        FloatWindowManager.refresh()
    }

    /**
     * Only for userType 1; the message body is handed to the floating-screen helper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFloatingScreen(message: TLDCFloatingScreen) {
        if (userType != 1) {
            return
        }
        // 漂浮公屏
        floatingHelper.show(message.body)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMedalBean(event: TLDCGetMedalBean) {
        if (userType != 1) {
            return
        }
        val medal = event.body ?: return
        showMedalDialog(medal)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGlobalPopupWindowMessage(event: TLDCGlobalPopupWindowMessage) {
        if (userType != 1) {
            return
        }
        val ac = currentActivity()
        if (ac != null) {
            FloatWindowHelper.hide(ac)
            PopupDialogHelper().showGlobalPopup(ac, event.body)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGlobalSmallAmountMessage(event: TLDCSmallAmountResult) {
        val ac = currentActivity()
        if (ac != null) {
            FloatWindowHelper.hide(ac)
            if (SmallAmountDialog.isShowing(event.id)) {
                return
            }
            SmallAmountDialog.showSmallAmount(ac, event, null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGlobalSmallPurchaseMessage(event: TLDCPurchaseSuccessResult) {
        val ac = currentActivity()
        if (ac != null) {
            FloatWindowHelper.hide(ac)
            SmallAmountDialog.showPurchaseSuccess(ac, event, null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeMenuClickEvent(event: HomeMenuClickEvent) {
        if (!isCurrentPage()) {
            return
        }
        if (event.tab != 3) {
            return
        }
        initOnce()
        // 更新会话列表
        dataHelper.registerListener()
        onPageShow(event.scrollTop, true)
        checkUserMoney()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIntoChat(event: OutChat) {
        if (userType != 1) {
            return
        }
        ChatRoomState.clear()
        dataHelper.loadServiceData(mutableListOf(AppState.serviceAccountId))
        if (event.groupId != 0L) {
            ApiService.exitFamily(
                TLDCFamilyExitRequest(
                    UserData.mUserId,
                    event.userId,
                    event.groupId
                ), event.isVisitor, null
            )
        }
        refreshConversation(event.userId.toString(), event.groupId.toString())
    }

    /**
     * 亲密度升温提醒
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIntimacyWarmUpMessage(event: TLDCIntimacyWarmUpMessage) {
        if (userType != 1) {
            return
        }
        val context = currentActivity()
        if (context != null) {
            if (!isPageAlive(context)) {
                return
            }
            FloatWindowHelper.hide(context)
            if (intimacyDialog?.isShowing == true) {
                return
            }
            intimacyDialog = IntimacyWarmUpDialog(context)
            val warmUpDialog = intimacyDialog?.setData(event.body)
            warmUpDialog?.show()
            intimacyDialog?.setOnDismissListener {
                intimacyDialog = null
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLevCharmLevUpgrade(event: TLDCLevCharmLevUpgrade) {
        if (userType != 1) {
            return
        }
        val context = currentActivity()
        if (context != null) {
            if (!isPageAlive(context)) {
                return
            }
            levUpgradeDialog?.dismiss()
            val upgradeDialog = LevelUpgradeDialog(context)
            upgradeDialog.setOnDismissListener { levUpgradeDialog = null }
            upgradeDialog.setData(event.body).show()
            levUpgradeDialog = upgradeDialog
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOutEvent(loginOutEvent: LoginOutEvent) {
        val conversation = mAdapter.data.firstOrNull {
            it.c2cUserID == loginOutEvent.userId.toString()
        } ?: return

        if (conversation.intimacyNum < 100) {
            IMAgentManager.deleteConversation(conversation)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgSendCloakingEvent(event: TLDCMsgSendCloakingEvent) {
        if (userType != 1) {
            return
        }
        CloakingTipHelper().show(currentActivity(), event.v)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgSendDealErrorEvent(event: TLDCMsgSendDealErrorEvent) {
        // Only for userType 1; the error code and message go to the shared error handler with 0 as
        // its second argument.
        if (userType != 1) {
            return
        }
        ErrorHandler.dealWithError(event.code, 0, currentActivity(), event.msg)
    }

    /**
     *在线状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOnlineMessageUpdateEvent(event: OnlineMessageUpdateEvent) {
        // Online status changes only redraw the list through the helper; nothing is reloaded.
        dataHelper.doNotifyDataChanged()
    }

    /**
     * Records when the page was left, for the one-minute reload rule, and marks the conversation
     * page hidden.
     */
    override fun onPause() {
        super.onPause()
        pauseTimeMillis = System.currentTimeMillis()
        AppState.conversationHidden = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPinnedEvent(event: PinnedEvent) {
        when (event.type) {
            0 -> {
                refreshList(true)
            }
            1 -> {
                removeConversation(event.conversation)
            }
            2 -> {
                addDisposable(runDelayed(300L) {
                    refreshList(true)
                })
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestPkgInfoSuccess(clearEntry: PkgInfoSuccessEvent) {
        if (userType != 1) {
            return
        }
        refreshHeadItems()
    }

    /**
     * The welcome check runs only on tab 3 while this fragment is the current page. 200 ms later,
     * tab 4 clears the hidden flag.
     */
    override fun onResume() {
        super.onResume()
        if (PurchaseState.currentTab == 3 && isCurrentPage()) {
            checkFamilyWelcome()
        }
        ChatDataHolder.setForeground(true)
        addDisposable(runDelayed(200L) {
            if (PurchaseState.currentTab == 4) {
                AppState.conversationHidden = false
            }
        })
        // Only an initialized current page resets the scrolling flag, registers the listener
        // again, flushes pending adds and updates, and redraws.
        if (isCurrentPage() && initialized) {
            scrolling = false
            dataHelper.registerListener()
            dataHelper.executeConversationAdd(false)
            dataHelper.executeConversationUpdate(false)
            notifyDataChanged()
        }
        checkPushOpen()
        if (PurchaseState.currentTab == 3) {
            headHelper.refresh(view, mAdapter)
        }
        // 超过一分钟刷新
        val checkTimeoutReload = System.currentTimeMillis() - pauseTimeMillis > 60000
        val checkListReload = System.currentTimeMillis() - lastRefreshMillis > 60000
        val checkShouldReload = mAdapter.data.size <= dataHelper.firstPageCount
        if (checkTimeoutReload || checkListReload || checkShouldReload) {
            refreshList(true)
        }
        pauseTimeMillis = 0
    }

    /**
     * A missing user or group id becomes an empty string before the row refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendMessageCallback(event: TLDCSendMessageCallback) {
        event.message?.imMessage?.let { msg ->
            refreshConversation(msg.userID ?: "", msg.groupID ?: "")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSystemMessageUpdate(event: TLDCSystemMessageUpdateEvent) {
        // 更新系统消息列表item
        refreshHeadItems()
        event.sysMsg?.run {
            dataHelper.startShowPushInApp(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskRedPacket(event: TLDCTaskRedPacket) {
        if (userType != 1) {
            return
        }
        headHelper.updateTaskEntry(view)
        val ctx = currentActivity() ?: return
        val body = event.body

        FloatWindowHelper.hide(ctx)
        // One red-packet dialog at a time: a new event is dropped while one is showing, though the
        // float window is still hidden.
        if (redPacketDialog != null && redPacketDialog?.isShowing() == true) {
            return
        }
        redPacketDialog = PopupDialogHelper()
        redPacketDialog?.showRedPacket(ctx, body.type, body.title) {
            // The claim request is throttled to one per 5000 ms; it uses the current user id and
            // the packet type.
            if (AppUtils.isClickAllowed(5000)) {
                dailyRewardPresenter.getTaskInfo(
                    ctx,
                    TLDCTaskInfoRequest(
                        UserData.mUserId, body.type
                    )
                )
            }
        }
        val dlg = redPacketDialog?.currentDialog()
        // Clearing the field on dismiss lets the next red-packet event open a new dialog.
        dlg?.setOnDismissListener {
            redPacketDialog = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeEvent(event: TimeEvent) {
        if (!isCurrentPage()) {
            return
        }
        if (userType != 1) {
            return
        }
        val l = TimerCounter.getCount("event_key_conversation_refresh")
        if (l == 0) {
            return
        }
        // Before initialization only the timer helper ticks. After it, every 20th tick checks the
        // conversations while the app is in the foreground, and every 3rd tick runs the header
        // checks at most twice. Example: ticks 3 and 6 run them, and tick 9 and later do not.
        if (initialized) {
            if (l % 20 == 0) {
                if (AppUtils.isAppForeground()) {
                    dataHelper.checkConversationRefresh()
                }
            }
            if (l % 3 == 0 && familyCheckCount < 2) {
                familyCheckCount++
                dataHelper.checkShowFamily()
                dataHelper.checkShowActivity()
                dataHelper.checkShowOnlineNotify()
            }
        }
        timeTracker.onTick(l)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFamilyEvent(clean: UpdateFamilyEvent) {
        dataHelper.findFamilyItemUpdate()
    }

    /**
     * 视频匹配
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoMatchBeanDialog(videoChatMsgBean: TLDCVideoMatchBean) {
        if (userType != 1) {
            return
        }
        videoMatchHelper.show(videoChatMsgBean)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoMatchCancel(cancel: TLDCVideoMatchCancel) {
        if (userType != 1) {
            return
        }
        videoMatchHelper.cancel()
    }

    /**
     * 推送邀请语音聊天
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceChatInviteEvent(event: VoiceChatInviteEvent) {
        // Not gated by userType; it only needs an attached activity to show the invite.
        activity?.run {
            val inviteHelper = VoiceInviteHelper()
            inviteHelper.show(this, event.userId, event.pushId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWelcomeTipsEvent(event: TLDCWelcomeTipsEvent) {
        if (userType != 1) {
            return
        }
        checkFamilyWelcome(true)
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        // Looks the layout up on every call, so it returns null once the view is gone.
        return view?.findViewById<SafeSmartRefreshLayout>(R.id.smart_refresh)
    }

    fun isListScrolling(): Boolean = scrolling

    /**
     * Connects the presenter and starts the shared timer under the key that onTimeEvent reads.
     * Pull-to-refresh runs refreshList(true), and load-more loads the helper's next page. Headers,
     * click handlers and the list are set up, and the task entry is skipped for the special
     * adapter.
     */
    override fun initView(view: View) {
        dailyRewardPresenter.attachView(this)

        TimerCounter.startTimer()
        TimerCounter.register("event_key_conversation_refresh")

        dataHelper.registerListener()
        setRefreshListeners({ refreshList(true) }, {
            dataHelper.loadDataPage()
        })
        loadAppResources()
        headHelper.initHeader(view)
        headHelper.initEntries(view)
        if (!useSpecialAdapter) {
            headHelper.updateTaskEntry(view)
        }
        findViewOrNull(R.id.tv_dynamic).setOnSingleClick(this)
        findViewOrNull(R.id.tv_dynamic_num).setOnSingleClick(this)
        findViewOrNull(R.id.tv_call).setOnSingleClick(this)
        findViewOrNull(R.id.fl_chat_topic).setOnSingleClick(this)

        // initView runs with a view already present, so the list lookup is expected to succeed.
        val recyclerView = this.view?.findViewById<RecyclerView>(R.id.mRecyclerView)!!
        recyclerView.run {
            // A change duration of 0 keeps row updates from playing the change animation.
            itemAnimator = DefaultItemAnimator().apply { changeDuration = 0 }
            setHasFixedSize(true)
            layoutManager = LayoutManagers.vertical(this.context)
            // 设置回收池
            val viewPool = RecyclerView.RecycledViewPool()
            // Keeps up to 10 spare holders for each of view types 0 to 3, which is enough for the
            // eleven holders preloadViewHolders adds.
            for (variable in 0..3) {
                viewPool.setMaxRecycledViews(variable, 10) //会话列表类数目
            }
            setRecycledViewPool(viewPool)
            setItemViewCacheSize(10) //itemcache优化
            adapter = mAdapter
        }
        // 去往顶部
        /*消息页面返回顶部 */
        val backTop = findViewOrNull(R.id.iv_back_top)
        // An 800 ms debounce per view, skipped when the view is Checkable. scrollToTop failures
        // are logged, not thrown.
        backTop?.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - backTop.lastClickTime > 800L || backTop is Checkable) {
                backTop.lastClickTime = currentTimeMillis
                try {
                    scrollToTop()
                } catch (e: Throwable) {
                    com.blankj.utilcode.util.LogUtils.e("singleClick", e)
                }
            }
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(rv, newState)
                    // Whenever scrolling stops, pending adds and updates are flushed, and the
                    // scrolling flag follows the scroll state.
                    atTop = (rv.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() == 0
                    val state = newState == RecyclerView.SCROLL_STATE_IDLE
                    updateScrollState(!state)
                    if (state) {
                        dataHelper.executeConversationAdd(false)
                        dataHelper.executeConversationUpdate(false)
                    }
                }

                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(rv, dx, dy)
                    // For the U and V flavors, the back-to-top button appears once the total
                    // scroll reaches one screen height. Example: on a 2340 px screen it appears
                    // after 2340 px.
                    scrollOffset += dy
                    scrollCallback?.onBack(scrollOffset)

                    if (FlavorConfig.matchesAny(UiFlavor.UI_U, UiFlavor.UI_V)) {
                        if (topButton == null) topButton =
                            this@ConversationFragment.findViewOrNull(R.id.iv_back_top)
                        if (topThreshold == 0) topThreshold = (ScreenMetrics.getScreenHeight() ?: 0)
                        topButton?.setVisible(scrollOffset >= topThreshold)
                    }
                }
            })

        // Cached conversations are loaded first so a list can be drawn before the first SDK load.
        ConversationAppHelper.loadCacheData {
            dataHelper.doNotifyDataChanged()
        }

        // The special adapter starts initialization right away, still only if this is the current
        // page.
        if (useSpecialAdapter) {
            initOnce()
        }
    }

    /**
     * Public entry for other classes to ask the helper to redraw the list.
     */
    fun notifyDataChanged() {
        dataHelper.notifyDataChanged()
    }

    private fun checkUserMoney() {
        // V flavor only. The money view is visible when the sum of the three amounts is positive.
        if (FlavorConfig.matchesAny(UiFlavor.UI_V)) {
            PageHelper.loadMoneyData(
                object : MoneyCallback() {
                    override fun onResult(userMoney: TLDCUserMoney) {
                        val totalMoney =
                            userMoney.m + userMoney.n + userMoney.o
                        this@ConversationFragment.findViewOrNull(
                            R.id.user_money
                        ).setVisible(totalMoney > 0)
                    }
                }
            )
        }
    }
}
