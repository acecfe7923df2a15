/*
 * Drives the login flow. login shows a loading indicator and passes the request either to
 * ReloginManager or to requestLogin, depending on AppState.isLoggedIn(). requestLogin runs the
 * network call on the IO scheduler and handles the result on the main thread, where it records the
 * analytics outcome and, for code 0, calls handleLoginResponse. handleLoginResponse copies the
 * response into UserDataStore, AppConfig, AppConfig2 and AppCache and logs into IM, then
 * optionally runs post-login navigation and reports success. handleLoginResponse finishes before
 * AppInitializer init and callback.onSuccess run.
 */
package zyxd.ycm.live.mvp.presenter

import chat.ChatHelper
import room.RoomState
import K8.TrackEvent
import io.reactivex.rxjava3.schedulers.Schedulers
import app.common.AnalyticsTracker
import app.common.AppConfig
import app.common.AppConfig2
import app.common.AppState
import app.common.AppUtils
import app.common.Logger
import app.common.PurchaseState
import ui.ProfileRefresher as AppRefresher
import app.ui.ReloginManager
import app.ui.SdkInitializer
import api.ApiCallback
import im.ImHelper
import com.qq.gdt.action.ActionUtils
import com.jaltavel.baselibrary.bean.TLDCLoginRequest
import com.jaltavel.baselibrary.bean.TLDCLoginResponse
import android.app.Activity
import android.text.TextUtils
import java.util.HashMap
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import zyxd.ycm.live.base.BasePresenter
import zyxd.ycm.live.data.DataCache
import zyxd.ycm.live.data.DataInitMode
import zyxd.ycm.live.data.DataStoreManager
import zyxd.ycm.live.data.UserDataStore
import zyxd.ycm.live.mvp.model.LoginModel
import zyxd.ycm.live.ui.view.SecondStayInfoParser
import app.live.utils.AppCache
import zyxd.ycm.live.utils.AppInit as AppInitializer
import app.live.utils.ActivityUtils

class LoginPresenter : BasePresenter<Any>() {

    /**
     * Created on first access, so a presenter that never logs in never builds a LoginModel.
     */
    private val modelHolder: LoginModel by lazy {
        LoginModel()
    }

    private val model get() = modelHolder

    fun login(
        context: Activity, request: TLDCLoginRequest,
        skipDataInit: Int, callback: ApiCallback
    ) {
        Logger.debug("登录返回信息,请求:$request")
        ChatHelper.getInstance().showLoading(context)
        // When already logged in, the whole request, including skipDataInit and the callback, goes
        // to ReloginManager and requestLogin is not called from here.
        if (AppState.isLoggedIn()) {
            ReloginManager.getInstance().reLogin(context, request, skipDataInit, callback)
        } else {
            requestLogin(context, request, skipDataInit, callback)
        }
    }

    /**
     * The skipReport value is passed unchanged to handleLoginResponse, where 1 skips the
     * navigation and success-event steps.
     */
    fun requestLogin(
        activity: Activity,
        json: TLDCLoginRequest,
        skipReport: Int,
        callback: ApiCallback
    ) {
        val disposable = model.login(json)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                ChatHelper.getInstance().hideLoading()
                Logger.info("登录返回信息123:" + result.data)

                // A response can arrive and still fail. A non-zero code is passed to onFail with
                // the server's own msg and code, and handleLoginResponse is not run.
                if (result.code != 0) {
                    ActionUtils.onLogin(AnalyticsTracker.loginTypeLabel(json.b), false)
                    callback.onFail(result.msg, result.code, 0)
                } else {
                    // The login type is stored before handleLoginResponse runs. Any code that
                    // reads RoomState.lastLoginType during that handling therefore sees the new
                    // type.
                    RoomState.lastLoginType = json.b
                    ActionUtils.onLogin(AnalyticsTracker.loginTypeLabel(json.b), true)
                    // The data!! assertion treats a null payload on code 0 as impossible. If the
                    // payload is null, a NullPointerException is thrown before initialization and
                    // onSuccess.
                    handleLoginResponse(result.data!!, activity, skipReport)
                    AppInitializer.getInstance().init()
                    callback.onSuccess(result.data, result.msg, result.code, 0)
                }
            }, {
                // Transport or parsing errors are reported with the fixed code -100, which keeps
                // them apart from server-side codes.
                ActionUtils.onLogin(AnalyticsTracker.loginTypeLabel(json.b), false)
                ChatHelper.getInstance().hideLoading()
                Logger.debug("登录返回信息失败123:")
                callback.onFail("登录异常123:${it.message}", -100, 0)
            })
        // The subscription is registered with the presenter's disposable set, so it can be
        // released together with the presenter's other work.
        addDisposable(disposable)
    }

    fun handleLoginResponse(response: TLDCLoginResponse, activity: Activity, skipReport: Int) {
        Logger.debug(
            "认证状态--登录authTag值：${response.authTag}--登录接口返回参数：$response--用户登录类型= ${PurchaseState.loginType}")

        // The phone number is stored only for login types 4 and 5, and only when c1 is non-empty.
        // For any other type, the previously stored number stays unchanged.
        if ((PurchaseState.loginType == 4 || PurchaseState.loginType == 5) && !TextUtils.isEmpty(response.c1)) {
            Logger.debug(
                "用户登录类型= ${PurchaseState.loginType}--登录号码= ${response.c1}")
            UserDataStore.userPhoneNumber = response.c1!!
        }

        // The user id and token are written before DataStoreManager and DataCache are initialized
        // below.
        UserDataStore.mUserId = response.a // uid
        UserDataStore.mToken = response.b!! // token
        Logger.info("网络请求token,login")
        DataStoreManager.getInstance().init(null) // 初始化整个数据

        AppConfig.mUserId = response.a
        DataCache.getInstance().init(DataInitMode.INIT, null) // 加载一些缓存数据
        UserDataStore.mOssPath = response.j!! // oss
        UserDataStore.mSig = response.c!!
        // ImHelper login uses the uid together with the signature c that was stored just above.
        // Each !! field here throws a NullPointerException if it is null, which stops the rest of
        // the method.
        ImHelper.login(response.a, response.c!!)
        UserDataStore.mAvatar = response.e!!
        UserDataStore.mAvatarReview = response.e!!
        Logger.warn("头像--登录头像= ${response.e!!}赋值= ${UserDataStore.mAvatar}")

        UserDataStore.mNick = response.d!!
        UserDataStore.mSex = response.f
        UserDataStore.mUserLv = response.h
        UserDataStore.mUserAvatarLv = response.i
        UserDataStore.verifyType = response.authTag   // 认证标识
        UserDataStore.videoVerifyState = response.m // 视频认证状态
        UserDataStore.realNameVerifyState = response.l // 实名认证状态
        UserDataStore.realNameVerifyRefuse = response.n!! // 拒绝原因
        UserDataStore.videoVerifyRefuse = response.o!! // 拒绝原因
        UserDataStore.rgTime = response.rgTime  // 注册时间
        UserDataStore.realName = response.d!!  // 姓名

        AppCache.cacheConfig(activity, response)
        AppCache.cacheIcon(activity, response.e)
        AppCache.cacheGender(activity, response.f)
        AppCache.cacheUserId(activity, response.a)

        AppUtils.refreshAfterLogin()

        ActivityUtils.recycleOnLoginPage()
        ActivityUtils.resetUserId()
        UserDataStore.customerName = response.d!!
        UserDataStore.customerId = response.a
        UserDataStore.customerIcon = response.e!!
        UserDataStore.customerSex = response.f
        UserDataStore.loginVerifyState = response.d1
        AppConfig2.registerState = response.d1

        // Only positive values overwrite authTag. With e1 = 0, the authTag from earlier stays in
        // place.
        if (response.e1 > 0) {
            UserDataStore.authTag = response.e1
        }

        UserDataStore.checkCheatSwitch = response.checkCheatSwitch

        AppConfig2.youngHome = response.teenModel
        // keepPopupA is checked for null, but its a and b fields are asserted with !!, so both
        // must be present whenever the object is sent.
        if (response.keepPopupA != null) {
            UserDataStore.secondStaySex = response.keepPopupA?.a!!
            UserDataStore.secondStaySexTip = response.keepPopupA?.b!!
        }

        // The woman and man variants are parsed separately with fresh parsers and stored in
        // different fields. A missing variant leaves its stored value unchanged.
        if (response.keepPopupWomanB != null) {
            val keepPopupParser = SecondStayInfoParser()
            val keepPopupData = response.keepPopupWomanB!!
            val result = keepPopupParser.parse(keepPopupData)
            UserDataStore.secondStayInfo = result
        }

        if (response.keepPopupManB != null) {
            val keepPopupParser = SecondStayInfoParser()
            val keepPopupData = response.keepPopupManB!!
            val result = keepPopupParser.parse(keepPopupData)
            UserDataStore.secondStayInfoMan = result
        }


        SdkInitializer.initPlaceholderWithContext(activity)

        AppRefresher.refresh()

        // When skipReport is 1, the method returns here. Everything before this line still runs,
        // but loginAfterLogicNew and the Successfully_login event do not.
        if (skipReport == 1) return

        val params = HashMap<String, Any?>()
        params["loginType"] = AnalyticsTracker.loginTypeLabel(UserDataStore.loginType)
        Logger.info( "认证状态--登录认证状态：--新版本--${response.d1}")
        ActivityUtils.loginAfterLogicNew(activity, response.a, response.d1)
        // d1 is used three times: it drives the post-login navigation, it is sent as pageType in
        // the analytics event, and it was stored earlier as loginVerifyState and registerState.
        params["pageType"] = response.d1
        AnalyticsTracker.reportEventWithProps(TrackEvent.Successfully_login, params)
    }

}
