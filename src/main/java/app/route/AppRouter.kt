/*
 * Routes numeric action codes and direct calls to app screens, mostly by building an Intent
 * against the current top activity with a class name made from a configured prefix plus a path.
 * dispatchAction is the hub: it logs an analytics event, turns the user and target ids into Long
 * values, then runs one branch per type code, while navigate, navigateTo and handleTips only fill
 * in its arguments. Most branches start an activity, post an EventBus event to a page that is
 * already open, pass a code to ActionDispatcher, or call the server first and open the page from
 * the success callback. Many openers share guards: an ongoing call (PurchaseState.inCall) blocks
 * entry, a floating room window (RoomState) is closed before another room opens, and AppUtils
 * click throttles drop repeated taps. The singleton registers itself with NavigatorRegistry when
 * it is first touched, and it holds one main-thread coroutine scope for the room-creation check.
 */
package app.route

import feature.AbilityChecker
import feature.FeatureKey
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.api.ApiService
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.jaltavel.baselibrary.base.BaseSimpleActivity
import com.jaltavel.baselibrary.bean.DynamicSendData
import com.jaltavel.baselibrary.bean.TLDCCanCreateRoomRsp
import com.jaltavel.baselibrary.bean.TLDCCryptolaliaDetailData
import com.jaltavel.baselibrary.bean.TLDCFamilyIMPageInfo
import com.jaltavel.baselibrary.bean.TLDCLaunchPersonHomeEvent
import com.jaltavel.baselibrary.bean.TLDCRoomCreateRsp
import com.jaltavel.baselibrary.bean.TLDCSayHelloInfo
import com.jaltavel.baselibrary.bean.TLDCSimpleUserInfo
import com.jaltavel.baselibrary.bean.TLDCTipsHrefListBean
import com.jaltavel.baselibrary.bean.TLDCTopicDetail
import com.jaltavel.baselibrary.bean.TLDCTopicSquareData
import com.jaltavel.baselibrary.bean.TLDCLongLongRequest
import com.jaltavel.baselibrary.bean.TLDCUserId
import com.jaltavel.baselibrary.bean.TLDCUserSecretPaperReq
import com.jaltavel.baselibrary.callback.CallBackObj
import com.jaltavel.baselibrary.callback.CallbackInt
import com.jaltavel.baselibrary.event.ChatSweetSpace
import com.jaltavel.baselibrary.event.FamilyUserInfoEvent
import com.jaltavel.baselibrary.event.GoToChatIndexEvent
import com.jaltavel.baselibrary.event.GoToChatRoomShowIndexEvent
import com.jaltavel.baselibrary.event.GoToFamilySquareIndexEvent
import com.jaltavel.baselibrary.event.GoToHomeIndexEvent
import com.jaltavel.baselibrary.event.SummonShowDialogEvent
import com.jaltavel.baselibrary.event.UserInfoCallClick
import com.jaltavel.baselibrary.utils.http.RequestManagerNew
import com.jaltavel.baselibrary.utils.http.RequestBack as XRequestBack
import app.common.ActivityChecker
import app.common.AnalyticsTracker
import app.common.AppCache
import app.common.AppConfig
import app.common.AppState
import app.common.AppUtils
import app.common.ClickThrottle
import app.common.KeyValueStore
import app.common.PermissionRequester
import app.common.PurchaseState
import common.RouterBuilder
import app.common.ToastUtil
import dialog.DialogBuilder
import dispatch.ActionDispatcher
import org.greenrobot.eventbus.EventBus
import ext.choose
import ext.isEmptyText
import ext.isNotEmptyText
import ext.normalizeText
import ext.orDefault
import ext.showHintDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigator.NavigatorRegistry
import navigator.RouteNavigator
import permission.DangerousPermissionRequester
import room.RoomState
import app.resource.paths.ResourcePaths
import app.resource.paths.RouterFacade
import routing.RouteBuilder
import user.UserChecker
import zyxd.fish.chat.data.bean.FloatWindowCloseEvent
import zyxd.fish.chat.data.bean.ShowGiftEvent
import zyxd.fish.chat.data.bean.TLDCGfitSendEvent
import zyxd.ycm.business.data.TLDCMedalInviteData

/**
 * 统一路由导航入口
 *
 * 职责：
 * 1. 页面跳转逻辑的集中管理
 * 2. 消息 tips 点击导航处理
 * 3. 跨模块 Activity 启动
 */
object AppRouter : RouteNavigator {
    // ============ 协程支持 ============
    // 全局协程作用域，用于执行后台任务
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // ============ 初始化 ============
    init {
        // A Kotlin object runs its init block once, when it is first accessed, so this
        // registration happens the first time any member of AppRouter is used.
        NavigatorRegistry.register(RouteNavigator::class.java, this)
    }

    // ============ 公开跳转方法 ============
    /**
     * 打开在线消息页面
     */
    @JvmStatic
    fun openOnlineMessage() {
        // Does nothing when no activity is on top. The target class is named by its full literal
        // name rather than through RouterBuilder.uiPrefix.
        val activity = ActivityUtils.getTopActivity() ?: return
        activity.startActivity(Intent().setClassName(activity, "zyxd.fish.chat.ui.OnlineMessageActivity"))
    }

    /**
     * 简化导航入口，其余参数取空值后委托给 [dispatchAction]。
     */
    @JvmStatic
    fun navigate(type: Int, id: String?) {
        // Passes an empty url, secondPage 0 and empty param, so only types that rely on id alone
        // (such as 106, 107, 109 or 114) do something useful through this entry.
        dispatchAction(type, id, "", 0, "", "")
    }

    /**
     * 处理消息中的跳转事件
     *
     * @param type 跳转类型代码
     * @param url 链接或文本参数
     * @param userId 目标用户 ID
     * @param secondPage 二级页面/索引参数
     * @param id 目标 ID（dynamicId、roomId、familyId 等）
     * @param param 扩展参数
     *
     * 18000000~20000000 之间的类型按路由表解析路径后跳转。
     */
    @JvmStatic
    fun dispatchAction(
        type: Int,
        url: String? = null,
        userId: String? = null,
        secondPage: Int? = 0,
        id: String? = "",
        param: String? = null,
        time: Long = 0L,
        flag: Boolean = false,
        callback: CallBackObj? = null
    ) {
        // Any exception thrown synchronously by a branch is caught and only printed, so a bad code
        // or argument ends the call without reaching the caller.
        try {
            // ============ 数据埋点 ============
            val p = AnalyticsTracker.commonProperties()
            // The analytics event is sent for every call before the type is checked, including
            // types that end up doing nothing.
            p["type"] = type
            AnalyticsTracker.trackEventWithParams("click_Avatar_DialogBoxBT_InPrivateChat", p)

            // ============ 参数预处理 ============
            val atLong = AppUtils.toLongSafe(userId)   // String → Long
            // Branches capture this activity when dispatchAction runs; request callbacks such as
            // type 20 use this same instance later, not the top activity at response time.
            val current = ActivityUtils.getTopActivity() // 获取当前 Activity
            // userId and id are both parsed once here. Branches that need them as Long use atLong
            // and idLong, and branches that need text read id directly.
            val idLong = AppUtils.toLongSafe(id)       // String → Long

            // ============ 主要路由逻辑 ============
            when (type) {
                0 -> {
                    // An empty url ends the call here, after the analytics event has already been
                    // sent.
                    if (url.isEmptyText()) return
                    AppUtils.openWebPage(current, url, param, false, flag)
                }

                // Types 1 and 2 dispatch the same two codes that onVerifyDialogResult dispatches
                // for its two verification buttons.
                1 -> ActionDispatcher.dispatch(58)

                2 -> ActionDispatcher.dispatch(59)

                3 -> {
                    AppUtils.trackClick(current, "click_wsxc_Triangle")
                    AppUtils.startActivityByName(current, null, "EditMyInfoActivity")
                }

                4 -> {
                    val intent = Intent()
                    intent.setClassName(current, RouterBuilder.uiPrefix + "videoshow.VideoShowActivity")
                    ActivityUtils.startActivity(intent)
                }

                5 -> openVoiceRecord()

                6 -> {
                    // The income url is stored only when one is given, so an empty url keeps
                    // whatever AppConfig.incomeUrl already held before the page opens.
                    if (!TextUtils.isEmpty(url)) {
                        AppConfig.incomeUrl = url.normalizeText()
                    }
                    AppUtils.startActivityByName(current, null, "MyInComeActivity")
                }

                7 -> {
                    AppUtils.trackClick(current, "click_Triangle_Triangle")
                    AppUtils.startActivityByName(current, null, "FateAngelSetActivity")
                }

                8 -> AppUtils.startActivityByName(current, null, "VerifyCentreActivity")

                9 -> AppUtils.startActivityByName(current, null, "RechargeActivity")

                10 -> {
                    // Called with no name, so every activity except the protected pages in
                    // finishActivitiesExcept is closed before the home page is told to switch to
                    // tab 1.
                    finishActivityByName()
                    EventBus.getDefault().post(GoToHomeIndexEvent(1))
                }

                11 -> AppUtils.startActivityByName(current, null, "EditHelloActivity")

                // ========== 个人主页 ==========
                12 -> {
                    // 自己的主页或他人主页
                    if (UserChecker.isSelf(atLong))
                        // When userId is missing or unparsed, atLong is passed as is and
                        // openOwnPersonaHome falls back to AppConfig.mUserId for a zero value.
                        openOwnPersonaHome(atLong)
                    else
                        openPersonaHome(atLong)
                }

                13 -> AppUtils.startActivityByName(current, null, "DailyRewardActivity")

                // Always opens the own home page, whatever userId says; a zero atLong becomes the
                // logged-in user id.
                14 -> openOwnPersonaHome(atLong)

                15 -> ActionDispatcher.dispatch(56, secondPage)

                // ========== 主页标签导航 ==========
                17 -> {
                    // The same finish-then-post pattern as type 10; the index inside
                    // GoToHomeIndexEvent selects the home tab.
                    finishActivityByName()
                    EventBus.getDefault().post(GoToHomeIndexEvent(0))
                }

                18 -> {
                    // Two events are posted in order: first the home tab switch, then the chat
                    // sub-tab, which defaults to 0 when secondPage is null.
                    finishActivityByName()
                    EventBus.getDefault().post(GoToHomeIndexEvent(3))
                    EventBus.getDefault().post(GoToChatIndexEvent(secondPage ?: 0))
                }

                19 -> {
                    finishActivityByName()
                    EventBus.getDefault().post(GoToHomeIndexEvent(4))
                }

                // 话题详情
                20 -> RequestManagerNew.getTopic(AppUtils.toIntSafe(id), object : XRequestBack() {
                    // Reached only when the request succeeds. A response that is not a
                    // TLDCTopicDetail is ignored, so no page opens.
                    override fun onSuccess(data: Any?, msg: String?, code: Int, state: Int) {
                        super.onSuccess(data, msg, code, state)
                        val topicData = data as? TLDCTopicDetail ?: return
                        // Counts are combined across the two fields, for example dynamicCount 10
                        // plus dynamicCountWoman 5 gives 15; the image and icon paths are made
                        // complete with getCompletePath.
                        val squareData = TLDCTopicSquareData(
                            topicData.id,
                            topicData.title,
                            topicData.desc,
                            AppUtils.getCompletePath(topicData.imgUrl),
                            topicData.dynamicCount + topicData.dynamicCountWoman,
                            topicData.userNumWoman + topicData.userNum,
                            AppUtils.getCompletePath(topicData.iconUrl),
                            0
                        )
                        val i = Intent()
                        i.putExtra("topic_data", squareData)
                        AppUtils.startActivityByName(current, i, "TopicDetailsActivity")
                    }
                })

                // param holds the JSON of a DynamicSendData; an empty param still opens the send
                // page with blank fields.
                21 -> openSendDynamicFromJson(current, param)

                // Goes through the route table path instead of a class name; the input box on the
                // detail page is set to stay hidden.
                22 -> RouterFacade.navigate(
                    RouteBuilder.build("/MAIN/DynamicDetailActivityNew")
                        .withString("dynamicId", id)
                        .withLong("dynamicUserId", atLong)
                        .withBoolean("key_dynamic_show_input", false)
                )

                23 -> {
                    // 跳转到视频详情
                    val intent = Intent()
                    intent.setClassName(current, RouterBuilder.uiPrefix + "fragment.video.VideoDetailsActivity")
                    // A non-zero userId wins. When userId is missing or unparsable, atLong is 0
                    // and the parsed id is used instead, for example userId "" and id "77" give
                    // 77.
                    if (atLong != 0L) {
                        intent.putExtra("key_user_id", atLong)
                    } else {
                        intent.putExtra("key_user_id", idLong)
                    }
                    current.startActivity(intent)
                }

                24 -> openSystemActivity()

                25 -> Navigator.showUserCard(atLong)

                26 -> {
                    // Falls back to AppConfig.defaultWebUrl when no url is given, then passes the
                    // chosen url to ActionDispatcher with code 51.
                    val webUrl = choose(url.isNotEmptyText(), url, AppConfig.defaultWebUrl)
                    ActionDispatcher.dispatchUrl(51, webUrl)
                }

                27 -> {
                    val intent = Intent()
                    intent.setClassName(current, RouterBuilder.uiPrefix + "vip.VipActivity")
                    ActivityUtils.startActivity(intent)
                }

                28 -> AppUtils.startActivityByName(current, null, "DynamicSelfActivity")

                29 -> {
                    val i = Intent()
                    i.putExtra("key_page_index", 1)
                    // The tab index is secondPage minus one, and null and 0 both map to 0. For
                    // example, secondPage 3 selects tab 2.
                    i.putExtra("key_tab_index", if (secondPage == null || secondPage == 0) 0 else secondPage - 1)
                    AppUtils.startActivityByName(current, i, "MyDressShowActivity")
                }

                30 -> {
                    // A tap that ClickThrottle counts as too fast is dropped without opening the
                    // page.
                    if (ClickThrottle.isRapidClick()) return
                    AppUtils.startActivityByName(current, null, "ActivityMyProp")
                }

                31 -> AppUtils.startActivityByName(current, null, "SettingActivity")

                32 -> {
                    val webUrl = AppConfig.webNoScreenshotsUrl
                    // When AppConfig.webNoScreenshotsUrl is empty nothing is opened.
                    if (!TextUtils.isEmpty(webUrl)) {
                        val intent = Intent()
                        intent.putExtra("myWebUrl", webUrl)
                        AppUtils.startActivityByName(current, intent, "MyWebViewNoScreenshots")
                    }
                }

                33 -> AppUtils.startActivityByName(current, null, "ActivityVideoCover")

                34 -> ActionDispatcher.dispatch(57)

                35 -> AppUtils.startActivityByName(current, null, "AlbumOwnActivity")

                // ========== 事件驱动跳转 ==========
                36 -> EventBus.getDefault().post(UserInfoCallClick())

                37 -> {
                    // null gives (1) - 1 = 0, 0 gives 0, and any other value n gives n - 1; for
                    // example secondPage 2 selects index 1.
                    val index = if (secondPage == null || secondPage != 0) (secondPage ?: 1) - 1 else 0
                    EventBus.getDefault().post(TLDCGfitSendEvent(index))
                }

                38 -> Navigator.openUserProfile(atLong, fromRoom = true)

                // Only ActivityChecker decides what happens next; this branch just passes the
                // current activity.
                39 -> ActivityChecker.requestFloatPermission(current)

                // 跳转悬浮窗权限管理
                40 -> current.startActivityForResult(
                    Intent(
                        "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + current.packageName)
                    ),
                    122
                )

                41 -> {
                    // 打开会员页面
                    val intent = Intent()
                    intent.setClassName(current, RouterBuilder.uiPrefix + "vip.VipActivity")
                    // Same VipActivity as type 27, with the extra that selects index 0.
                    intent.putExtra("key_vip_index", 0)
                    ActivityUtils.startActivity(intent)
                }

                42 -> {
                    // Unlike types 10 and 17, this one also sends a fixed analytics event after
                    // switching to home tab 2.
                    finishActivityByName()
                    EventBus.getDefault().post(GoToHomeIndexEvent(2))
                    AnalyticsTracker.trackEventWithDefaults("click_SpecifyMessage1_link")
                }

                // 跳转到故事编辑页面
                43 -> {
                    val intent = Intent()
                    intent.setClassName(current, RouterBuilder.uiPrefix + "story.StoryEditActivity")
                    intent.putExtra("key_story_id", idLong)
                    ActivityUtils.startActivity(intent)
                }

                44 -> {
                    // Arguments are the target user id, secondPage (0 when null) and id read as an
                    // Int, in that order.
                    val data = TLDCMedalInviteData(atLong, secondPage ?: 0, AppUtils.toIntSafe(id))
                    ActionDispatcher.dispatch(63, data)
                }

                // 纪念墙
                45 -> {
                    val i = Intent()
                    i.putExtra("key_user_id", atLong)
                    i.setClassName(current, RouterBuilder.uiPrefix + "memorial.MemorialWallActivity")
                    ActivityUtils.startActivity(i)
                }

                46 -> EventBus.getDefault().post(ChatSweetSpace())

                // ========== 视频/音频约会 ==========
                47 -> openVideoDating()

                48 -> ActionDispatcher.dispatch(64, idLong)

                49 -> AppUtils.startActivityByName(current, null, "HelpActivity")

                50 -> openVoiceDatingFor(false)

                51 -> openVoiceDatingFor(true)

                52 -> AppUtils.startActivityByName(current, null, "ReportCentreActivity")

                53 -> AppUtils.startActivityByName(current, null, "VisualSettingActivity")

                54 -> AppUtils.startActivityByName(current, null, "NotifyMsgPage")

                55 -> AppUtils.startActivityByName(current, null, "ActivityPhoneVerify")

                // 召唤弹窗：先判频率再发事件
                56 -> {
                    // Posts the summon event at most once within the 1000 ms window checked by
                    // AppUtils.allowClick.
                    if (AppUtils.allowClick(1000)) {
                        EventBus.getDefault().post(SummonShowDialogEvent())
                    }
                }

                // A current activity that is not a FragmentActivity is passed as null, and
                // openBeautyWithPermission then stops after its in-call check.
                57 -> openBeautyWithPermission(current as? FragmentActivity)

                // secondPage and url are passed to ActionDispatcher unchanged under code 52.
                58 -> ActionDispatcher.dispatch(52, secondPage, url)

                // ========== 家族相关跳转 ==========
                // 发送家族消息
                100 -> {
                    // Only this branch uses the callback, which handleTips forwards; without param
                    // there is no request.
                    if (param == null) return
                    if (AppUtils.allowRequest(1000)) {
                        // The message text is sent UTF-8 encoded as Base64. Base64.DEFAULT breaks
                        // lines every 76 characters and ends with a newline, so the replace
                        // removes them to keep one unbroken string.
                        val bytes = param.toByteArray(Charsets.UTF_8)
                        val base64Data = Base64.encodeToString(bytes, Base64.DEFAULT)
                        RequestManagerNew.familyMsgFactory(base64Data.replace("\n", ""), callback)
                    }
                }

                // 打开家族分享页面
                102 -> {
                    val intent = Intent()
                    intent.setClassName(current, RouterBuilder.uiPrefix + "family.share.FamilyShareSelectActivity")
                    intent.putExtra("key_group_id", AppUtils.toLongSafe(id))
                    ActivityUtils.startActivity(intent)
                }

                103 -> EventBus.getDefault().post(FamilyUserInfoEvent(atLong))

                // Here secondPage carries the family id and id is passed on as the type extra;
                // openFamilyIm does nothing for 0.
                104 -> openFamilyIm(secondPage?.toLong() ?: 0L, id)

                // 打开家族广场
                105 -> {
                    val homeVideoShow: Boolean = AppCache.isHomeVideoShow
                    val reviewUser: Boolean = AppCache.isReviewUser
                    val isLeleOrV: Boolean = AbilityChecker.matchesAny(FeatureKey.UI_LELE, FeatureKey.UI_V)
                    // The home-tab route is used only when the home video list is shown, the user
                    // is not a review user and neither UI_LELE nor UI_V matches; otherwise a
                    // separate square page opens.
                    if (homeVideoShow && !reviewUser && !isLeleOrV) {
                        finishActivityByName()
                        // The home tab index is 1 for the listed features and 2 otherwise, and the
                        // square sub-tab comes from secondPage, defaulting to 0.
                        val homeIndex: Int =
                            if (AbilityChecker.matchesAny(FeatureKey.UI_BDXY, FeatureKey.UI_U, FeatureKey.UI_V)) 1 else 2
                        EventBus.getDefault().post(GoToHomeIndexEvent(homeIndex))
                        EventBus.getDefault().post(GoToFamilySquareIndexEvent(subIndex = secondPage ?: 0))
                    } else {
                        finishActivityByName()
                        // Activities are finished before the square page starts, so the new page
                        // is not among the finished ones.
                        openFamilySquare(secondPage ?: 0)
                    }
                }

                106 -> openFamilyHome(idLong)

                107 -> openFamilyAudit(idLong)

                108 -> ActionDispatcher.dispatch(71)

                // 密码本：打开密码本
                109 -> fetchCryptolaliaSecretPaper(idLong)

                // 密码本：我的密码本列表
                110 -> openCryptolaliaMyList()

                112 -> Navigator.openUserDetail(atLong, targetId = idLong)

                113 -> openSystemTypedActivity()

                // ========== 房间跳转 ==========
                114 -> enterRoom(idLong)

                115 -> Navigator.openRoom(secondPage?.toLong() ?: 0L, id, true, time)

                116 -> Navigator.openRoom(secondPage?.toLong() ?: 0L, id, false, time, atLong)

                // Reads the top activity again instead of current, and shows param as a hint
                // dialog only when that activity is a BaseSimpleActivity.
                117 -> (ActivityUtils.getTopActivity() as? BaseSimpleActivity)?.showHintDialog(content = param)

                // 家族tab
                118 -> {
                    val homeVideoShow: Boolean = AppCache.isHomeVideoShow
                    val reviewUser: Boolean = AppCache.isReviewUser
                    // Same home-tab test as type 105 but without the feature check; the tab is 1
                    // when isFamilyTabFirst is true, otherwise 2.
                    if (homeVideoShow && !reviewUser) {
                        finishActivityByName()
                        EventBus.getDefault().post(
                            GoToHomeIndexEvent(if (!AbilityChecker.isFamilyTabFirst()) 2 else 1)
                        )
                        EventBus.getDefault().post(GoToChatRoomShowIndexEvent())
                    } else {
                        finishActivityByName()
                        // Falls back to the square page at position 1.
                        openFamilySquare(1)
                    }
                }

                // 家族跳转，传家族id
                119 -> openFamilyGroupById(param)

                // Opens the show list with isMe true and showReserveIsOwner false.
                120 -> openChatRoomShowList(true, false)

                121 -> EventBus.getDefault().post(ShowGiftEvent(idLong))

                122 -> {
                    val i = Intent()
                    i.putExtra("editSign", param)
                    AppUtils.startActivityByName(current, i, "ActivitySignTrueLove")
                }

                // 编辑自己的介绍
                123 -> {
                    val i = Intent()
                    // Both introduce extras are sent as empty strings.
                    i.putExtra("key_introduce_ic", "")
                    i.putExtra("key_introduce_im", "")
                    AppUtils.startActivityByName(current, i, "MyIntroduceActivity")
                }

                124 -> {
                    // secondPage carries the family id first; when it is null or 0 the parsed id
                    // is used, for example secondPage null and id "88" give 88.
                    val groupId = secondPage?.toLong() ?: 0L
                    startBackgroundTask(groupId.takeIf { it != 0L } ?: idLong)
                }

                125 -> openShowSubmit()

                else -> {
                    // 18000000~20000000 按路由表跳转
                    if (type in 18000000..20000000) {
                        val path = ResourcePaths.instance.resolvePath(type)
                        if (path != null) {
                            RouterFacade.navigateTo(path)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 接口方法实现
    override fun navigateTo(
        type: Int,
        url: String?,
        userId: String?,
        secondPage: Int?,
        id: String?,
        param: String?,
        time: Long
    ) {
        // Implements RouteNavigator by forwarding every argument; flag stays false and no callback
        // is passed.
        dispatchAction(type, url, userId, secondPage, id, param, time)
    }

    /**
     * 打开自己的个人主页
     */
    fun openOwnPersonaHome(otherId: Long) {
        // Does nothing unless the top activity is a FragmentActivity.
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        val intent = Intent()
        // A zero id means the logged-in user, so type 14 with no userId still opens the own page.
        if (otherId == 0L) {
            intent.putExtra("userId", AppConfig.mUserId)
        } else {
            intent.putExtra("userId", otherId)
        }
        AppUtils.startActivityByName(activity, intent, "PersonaHomePage3Own")
    }

    /**
     * 处理 Tips 跳转事件
     *
     * @param bean Tips 数据对象
     * @param callback 方法调用结果回调（某些操作需要反馈）
     */
    override fun handleTips(bean: TLDCTipsHrefListBean?, callback: CallBackObj?) {
        if (bean != null) {
            // The id passed on is chosen in order: commonLongId when non-zero, else bean.id parsed
            // as a number when non-zero, else bean.id as it stands; for example commonLongId 0 and
            // id "12" gives "12".
            val atId: Any? = if (bean.commonLongId != 0L) {
                bean.commonLongId
            } else {
                val b = AppUtils.toLongSafe(bean.id)
                if (b != 0L) b else bean.id
            }
            // bean.page is used as the type code, so every tip follows the same branches as
            // dispatchAction.
            dispatchAction(
                bean.page,
                bean.url,
                bean.userId,
                bean.secondPage,
                atId.toString(),
                bean.param,
                callback = callback
            )
        }
    }

    /**
     * 打开发帖页面
     * @param activity 当前 Activity
     * @param sendData 要回显到发帖页的字段：话题、正文、图片
     */
    fun openSendDynamic(activity: Activity, sendData: DynamicSendData?) {
        val intent = Intent()
        // Without data the send page opens with no extras at all.
        if (sendData == null) {
            AppUtils.startActivityByName(activity, intent, "SendActivity")
            return
        }
        try {
            // 话题
            intent.putExtra("topic_id", sendData.topicId)
            // Null text fields are sent as empty strings so the page always gets a String.
            intent.putExtra("topic_content", sendData.topicContent ?: "")
            // 正文
            intent.putExtra("key_content", sendData.content ?: "")
            // 图片：列表拼接为分号分隔的字符串
            intent.putExtra(
                "key_image",
                sendData.imageList?.joinToString(";")
            )

            AppUtils.startActivityByName(activity, intent, "SendActivity")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 把 JSON 字符串解析成 DynamicSendData 后打开发帖页面
     */
    fun openSendDynamicFromJson(activity: Activity, json: String?) {
        try {
            // An empty or null json becomes an empty DynamicSendData, so the page still opens with
            // blank topic, content and no images.
            val data = if (json.isNullOrEmpty()) {
                DynamicSendData("", 0, "", null)
            } else {
                // A parse error is caught below, and the send page is then not opened.
                GsonUtils.fromJson(json, DynamicSendData::class.java)
            }
            val intent = Intent()
            // The extras use the same keys and defaults as openSendDynamic.
            intent.putExtra("topic_id", data.topicId)
            intent.putExtra("topic_content", data.topicContent ?: "")
            intent.putExtra("key_content", data.content ?: "")
            intent.putExtra(
                "key_image",
                data.imageList?.joinToString(";")
            )
            AppUtils.startActivityByName(activity, intent, "SendActivity")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开秀场报名页面
     */
    @JvmStatic
    fun openShowSubmit() {
        // Does nothing when no activity is on top.
        val activity = ActivityUtils.getTopActivity() ?: return
        val intent = Intent()
        intent.setClassName(activity, RouterBuilder.uiPrefix + "family.square.show.ShowSubmitActivity")
        ActivityUtils.startActivity(intent)
    }

    /**
     * 打开用户吸引力页面
     */
    @JvmStatic
    fun openUserAttraction() {
        val activity = ActivityUtils.getTopActivity() ?: return
        val intent = Intent()
        intent.setClassName(activity, RouterBuilder.uiPrefix + "activity.UserAttractionActivity")
        ActivityUtils.startActivity(intent)
    }

    /**
     * Runs the request on the IO dispatcher and turns a failed result into null, which
     * startBackgroundTask treats the same as not being allowed to create a room.
     */
    private suspend fun canCreateRoom(): TLDCCanCreateRoomRsp? = withContext(Dispatchers.IO) {
        val result = ApiService.getApi().canCreateRoom()
        if (result.isSuccess) result.data else null
    }

    /**
     * Same pattern as canCreateRoom: IO dispatcher, data on success, null otherwise, which stops
     * the room-creation flow.
     */
    private suspend fun familyImPageInfo(familyId: Long): TLDCFamilyIMPageInfo? =
        withContext(Dispatchers.IO) {
            val result = ApiService.getApi().getFamilyImPageInfo(TLDCLongLongRequest(familyId))
            if (result.isSuccess) result.data else null
        }

    private fun onVideoPermissionResult(act: FragmentActivity, result: Int) {
        // Called by PermissionRequester; any result other than 1 is ignored.
        if (result != 1) return
        // A floating room blocks video dating with a toast saying the microphone is in use, and an
        // ongoing call blocks it with a try-later toast.
        if (RoomState.isFloating) {
            ToastUtil.show("麦克风被占用，请先退出聊天室")
            return
        }
        if (PurchaseState.inCall) {
            ToastUtil.show("正在通话中，请稍后重试")
            return
        }

        val intent = Intent()
        intent.setClassName(act, RouterBuilder.uiPrefix + "dating.VideoDatingActivity")
        ActivityUtils.startActivity(intent)
    }

    fun openVisitorPage() {
        // Opens by route path instead of a class name.
        RouterFacade.navigateTo("/MAIN/VisitorActivity")
    }

    fun openVoiceDatingFor(isMe: Boolean? = false) {
        val current = ActivityUtils.getTopActivity() ?: return
        val intent = Intent()
        // isMe is passed on as given; type 50 passes false and type 51 passes true.
        intent.putExtra("key_is_me", isMe)
        intent.setClassName(current, RouterBuilder.uiPrefix + "voicedating.VoiceDatingActivity")
        ActivityUtils.startActivity(intent)
    }

    /**
     * checkDef defaults to true; the page opens only when the top activity is a FragmentActivity,
     * as openActivityByPath requires.
     */
    @JvmStatic
    fun openVoiceRecord(checkDef: Boolean = true) {
        val i = Intent()
        i.putExtra("checkDef", checkDef)
        openActivityByPath("voicedating.VoiceRecordActivity", i)
    }

    /**
     * 关闭 Activity，可指定一个停止关闭的 activityName。
     */
    fun finishActivityByName(activityName: String? = null) =
        finishActivitiesExcept(listOf(activityName))

    /**
     * 依次关闭 Activity，遇到 activityList 中的页面即停止；
     * 主页、通话、房间等页面不关闭。对比用 localClassName contains。
     */
    @JvmStatic
    fun finishActivitiesExcept(activityList: List<String?>?) {
        // Iterates in the order ActivityUtils returns the list; the method returns when no list is
        // available.
        val activityStack = ActivityUtils.getActivityList() ?: return
        for (activity in activityStack) {
            val className = activity.localClassName
            // These pages are always skipped, even if their name is in activityList, so they are
            // never finished and never stop the loop.
            if (className.contains("MainActivity")
                || className.contains("AnswerActivity")
                || className.contains("ActivityCall")
                || className.contains("FamilyLantaRenActivity")
                || className.contains("AuctionLantaRenActivity")
            ) {
                continue
            }
            // Name matching uses contains, so "Topic" stops at TopicDetailsActivity. For example a
            // list [A, TopicDetailsActivity, B] with "Topic" finishes A, stops at the match and
            // keeps B. A null name never matches.
            activityList?.forEach { name ->
                if (name != null && className.contains(name)) {
                    return
                }
            }
            activity.finish()
        }
    }

    private fun openBeautyActivity(act: FragmentActivity) {
        // runCatching swallows any exception here, so a failed update or launch ends silently.
        runCatching {
            // The say-hello update with beautyOpen = 1 is submitted before the page starts,
            // whichever page is chosen.
            Navigator.submit(RequestManagerNew.updateSayHello(TLDCSayHelloInfo(AppConfig.mUserId, beautyOpen = 1)))
            val intent = Intent()
            // One page is chosen only when anchorFlag is non-zero and mSex is not 1; every other
            // case gets ActivityBeautyMan.
            if (AppState.anchorFlag != 0 && AppConfig.mSex != 1) {
                intent.setClassName(act, "com.ycm.beauty.ActivityBeauty")
            } else {
                intent.setClassName(act, RouterBuilder.uiPrefix + "activity.ActivityBeautyMan")
            }
            ActivityUtils.startActivity(intent)
        }
    }

    // 获取创建语音房的家族id
    private suspend fun getCreateLantaRenFamilyId(): Long {
        // The key is per user, so a cached family entrance is reused only for the same
        // AppConfig.mUserId.
        val key = "key_family_group_entrance_" + AppConfig.mUserId
        if (KeyValueStore.containsKey(key)) {
            // Once the key exists, the stored entrance is returned without asking the server.
            return AppCache.getGroupEntrance().familyId
        }
        val result = ApiService.getApi().switchImTab(TLDCUserId(AppConfig.mUserId))
        var familyId = 0L
        if (result.isSuccess) {
            // The entrance from the response is cached even when it is null; the returned id then
            // stays 0.
            AppCache.setGroupEntrance(result.data.familyGroupEntrance)
            val entrance = result.data.familyGroupEntrance
            if (entrance != null) {
                familyId = entrance.familyId
            }
        }
        // Returns 0 when the request fails or no entrance came back, and startBackgroundTask then
        // asks for page info with 0.
        return familyId
    }

    private fun showVerifyDialog(act: Activity, msg: String?) {
        // An empty server message is replaced by a default text about level requirements.
        val content = msg.orDefault("财富等级或魅力等级大于N级，才可以创建语音聊天室哦，先去其他房间玩玩提高等级吧~")
        // The button label is chosen from keywords in the message (real-person verification, then
        // real-name verification, else OK), and onVerifyDialogResult uses that label to decide the
        // action.
        val title = when {
            content.contains("真人认证") -> "真人认证"
            content.contains("实名认证") -> "实名认证"
            else -> "好的"
        }
        DialogBuilder().show(act, "温馨提示", content, title) { dialog ->
            onVerifyDialogResult(title, dialog)
        }
    }

    private fun onVerifyDialogResult(title: String, dialog: Int) {
        // Only result 1 acts; the plain OK label matches no case, so it only closes the dialog.
        if (dialog != 1) return
        when (title) {
            "真人认证" -> ActionDispatcher.dispatch(58)
            "实名认证" -> ActionDispatcher.dispatch(59)
        }
    }

    @JvmStatic
    fun openSystemActivity() {
        val activity = ActivityUtils.getTopActivity() ?: return
        // Starts SystemActivity with an empty extras Bundle, unlike openSystemTypedActivity which
        // puts key_type 1.
        activity.startActivity(
            Intent().setClassName(activity, "zyxd.fish.chat.ui.system.SystemActivity").putExtras(Bundle())
        )
    }

    @JvmStatic
    fun openSystemTypedActivity() {
        val activity = ActivityUtils.getTopActivity() ?: return
        // Type 113 uses this variant; the page receives key_type 1.
        activity.startActivity(
            Intent().setClassName(activity, "zyxd.fish.chat.ui.system.SystemActivity")
                .putExtras(Bundle().apply { putInt("key_type", 1) })
        )
    }

    // 打开一起电台列表
    @JvmStatic
    fun openChatRoomShowList(isMe: Boolean = false, showReserveIsOwner: Boolean = false) {
        val activity = ActivityUtils.getTopActivity() ?: return
        val intent = Intent()
        // Both flags default to false; type 120 passes isMe true.
        intent.putExtra("key_is_me", isMe)
        intent.putExtra("key_show_reserve_is_owner", showReserveIsOwner)
        intent.setClassName(activity, RouterBuilder.uiPrefix + "family.square.show.ChatRoomShowListActivity")
        ActivityUtils.startActivity(intent)
    }

    // 检查建房条件后打开语音房创建页
    private fun startBackgroundTask(backgroundId: Long) {
        // The activity is captured before launch, so the dialog or create page is shown on it even
        // if the top activity changes during the requests.
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        // The scope runs on the main dispatcher, so after each withContext call the code returns
        // to the main thread, where dialogs and activities can be started.
        scope.launch {
            val canCreate = canCreateRoom()
            // A failed check (null) and a refusal both show the verify dialog; a null result
            // passes no message, so the default text is used.
            if (canCreate == null || !canCreate.isCanCreate) {
                showVerifyDialog(activity, canCreate?.msg)
                return@launch
            }
            // A non-zero argument skips the cached or server family lookup.
            val familyId = if (backgroundId != 0L) backgroundId else getCreateLantaRenFamilyId()
            val pageInfo = familyImPageInfo(familyId) ?: return@launch
            // Missing name or icon becomes an empty string; the role is passed unchanged.
            openFamilyVoiceCreate(activity, pageInfo.familyName ?: "", pageInfo.familyIconUrl ?: "", pageInfo.role)
        }
    }

    // 打开我的密码本列表
    fun openCryptolaliaMyList() {
        // Requires a FragmentActivity on top; otherwise nothing opens.
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        val intent = Intent()
        intent.setClassName(
            activity,
            RouterBuilder.uiPrefix + "cryptolalia.CryptolaliaMyListActivity"
        )
        ActivityUtils.startActivity(intent)
    }

    // 动态通知页面
    fun openDynamicNotify() {
        val activity = ActivityUtils.getTopActivity() ?: return
        val intent = Intent()
        intent.setClassName(
            activity,
            RouterBuilder.uiPrefix + "activity.DynamicNotifyActivity"
        )
        ActivityUtils.startActivity(intent)
    }

    // 打开交换图片页
    fun openExchangePictures(state: Boolean, isMe: Boolean,) {
        // An ongoing call blocks the page with a toast before any activity check.
        if (PurchaseState.inCall) {
            ToastUtil.show("正在通话中，请稍后重试")
            return
        }
        // Only a BaseSimpleActivity can host this launch, because launchActivity is called on it.
        val activity = ActivityUtils.getTopActivity() as? BaseSimpleActivity ?: return
        val intent = Intent()
        intent.putExtra("key_state", state)
        intent.putExtra("key_is_me", isMe)
        intent.setClassName(
            activity,
            RouterBuilder.uiPrefix + "exchangepic.ExchangePicturesActivity"
        )
        activity.launchActivity(intent)
    }

    // 打开交换图片详情
    fun openExchangePicturesDetail(
        skill: String?,
        isMe: Boolean,
        path: String,
        state: Int,
        id: String?,
        isHasExchange: Boolean
    ) {
        val intent = Intent()
        // The extras are keyed as shown: skill goes under key_id and id under key_avatar, so the
        // receiving page must read them that way.
        intent.putExtra("key_id", skill)
        intent.putExtra("key_is_me", isMe)
        intent.putExtra("key_state", state)
        intent.putExtra("key_image", path)
        intent.putExtra("key_avatar", id)
        intent.putExtra("key_is_has_exchange", isHasExchange)
        openActivityByPath("exchangepic.ExchangePicturesDetailActivity", intent)
    }

    // 打开家族审核
    fun openFamilyAudit(groupId: Long) {
        // A zero group id ends the call before any activity is looked up.
        if (groupId == 0L) return
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        val intent = Intent()
        intent.setClassName(
            activity,
            RouterBuilder.uiPrefix + "family.set.FamilyAuditActivity"
        )
        intent.putExtra("key_group_id", groupId)
        ActivityUtils.startActivity(intent)
    }

    /**
     * 打开家族 IM，familyID 为家族 id
     */
    fun openFamilyIm(familyID: Long?, type: String?) {
        val familyId = familyID ?: 0L
        // A null or zero id ends here without a request.
        if (familyId == 0L) return
        RequestManagerNew.familyImPageInfo(familyId, object : XRequestBack() {
            override fun onSuccess(data: Any?, msg: String?, code: Int, state: Int) {
                super.onSuccess(data, msg, code, state)
                // The page info only confirms the family; it is not put into the Intent, and the
                // page starts only after a successful, typed response.
                if (data !is TLDCFamilyIMPageInfo) return
                // The top activity is read when the response arrives, not when the call was made.
                val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
                val intent = Intent()
                intent.putExtra("key_group_id", familyId)
                intent.putExtra("key_type", type)
                intent.setClassName(activity, RouterBuilder.uiPrefix + "family.chat.FamilyChatActivity")
                ActivityUtils.startActivity(intent)
            }
        })
    }

    // 打开家族主页
    fun openFamilyHome(groupId: Long, groupIdTxt: String? = null) {
        // A zero id opens nothing and finishes nothing.
        if (groupId == 0L) return
        val activities = ActivityUtils.getActivityList()
        val familyHomeActivity =
            activities.find { it.localClassName.contains("FamilyHomeActivity") }
        familyHomeActivity?.finish()
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        val intent = Intent()
        intent.setClassName(
            activity,
            RouterBuilder.uiPrefix + "family.home.FamilyHomeActivity"
        )
        intent.putExtra("key_group_id", groupId)
        // groupIdTxt defaults to null and is put in the Intent as it is.
        intent.putExtra("key_group_id_txt", groupIdTxt)
        ActivityUtils.startActivity(intent)
    }

    // 打开黑名单
    fun openFamilyBlacklist(targetActivity: FragmentActivity?, roomId: Long) {
        if (targetActivity == null) return
        // Repeated taps within 1000 ms are dropped.
        if (AppUtils.allowClick(1000)) {
            val intent = Intent()
            intent.putExtra("key_room_id", roomId)
            intent.setClassName(
                targetActivity,
                RouterBuilder.uiPrefix + "family.set.FamilyLiveBlacklistActivity"
            )
            ActivityUtils.startActivity(intent)
        }
    }

    // 打开家族搜索界面
    fun openFamilySearch(activity: Activity?, view: View?) {
        // Both the activity and the shared view are required; without either nothing opens.
        if (activity == null || view == null) return
        val intent = Intent()
        intent.setClassName(
            activity,
            RouterBuilder.uiPrefix + "family.search.FamilySearchActivity"
        )
        // Shared-element transition: the view is matched to the element named "search" in the
        // search page.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "search")
        ContextCompat.startActivity(activity, intent, options.toBundle())
    }

    fun openFamilySettings(familyGroupId: Long) {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        val bundle = Bundle()
        // The group id travels in a Bundle under key_group_id; it is not checked for 0 here.
        bundle.putLong("key_group_id", familyGroupId)
        val intent = Intent()
        intent.putExtras(bundle)
        intent.setClassName(
            activity,
            RouterBuilder.uiPrefix + "family.set.FamilySetActivity"
        )
        ActivityUtils.startActivity(intent)
    }

    fun openFamilySquare(index: Int = 0) {
        val activity = ActivityUtils.getTopActivity() ?: return
        val intent = Intent()
        intent.setClassName(
            activity,
            RouterBuilder.uiPrefix + "family.square.FamilySquareActivity"
        )
        // The square opens on the tab given by index, which defaults to 0.
        intent.putExtra("key_position", index)
        ActivityUtils.startActivity(intent)
    }

    /**
     * 按房间类型打开对应房间
     */
    fun openRoomByType(roomID: Long, roomInfo: TLDCRoomCreateRsp) {
        // Rooms of type family_chat_4 open the family IM with the room's family id instead of a
        // room page.
        val isFamilyChat = roomInfo.roomInfo?.roomType == "family_chat_4"
        if (isFamilyChat) {
            openFamilyIm(roomInfo.roomInfo?.familyId, null)
            return
        }
        // 如果进入其他直播间，先关闭小窗
        if (RoomState.currentRoomId != roomID && RoomState.isFloating) {
            EventBus.getDefault().post(FloatWindowCloseEvent())
        }
        val isPaiPai = roomInfo.roomInfo?.roomType == "paipai_chat_10"
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        val intent = Intent()
        intent.putExtra("key_room_id", roomID)
        // Rooms of type paipai_chat_10 use AuctionLantaRenActivity; every other type uses
        // FamilyLantaRenActivity under RouterBuilder.avPrefix.
        val targetLantaRen = choose(
            isPaiPai,
            "AuctionLantaRenActivity",
            "FamilyLantaRenActivity"
        )
        intent.setClassName(activity, RouterBuilder.avPrefix + "room." + targetLantaRen)
        ActivityUtils.startActivity(intent)
        // Passing 0 for both animations starts the room without a transition.
        activity.overridePendingTransition(0, 0)
    }

    /**
     * 进入直播间
     */
    fun enterRoom(roomID: Long, callback: CallbackInt? = null) {
        // Guards run in order: an ongoing call shows a toast, then a zero room id stops quietly.
        if (PurchaseState.inCall) {
            ToastUtil.show("正在通话中，请稍后重试")
            return
        }
        if (roomID == 0L) return
        // 如果进入其他直播间，先关闭小窗
        if (RoomState.currentRoomId != roomID && RoomState.isFloating) {
            EventBus.getDefault().post(FloatWindowCloseEvent())
        }
        if (AppUtils.allowClick(1000)) {
            RequestManagerNew.enterRoom(roomID, object : XRequestBack() {
                override fun onSuccess(data: Any?, msg: String?, code: Int, state: Int) {
                    super.onSuccess(data, msg, code, state)
                    val rsp = data as? TLDCRoomCreateRsp ?: return
                    // The room opens first and the callback receives the response code afterwards,
                    // only when the response is a TLDCRoomCreateRsp.
                    openRoomByType(roomID, rsp)
                    callback?.onBack(code)
                }
            })
        }
    }

    fun openLantaRen(
        targetActivity: FragmentActivity?,
        data: TLDCRoomCreateRsp?,
        isFinishCurrent: Boolean = false,
        isPaiPai: Boolean = false
    ) {
        if (PurchaseState.inCall) {
            ToastUtil.show("正在通话中，请稍后重试")
            return
        }
        val roomInfo = data?.roomInfo
        // The floating window closes when no room info is given or it names a different room.
        if ((roomInfo == null || RoomState.currentRoomId != roomInfo.roomId)
            && RoomState.isFloating
        ) {
            EventBus.getDefault().post(FloatWindowCloseEvent())
        }
        // The in-call and floating checks run before the throttle; a null targetActivity is
        // checked only after it.
        if (AppUtils.allowClick(1000)) {
            if (targetActivity == null) return
            val intent = Intent()
            // key_room_info is set only when data is present.
            if (data != null) {
                intent.putExtra("key_room_info", data)
            }
            val targetLantaRen = choose(
                isPaiPai,
                "AuctionLantaRenActivity",
                "FamilyLantaRenActivity"
            )
            intent.setClassName(targetActivity, RouterBuilder.avPrefix + "room." + targetLantaRen)
            ActivityUtils.startActivity(intent)
            // When asked, the current activity is finished after the room starts, and the
            // transition override still applies to it.
            if (isFinishCurrent) {
                targetActivity.finish()
            }
            targetActivity.overridePendingTransition(0, 0)
        }
    }

    fun openActivityByPath(path: String, intent: Intent) {
        // path is appended to RouterBuilder.uiPrefix, for example
        // "voicedating.VoiceRecordActivity"; a top activity that is not a FragmentActivity means
        // nothing opens.
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        intent.setClassName(activity, RouterBuilder.uiPrefix + path)
        ActivityUtils.startActivity(intent)
    }

    // 打开其他web页面
    fun openMyWebPage(activity: FragmentActivity?, myWebType: Int) {
        if (activity == null) return
        val intent = Intent()
        intent.putExtra("myWebType", myWebType)
        intent.setClassName(
            activity,
            RouterBuilder.webPrefix + "MyWebPageTwo"
        )
        ActivityUtils.startActivity(intent)
    }

    // 语音约会
    fun openVoiceDating(targetUserInfo: TLDCSimpleUserInfo) {
        val activity = ActivityUtils.getTopActivity() ?: return
        val intent = Intent()
        // key_is_me is true when the target user is the logged-in user.
        intent.putExtra("key_is_me", targetUserInfo.userId == AppConfig.mUserId)
        intent.putExtra("key_target_user", targetUserInfo)
        intent.setClassName(
            activity,
            RouterBuilder.uiPrefix + "voicedating.VoiceDatingActivity"
        )
        ActivityUtils.startActivity(intent)
    }

    /**
     * 个人主页：先发出 TLDCLaunchPersonHomeEvent，再启动个人主页
     */
    fun openPersonaHome(targetUserId: Long) {
        // The event is posted before the activity check, so it is sent even when no
        // FragmentActivity is on top and the page does not open.
        EventBus.getDefault().post(TLDCLaunchPersonHomeEvent())
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        val intent = Intent()
        intent.putExtra("userId", targetUserId)
        AppUtils.startActivityByName(activity, intent, "PersonaHomeActivity")
    }

    // 视频约会：先申请相机和录音权限
    fun openVideoDating() {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        // Both permissions are requested together; the result code is handed to
        // onVideoPermissionResult with the same activity.
        PermissionRequester.request(
            activity,
            { result -> onVideoPermissionResult(activity, result) },
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO"
        )
    }

    /**
     * 打开美颜页面（带权限和通话判断）
     */
    fun openBeautyWithPermission(activity: FragmentActivity?) {
        // The in-call check comes before the null check, so a toast can show even without an
        // activity.
        if (PurchaseState.inCall) {
            ToastUtil.show("正在通话中，请稍后重试")
            return
        }
        if (activity == null) return
        // 检查相机权限，获得权限后打开美颜页面
        DangerousPermissionRequester.request(
            activity,
            { openBeautyActivity(activity) },
            "android.permission.CAMERA"
        )
    }

    fun openFamilyGroupById(familyId: String?) {
        // The text id is parsed with toLong; null becomes 0 and nothing is requested.
        val groupId = familyId?.toLong() ?: 0L
        if (groupId == 0L) return
        val activity = ActivityUtils.getTopActivity()
        val params = HashMap<String, Any>()
        params["userId"] = AppConfig.mUserId
        params["family_group_id"] = groupId
        (activity as? BaseSimpleActivity)?.showLoading()
        RequestManagerNew.familyGroupGet(params, object : XRequestBack() {
            override fun onSuccess(data: Any?, msg: String?, code: Int, state: Int) {
                super.onSuccess(data, msg, code, state)
                // On success the family home opens with the parsed id; the response data is not
                // read.
                openFamilyHome(groupId)
            }
        })
    }

    fun openTagUserChat(tagUserId: String = "") {
        val activity = ActivityUtils.getTopActivity() ?: return
        // The chat url is built from AppConfig.h5IntimateUrl and the tag user id, which defaults
        // to an empty string.
        AppUtils.openWebPage(activity, AppUtils.buildUrl(AppConfig.h5IntimateUrl, tagUserId), "", false, false)
    }

    /**
     * 打开家族语音房创建页，附带家族名、家族头像和家族身份
     */
    fun openFamilyVoiceCreate(activity: FragmentActivity?, familyName: String, familyIcon: String, role: Int) {
        // The page starts with startActivity, while launchFamilyVoiceCreate sends the same extras
        // through launchActivity.
        if (activity == null) return
        val intent = Intent()
        intent.putExtra("key_family_name", familyName)
        intent.putExtra("key_family_icon", familyIcon)
        intent.putExtra("key_family_role", role)
        intent.setClassName(activity, RouterBuilder.avPrefix + "create.FamilyVoiceCreateActivity")
        activity.startActivity(intent)
    }

    fun launchFamilyVoiceCreate(activity: BaseSimpleActivity?, familyName: String, familyIcon: String, role: Int) {
        // Same extras and target as openFamilyVoiceCreate, but needs a BaseSimpleActivity because
        // launchActivity is called on it.
        if (activity == null) return
        val intent = Intent()
        intent.putExtra("key_family_name", familyName)
        intent.putExtra("key_family_icon", familyIcon)
        intent.putExtra("key_family_role", role)
        intent.setClassName(activity, RouterBuilder.avPrefix + "create.FamilyVoiceCreateActivity")
        activity.launchActivity(intent)
    }

    /**
     * 密码本：打开密码本
     * 跳转前若栈中已有密码本详情页则先关闭
     */
    fun fetchCryptolaliaSecretPaper(secretPaperId: Long) {
        val activityList = ActivityUtils.getActivityList()
        val activity = activityList.find { activity ->
            activity.localClassName.contains("CryptolaliaDetailsActivity")
        }
        // An open details page is finished before the request, so only the new one is left once it
        // opens.
        activity?.finish()
        RequestManagerNew.getOneUserSecretPaper(
            TLDCUserSecretPaperReq(AppConfig.mUserId, secretPaperId),
            object : XRequestBack() {
                override fun onSuccess(data: Any?, msg: String?, code: Int, state: Int) {
                    super.onSuccess(data, msg, code, state)
                    // The details page opens only for a successful TLDCCryptolaliaDetailData
                    // response.
                    val detail = data as? TLDCCryptolaliaDetailData ?: return
                    openCryptolaliaDetails(detail)
                }
            })
    }

    fun openCryptolaliaDetails(data: TLDCCryptolaliaDetailData?) {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        val bundle = Bundle()
        // data may be null; it is stored as given under key_bundle_data.
        bundle.putSerializable("key_bundle_data", data)
        val intent = Intent()
        intent.putExtras(bundle)
        intent.setClassName(
            activity,
            RouterBuilder.uiPrefix + "cryptolalia.CryptolaliaDetailsActivity"
        )
        ActivityUtils.startActivity(intent)
    }
}
