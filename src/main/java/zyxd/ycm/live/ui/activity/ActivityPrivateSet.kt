/*
 * Runs a privacy settings screen whose switches each mirror an integer flag cached in AppConfig.
 * initView attaches the SetPresenter, draws every switch from the cached flags through setupAll,
 * then asks the presenter for the user's settings, which come back through the SetView callbacks
 * onSettingInfo or onError. A tap on most switches calls updateState, which sends the whole flag
 * set through a new FindPresenter; on success it writes the one changed flag back to AppConfig and
 * redraws that switch with its update*State helper. AppConfig is the state shared by setup, the
 * network callback and the redraw helpers, so those switch images change only after a request
 * succeeds. The channel-only author switch is the exception: its state lives in a local variable,
 * is sent through AuthorStateSender and is redrawn at once.
 */
package zyxd.ycm.live.ui.activity

import org.greenrobot.eventbus.EventBus

import android.view.View
import android.widget.ImageView
import api.ApiCallback
import com.jaltavel.baselibrary.base.BaseSimpleActivity
import com.jaltavel.baselibrary.bean.TLDCSayHelloInfo
import com.jaltavel.baselibrary.bean.TLDCSettingInfo
import app.common.AppContext
import app.common.Logger
import app.common.AppConfig
import app.common.ToastUtil
import contract.SetView
import event.RecommendChangedEvent
import app.ui.AuthorStateSender
import zyxd.ycm.live.R
import zyxd.ycm.live.data.UserDataStore
import zyxd.ycm.live.mvp.bean.User
import zyxd.ycm.live.mvp.presenter.FindPresenter
import zyxd.ycm.live.mvp.presenter.SetPresenter
import app.live.utils.ActivityUtils
import app.live.utils.AppCache
import app.live.utils.AppUtils
import zyxd.ycm.live.utils.BusinessHelper

/**
 * Implements SetView so the presenter can report loaded settings and errors back to this screen.
 */
class ActivityPrivateSet : BaseSimpleActivity(), SetView {
    override fun getLayoutId(): Int = R.layout.qd_activity_private_set

    /**
     * Created on first access in initView, where it is attached before the load request is made.
     */
    private val mPresenter: SetPresenter by lazy {
        SetPresenter()
    }

    override fun initView() {
        // Attaching first lets the presenter deliver the load result to onSettingInfo or onError
        // on this activity.
        mPresenter.attachView(this)
        BusinessHelper.initBackView(this, "隐私设置")
        // Switches are drawn from the cached AppConfig values before any reply arrives, so the
        // screen is filled at once; the reply later redraws only the wall anonymity switch.
        setupAll()
        mPresenter.loadSettingInfo(User(UserDataStore.mUserId))
    }

    /**
     * Errors reported by the presenter are passed, with this activity, to AppUtils.dealWithError.
     */
    override fun onError(code: Int, subCode: Int, msg: String) =
        AppUtils.dealWithError(code, subCode, this, msg)

    override fun onSettingInfo(settingInfo: TLDCSettingInfo) {
        // Only hideTv is taken from the loaded settings. The other switches keep the cached
        // AppConfig values they were drawn with.
        AppConfig.hideTv = settingInfo.hideTv
        // Passing 0 redraws the switch without a toast, because this comes from loading rather
        // than from a user tap.
        updateWallAnonymityState(0)
    }

    private fun setupSayHello() {
        if (UserDataStore.mSex == 1) {
            findViewById<View>(R.id.layout_say_hello).visibility = View.GONE
        } else {
            findViewById<View>(R.id.layout_say_hello).visibility = View.GONE
        }

        // For this flag 0 draws the open image. A tap sends the opposite value: with syncHelloMsg
        // 0 it sends 1, and on success type 1 stores 1 and draws the close image.
        if (AppConfig.syncHelloMsg == 0) {
            findViewById<ImageView>(R.id.settingOpenBg).setImageResource(R.drawable.qd_settings_set_open)
        } else {
            findViewById<ImageView>(R.id.settingOpenBg).setImageResource(R.drawable.qd_settings_set_close)
        }

        // AppConfig is read at tap time, not at setup time, so repeated taps follow the last
        // successful update.
        findViewById<ImageView>(R.id.settingOpenBg).setOnClickListener {
            if (AppConfig.syncHelloMsg == 0) {
                updateState(1, 1, AppConfig.authHello, AppConfig.showLocation, AppConfig.hideLev, null)
            } else {
                updateState(1, 0, AppConfig.authHello, AppConfig.showLocation, AppConfig.hideLev, null)
            }
        }
    }

    private fun setupHelloAuth() {
        if (UserDataStore.mSex == 1) {
            findViewById<View>(R.id.layoutHelloAuth).visibility = View.GONE
        } else {
            findViewById<View>(R.id.layoutHelloAuth).visibility = View.GONE
        }
        // authHello uses the same mapping as syncHelloMsg: 0 is drawn with the open image, any
        // other value with the close image.
        if (AppConfig.authHello == 0) {
            findViewById<ImageView>(R.id.helloAuthSwitch).setImageResource(R.drawable.qd_settings_set_open)
        } else {
            findViewById<ImageView>(R.id.helloAuthSwitch).setImageResource(R.drawable.qd_settings_set_close)
        }
        findViewById<ImageView>(R.id.helloAuthSwitch).setOnClickListener {
            if (AppConfig.authHello == 0) {
                ActivityUtils.trackEvent(AppContext.context(),"click_TurnOffAutomaticGreeting_InSet")
                // Type 2 changes only the third argument; the other flags are resent as currently
                // cached.
                updateState(2, AppConfig.syncHelloMsg, 1, AppConfig.showLocation, AppConfig.hideLev, null)
            } else {
                ActivityUtils.trackEvent(AppContext.context(),"click_TurnOnAutomaticGreeting_InSet")
                updateState(2, AppConfig.syncHelloMsg, 0, AppConfig.showLocation, AppConfig.hideLev, null)
            }
        }
    }

    /**
     * 华为作者
     */
    private fun setupHuaWeiAuthor() {
        // The row is shown and wired only when the channel check passes and UserDataStore.mSex is
        // 1; otherwise its visibility stays as inflated and it has no click handler.
        if (app.ui.AppConfig.isHuaweiChannel()) {
            if (UserDataStore.mSex == 1) {
                val authorState = AppConfig.msgAuth
                findViewById<View>(R.id.huaWeiAuthorLayout).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.huaWeiAuthorSwitch).let { view ->
                    updateSwitchImage(view, authorState)
                }
                // curState is captured by the click lambda, so each tap flips it between 0 and 1
                // locally. AppConfig.msgAuth is read once here and not written, and the image
                // flips right away without waiting for any reply.
                var curState: Int = authorState
                findViewById<View>(R.id.huaWeiAuthorLayout).setOnClickListener {
                    curState = if (curState == 0) 1 else 0
                    AuthorStateSender.send(curState)
                    findViewById<ImageView>(R.id.huaWeiAuthorSwitch).let { view ->
                        updateSwitchImage(view, curState)
                    }
                }
            }
        }
    }

    private fun setupLocation() {
        // Location and IP use the reverse mapping from the greeting switches: 0 draws the close
        // image and 1 the open one.
        if (AppConfig.showLocation == 0) {
            findViewById<ImageView>(R.id.locationSwitch).setImageResource(R.drawable.qd_settings_set_close)
        } else {
            findViewById<ImageView>(R.id.locationSwitch).setImageResource(R.drawable.qd_settings_set_open)
        }
        findViewById<ImageView>(R.id.locationSwitch).setOnClickListener {
            // With showLocation 0 a tap sends 1; type 3 stores it and redraws only after the
            // request succeeds.
            if (AppConfig.showLocation == 0) {
                ActivityUtils.trackEvent(AppContext.context(),"click_TurnOnHideLocation_InSet");
                updateState(3, AppConfig.syncHelloMsg, AppConfig.authHello, 1, AppConfig.hideLev, null)
            } else {
                ActivityUtils.trackEvent(AppContext.context(),"click_TurnOffHideLocation_InSet");
                updateState(3, AppConfig.syncHelloMsg, AppConfig.authHello, 0, AppConfig.hideLev, null)
            }
        }

        if (AppConfig.showIpLocation == 0) {
            findViewById<ImageView>(R.id.locationIpSwitch).setImageResource(R.drawable.qd_settings_set_close)
        } else {
            findViewById<ImageView>(R.id.locationIpSwitch).setImageResource(R.drawable.qd_settings_set_open)
        }
        findViewById<ImageView>(R.id.locationIpSwitch).setOnClickListener {
            if (AppConfig.showIpLocation == 0) {
                // Only ip changes; every other flag in the request repeats its current cached
                // value.
                updateState(
                    6,
                    AppConfig.syncHelloMsg,
                    AppConfig.authHello,
                    AppConfig.showLocation,
                    AppConfig.hideLev,
                    null,
                    ip = 1
                )
            } else {
                updateState(
                    6,
                    AppConfig.syncHelloMsg,
                    AppConfig.authHello,
                    AppConfig.showLocation,
                    AppConfig.hideLev,
                    null,
                    ip = 0
                )
            }
        }
    }

    private fun setupRecommend() {
        // Always made visible, unlike the rows hidden by sex, channel or config flags.
        findViewById<View>(R.id.recommendLayout).visibility = View.VISIBLE

        if (AppConfig.recommendSwitch == 0) {
            findViewById<ImageView>(R.id.recommendSwitch).setImageResource(R.drawable.qd_settings_set_close)
        } else {
            findViewById<ImageView>(R.id.recommendSwitch).setImageResource(R.drawable.qd_settings_set_open)
        }
        findViewById<ImageView>(R.id.recommendSwitch).setOnClickListener {
            if (AppConfig.recommendSwitch == 0) {
                // recommend must be non-null here, because the type 7 success branch returns
                // without any change when it is null.
                updateState(7, AppConfig.syncHelloMsg, AppConfig.authHello, AppConfig.showLocation, AppConfig.hideLev, null, AppConfig.showIpLocation, recommend = 1)
            } else {
                updateState(7, AppConfig.syncHelloMsg, AppConfig.authHello, AppConfig.showLocation, AppConfig.hideLev, null, AppConfig.showIpLocation, recommend = 0)
            }
        }
    }

    private fun setupWealth() {
        if (AppConfig.hideLev == 0) {
            findViewById<ImageView>(R.id.wealthSwitch).setImageResource(R.drawable.qd_settings_set_close)
        } else {
            findViewById<ImageView>(R.id.wealthSwitch).setImageResource(R.drawable.qd_settings_set_open)
        }
        // The listener is on the whole layoutWealth row, while the image drawn above is
        // wealthSwitch inside it.
        findViewById<View>(R.id.layoutWealth).setOnClickListener {
            // While locked, the tap only shows a toast with AppConfig.hideLevNeedLevel and returns
            // before any request; mSex 0 gets one level label, any other value the other.
            if (!AppConfig.hideLevUnlocked) {
                if (UserDataStore.mSex == 0) {
                    ToastUtil.show(
                        "魅力等级" +
                                "达" + AppConfig.hideLevNeedLevel + "级可使用"
                    )
                } else {
                    ToastUtil.show(
                        "财富等级" +
                                "达" + AppConfig.hideLevNeedLevel + "级可使用"
                    )
                }
                return@setOnClickListener
            }
            // Same reverse mapping as location: hideLev 0 draws close, and a tap with 0 sends 1 as
            // the fifth argument.
            if (AppConfig.hideLev == 0) {
                ActivityUtils.trackEvent(AppContext.context(),"click_TurnOffHideLevel_InSet")
                updateState(4, AppConfig.syncHelloMsg, AppConfig.authHello, AppConfig.showLocation, 1, null)
            } else {
                ActivityUtils.trackEvent(AppContext.context(),"click_TurnOnHideLevel_InSet")
                updateState(4, AppConfig.syncHelloMsg, AppConfig.authHello, AppConfig.showLocation, 0, null)
            }
        }
    }

    /**
     * 换联系方式
     */
    private fun setupExchangeContact() {
        // Shown only when wechatInOff is 1; for any other value the row keeps its inflated
        // visibility and gets no click handler.
        if (AppConfig.wechatInOff == 1) {
            findViewById<View>(R.id.layoutExchangeContact).visibility = View.VISIBLE
            findViewById<View>(R.id.layoutExchangeContact).setOnClickListener {
                // Opens SetContactInformationActivity, then records a tracking event chosen by
                // mSex: 0 gets one event name, any other value the other.
                app.common.AppUtils.openActivity(this, SetContactInformationActivity::class.java, false)
                if(UserDataStore.mSex == 0){
                    ActivityUtils.trackEvent(this,"click_SetContactDetails_InMyPage_Female")
                }else{
                    ActivityUtils.trackEvent(this,"click_SetContactDetails_InMyPage_Male")
                }
            }
        }
    }

    /**
     * Every setup reads AppConfig as it is cached now; the server values loaded afterwards only
     * change hideTv through onSettingInfo.
     */
    private fun setupAll() {
        setupSayHello()
        setupHelloAuth()
        setupLocation()
        setupWealth()
        setupRecommend()
        setupExchangeContact()

        setupHuaWeiAuthor()

        setupSuperWoman()
        setupWallAnonymity()
    }

    /**
     * 优质女神图标开关
     */
    private fun setupSuperWoman() {
        // The superWoman row appears only when mSex is not 1; for mSex 1 it is hidden and gets no
        // click handler.
        if (UserDataStore.mSex == 1) {
            findViewById<View>(R.id.superWomanLl).visibility = View.GONE
        } else {
            findViewById<View>(R.id.superWomanLl).visibility = View.VISIBLE
            // 0 draws the switch without a toast at setup; the type 5 success path passes 1 so the
            // change is announced.
            updateSuperWomanState(0)

            findViewById<View>(R.id.superWomanLl).setOnClickListener {
                // Users without AppConfig.superUser get a toast and no request is sent.
                if (!AppConfig.superUser) {
                    ToastUtil.show("当前还不是优质女神哦")
                    return@setOnClickListener
                }
                if (AppConfig.superWomanSwitch == 0) {
                    // superWomen is non-null only for type 5; every other caller passes null in
                    // that position.
                    updateState(5, AppConfig.syncHelloMsg, AppConfig.authHello, AppConfig.showLocation, AppConfig.hideLev, 1)
                } else {
                    updateState(5, AppConfig.syncHelloMsg, AppConfig.authHello, AppConfig.showLocation, AppConfig.hideLev, 0)
                }
            }
        }
    }

    /**
     * 设置电视墙匿名开关
     */
    private fun setupWallAnonymity() {
        updateWallAnonymityState(0)

        findViewById<View>(R.id.tvWallAnonymity).setOnClickListener {
            // hideTv is flipped inline: 0 sends 1 and any other value sends 0; type 8 stores the
            // sent value only on success.
            updateState(8, AppConfig.syncHelloMsg, AppConfig.authHello, AppConfig.showLocation, AppConfig.hideLev, null, hideTv = if (AppConfig.hideTv == 0) 1 else 0)
        }
    }

    /**
     * Called only from the type 2 success branch after authHello holds the new value, so the toast
     * and image match the value just sent.
     */
    private fun updateHelloAuthState() {
        if (AppConfig.authHello == 0) {
            ToastUtil.show("自动打招呼授权已开启")
            findViewById<ImageView>(R.id.helloAuthSwitch).setImageResource(R.drawable.qd_settings_set_open)
        } else {
            ToastUtil.show("自动打招呼授权已关闭")
            findViewById<ImageView>(R.id.helloAuthSwitch).setImageResource(R.drawable.qd_settings_set_close)
        }
    }

    private fun updateSayHelloState() {
        if (AppConfig.syncHelloMsg == 0) {
            ToastUtil.show("已隐藏自动打招呼消息")
            findViewById<ImageView>(R.id.settingOpenBg).setImageResource(R.drawable.qd_settings_set_open)
        } else {
            ToastUtil.show("已显示自动打招呼消息")
            findViewById<ImageView>(R.id.settingOpenBg).setImageResource(R.drawable.qd_settings_set_close)
        }
    }

    /**
     * Called from the type 6 branch after showIpLocation has been updated; 0 draws close, matching
     * setupLocation.
     */
    private fun updateIpState() {
        if (AppConfig.showIpLocation == 0) {
            ToastUtil.show("已显示ip")
            findViewById<ImageView>(R.id.locationIpSwitch)?.setImageResource(R.drawable.qd_settings_set_close)
        } else {
            ToastUtil.show("已隐藏ip")
            findViewById<ImageView>(R.id.locationIpSwitch)?.setImageResource(R.drawable.qd_settings_set_open)
        }
    }

    private fun updateLocationState() {
        if (AppConfig.showLocation == 0) {
            ToastUtil.show("已显示位置")
            findViewById<ImageView>(R.id.locationSwitch).setImageResource(R.drawable.qd_settings_set_close)
        } else {
            ToastUtil.show("已隐藏位置")
            findViewById<ImageView>(R.id.locationSwitch).setImageResource(R.drawable.qd_settings_set_open)
        }
    }

    /**
     * Unlike the other helpers it shows no toast; the type 7 branch shows its own before storing
     * the new value.
     */
    private fun updateRecommendState() {
        if (AppConfig.recommendSwitch == 0) {
            findViewById<ImageView>(R.id.recommendSwitch).setImageResource(R.drawable.qd_settings_set_close)
        } else {
            findViewById<ImageView>(R.id.recommendSwitch).setImageResource(R.drawable.qd_settings_set_open)
        }
    }

    private fun updateWealthState() {
        if (AppConfig.hideLev == 0) {
            ToastUtil.show("已显示财富等级、魅力等级")
            findViewById<ImageView>(R.id.wealthSwitch).setImageResource(R.drawable.qd_settings_set_close)
        } else {
            ToastUtil.show("已隐藏财富等级、魅力等级")
            findViewById<ImageView>(R.id.wealthSwitch).setImageResource(R.drawable.qd_settings_set_open)
        }
    }

    /**
     * Every call sends the full set of current switch values, with only the toggled one changed.
     * type picks which cached AppConfig field and which switch image are updated, and only
     * once the request succeeds. A failed request leaves the cache and the image as they were and
     * shows the error text.
     */
    private fun updateState(type: Int, curHelloState: Int, curHelloAuth: Int, curLocationState: Int, curWealthState: Int, superWomen: Int?, ip: Int = AppConfig.showIpLocation, recommend: Int? = null, hideTv: Int? = null) {
        // A new FindPresenter is built per call, and the callback captures the arguments, so
        // success stores the exact values that were sent instead of rereading AppConfig.
        FindPresenter().updateSayHelloInfo(TLDCSayHelloInfo(UserDataStore.mUserId, curHelloState, curHelloAuth, curLocationState, curWealthState, null, superWomen, null, ip, null, null, recommend, null, hideTv),
            object : ApiCallback() {
                override fun onFail(err: String?, code: Int, subCode: Int) {
                    super.onFail(err, code, subCode)
                    // A failure only logs and shows err; no flag or image is touched.
                    Logger.log("更新失败")
                    ToastUtil.show(err)
                }

                override fun onSuccess(obj: Any?, msg: String?, code: Int, subCode: Int) {
                    super.onSuccess(obj, msg, code, subCode)
                    // A type outside 1 to 8 matches no branch, so the request is sent but nothing
                    // is stored or redrawn.
                    when (type) {
                        1 -> {
                            AppConfig.syncHelloMsg = curHelloState
                            updateSayHelloState()
                        }
                        2 -> {
                            AppConfig.authHello = curHelloAuth
                            updateHelloAuthState()
                        }
                        3 -> {
                            AppConfig.showLocation = curLocationState
                            updateLocationState()
                        }
                        4 -> {
                            AppConfig.hideLev = curWealthState
                            updateWealthState()
                        }
                        5 -> {
                            // The elvis return leaves onSuccess before the cache or image is
                            // touched when superWomen is null.
                            AppConfig.superWomanSwitch = superWomen ?: return
                            updateSuperWomanState(1)
                        }
                        6 -> {
                            AppConfig.showIpLocation = ip
                            updateIpState()
                        }
                        7 -> {
                            if (recommend == null) return
                            ToastUtil.show(if (recommend == 0) "已关闭个性化内容推荐" else "已开启个性化内容推荐")
                            AppConfig.recommendSwitch = recommend
                            // isCloseRecommend is the inverse of the switch: recommend 0 stores
                            // true, 1 stores false.
                            UserDataStore.isCloseRecommend = recommend == 0
                            // Runs after isCloseRecommend is set; the RecommendChangedEvent is
                            // posted last, after the switch is redrawn.
                            AppCache.setCloseRecommendState()
                            updateRecommendState()
                            EventBus.getDefault().post(RecommendChangedEvent())
                        }
                        8 -> {
                            // As with type 5, a null hideTv returns before the cache or image
                            // changes.
                            AppConfig.hideTv = hideTv ?: return
                            updateWallAnonymityState(1)
                        }
                    }
                }
            })
    }

    /**
     * showTips 1 adds a toast; 0 only redraws, as at setup. superWomanSwitch 0 draws the open
     * image.
     */
    private fun updateSuperWomanState(showTips: Int) {
        if (AppConfig.superWomanSwitch == 0) {
            if (showTips == 1) ToastUtil.show("已显示优质女神图标")
            findViewById<ImageView>(R.id.superWomanSwitch).setImageResource(R.drawable.qd_settings_set_open)
        } else {
            if (showTips == 1) ToastUtil.show("已隐藏优质女神图标")
            findViewById<ImageView>(R.id.superWomanSwitch).setImageResource(R.drawable.qd_settings_set_close)
        }
    }

    // bVal: 0:关闭  1:开启
    private fun updateSwitchImage(view: ImageView, bVal: Int) {
        // Only 1 draws the open image; 0 and any other value draw the close image.
        if (bVal == 1) {
            view.setImageResource(R.drawable.qd_settings_set_open)
        } else {
            view.setImageResource(R.drawable.qd_settings_set_close)
        }
    }

    private fun updateWallAnonymityState(showTips: Int) {
        // hideTv 1 draws the open image through updateSwitchImage; the image is set before the
        // optional toast.
        updateSwitchImage(findViewById<ImageView>(R.id.tvWallAnonymitySwitch), AppConfig.hideTv)

        if (showTips == 1)  ToastUtil.show(if (AppConfig.hideTv == 1) "已开启电视墙匿名" else "已关闭电视墙匿名")
    }
}
