package zyxd.ycm.live.ui.activity

import org.greenrobot.eventbus.EventBus

import android.view.View
import android.widget.ImageView
import api.ApiCallback
import com.jaltavel.baselibrary.base.BaseSimpleActivity
import com.jaltavel.baselibrary.bean.TLDCSayHelloInfo
import com.jaltavel.baselibrary.bean.TLDCSettingInfo
import common.ActivityStarter
import app.common.AppContext
import app.common.Logger
import app.common.PurchaseState
import app.common.ToastUtil
import contract.SetView
import event.RecommendChangedEvent
import kotlinx.android.synthetic.main.qd_activity_private_set.*
import app.ui.AppConfig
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

class ActivityPrivateSet : BaseSimpleActivity(), SetView {
    override fun getLayoutId(): Int = R.layout.qd_activity_private_set

    private val mPresenter: SetPresenter by lazy {
        SetPresenter()
    }

    override fun initView() {
        // The view is attached before loadSettingInfo, so the callback has a target.
        mPresenter.attachView(this)
        BusinessHelper.initBackView(this, "隐私设置")
        setupAll()
        mPresenter.loadSettingInfo(User(UserDataStore.mUserId))
    }

    override fun onError(code: Int, subCode: Int, msg: String) =
        AppUtils.dealWithError(code, subCode, this, msg)

    override fun onSettingInfo(settingInfo: TLDCSettingInfo) {
        // Only hideTv is taken from the loaded settings. The other switches keep the cached
        // PurchaseState values they were drawn with.
        PurchaseState.I = settingInfo.hideTv
        updateWallAnonymityState(0)
    }

    private fun setupSayHello() {
        if (UserDataStore.mSex == 1) {
            layout_say_hello.visibility = View.GONE
        } else {
            layout_say_hello.visibility = View.GONE
        }

        // For C and D a 0 shows the open image. For E, F, G and H a 0 shows the close image.
        if (PurchaseState.C == 0) {
            settingOpenBg.setImageResource(R.drawable.qd_settings_set_open)
        } else {
            settingOpenBg.setImageResource(R.drawable.qd_settings_set_close)
        }

        settingOpenBg.setOnClickListener {
            if (PurchaseState.C == 0) {
                updateState(1, 1, PurchaseState.D, PurchaseState.E, PurchaseState.G, null)
            } else {
                updateState(1, 0, PurchaseState.D, PurchaseState.E, PurchaseState.G, null)
            }
        }
    }

    private fun setupHelloAuth() {
        if (UserDataStore.mSex == 1) {
            layoutHelloAuth.visibility = View.GONE
        } else {
            layoutHelloAuth.visibility = View.GONE
        }
        if (PurchaseState.D == 0) {
            helloAuthSwitch.setImageResource(R.drawable.qd_settings_set_open)
        } else {
            helloAuthSwitch.setImageResource(R.drawable.qd_settings_set_close)
        }
        helloAuthSwitch.setOnClickListener {
            if (PurchaseState.D == 0) {
                ActivityUtils.trackEvent(AppContext.context(),"click_TurnOffAutomaticGreeting_InSet")
                updateState(2, PurchaseState.C, 1, PurchaseState.E, PurchaseState.G, null)
            } else {
                ActivityUtils.trackEvent(AppContext.context(),"click_TurnOnAutomaticGreeting_InSet")
                updateState(2, PurchaseState.C, 0, PurchaseState.E, PurchaseState.G, null)
            }
        }
    }

    /**
     * 华为作者
     */
    private fun setupHuaWeiAuthor() {
        // The whole row is set up only when login is enabled and mSex is 1. Otherwise it keeps its
        // layout visibility and has no click handler.
        if (AppConfig.isLoginEnabled()) {
            if (UserDataStore.mSex == 1) {
                val authorState = UserDataStore.msgAuth
                huaWeiAuthorLayout.visibility = View.VISIBLE
                huaWeiAuthorSwitch.let { view ->
                    updateSwitchImage(view, authorState)
                }
                var curState: Int = authorState
                huaWeiAuthorLayout.setOnClickListener {
                    // curState is captured by the listener, so each click flips the last value
                    // sent rather than re-reading msgAuth. The image changes right away, without
                    // waiting for a response.
                    curState = if (curState == 0) 1 else 0
                    AuthorStateSender.send(curState)
                    huaWeiAuthorSwitch.let { view ->
                        updateSwitchImage(view, curState)
                    }
                }
            }
        }
    }

    private fun setupLocation() {
        if (PurchaseState.E == 0) {
            locationSwitch.setImageResource(R.drawable.qd_settings_set_close)
        } else {
            locationSwitch.setImageResource(R.drawable.qd_settings_set_open)
        }
        locationSwitch.setOnClickListener {
            if (PurchaseState.E == 0) {
                ActivityUtils.trackEvent(AppContext.context(),"click_TurnOnHideLocation_InSet");
                updateState(3, PurchaseState.C, PurchaseState.D, 1, PurchaseState.G, null)
            } else {
                ActivityUtils.trackEvent(AppContext.context(),"click_TurnOffHideLocation_InSet");
                updateState(3, PurchaseState.C, PurchaseState.D, 0, PurchaseState.G, null)
            }
        }

        if (PurchaseState.F == 0) {
            locationIpSwitch.setImageResource(R.drawable.qd_settings_set_close)
        } else {
            locationIpSwitch.setImageResource(R.drawable.qd_settings_set_open)
        }
        locationIpSwitch.setOnClickListener {
            if (PurchaseState.F == 0) {
                // ip is passed by name because the superWomen argument comes before it. F is set
                // only in the success callback.
                updateState(
                    6,
                    PurchaseState.C,
                    PurchaseState.D,
                    PurchaseState.E,
                    PurchaseState.G,
                    null,
                    ip = 1
                )
            } else {
                updateState(
                    6,
                    PurchaseState.C,
                    PurchaseState.D,
                    PurchaseState.E,
                    PurchaseState.G,
                    null,
                    ip = 0
                )
            }
        }
    }

    private fun setupRecommend() {
        recommendLayout.visibility = View.VISIBLE

        if (PurchaseState.H == 0) {
            recommendSwitch.setImageResource(R.drawable.qd_settings_set_close)
        } else {
            recommendSwitch.setImageResource(R.drawable.qd_settings_set_open)
        }
        recommendSwitch.setOnClickListener {
            if (PurchaseState.H == 0) {
                // F is passed explicitly so that recommend can follow as a named argument.
                updateState(7, PurchaseState.C, PurchaseState.D, PurchaseState.E, PurchaseState.G, null, PurchaseState.F, recommend = 1)
            } else {
                updateState(7, PurchaseState.C, PurchaseState.D, PurchaseState.E, PurchaseState.G, null, PurchaseState.F, recommend = 0)
            }
        }
    }

    private fun setupWealth() {
        if (PurchaseState.G == 0) {
            wealthSwitch.setImageResource(R.drawable.qd_settings_set_close)
        } else {
            wealthSwitch.setImageResource(R.drawable.qd_settings_set_open)
        }
        layoutWealth.setOnClickListener {
            // While J is false the switch is locked. The toast names the level K needed, with
            // charm or wealth wording chosen by mSex, and no request is sent.
            if (!PurchaseState.J) {
                if (UserDataStore.mSex == 0) {
                    ActivityUtils.showToast(
                        "魅力等级" +
                                "达" + PurchaseState.K + "级可使用"
                    )
                } else {
                    ActivityUtils.showToast(
                        "财富等级" +
                                "达" + PurchaseState.K + "级可使用"
                    )
                }
                return@setOnClickListener
            }
            if (PurchaseState.G == 0) {
                ActivityUtils.trackEvent(AppContext.context(),"click_TurnOffHideLevel_InSet")
                updateState(4, PurchaseState.C, PurchaseState.D, PurchaseState.E, 1, null)
            } else {
                ActivityUtils.trackEvent(AppContext.context(),"click_TurnOnHideLevel_InSet")
                updateState(4, PurchaseState.C, PurchaseState.D, PurchaseState.E, 0, null)
            }
        }
    }

    /**
     * 换联系方式
     */
    private fun setupExchangeContact() {
        // The row becomes visible and clickable only when y0 is 1.
        if (PurchaseState.y0 == 1) {
            layoutExchangeContact.visibility = View.VISIBLE
            layoutExchangeContact.setOnClickListener {
                ActivityStarter.start(this, SetContactInformationActivity::class.java, false)
                if(UserDataStore.mSex == 0){
                    ActivityUtils.trackEvent(this,"click_SetContactDetails_InMyPage_Female")
                }else{
                    ActivityUtils.trackEvent(this,"click_SetContactDetails_InMyPage_Male")
                }
            }
        }
    }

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
        if (UserDataStore.mSex == 1) {
            superWomanLl.visibility = View.GONE
        } else {
            superWomanLl.visibility = View.VISIBLE
            // The initial draw passes 0 so that opening the screen shows no toast.
            updateSuperWomanState(0)

            superWomanLl.setOnClickListener {
                // Users for whom b0 is false get a toast and no request.
                if (!PurchaseState.b0) {
                    ActivityUtils.showToast("当前还不是优质女神哦")
                    return@setOnClickListener
                }
                if (PurchaseState.a0 == 0) {
                    updateState(5, PurchaseState.C, PurchaseState.D, PurchaseState.E, PurchaseState.G, 1)
                } else {
                    updateState(5, PurchaseState.C, PurchaseState.D, PurchaseState.E, PurchaseState.G, 0)
                }
            }
        }
    }

    /**
     * 设置电视墙匿名开关
     */
    private fun setupWallAnonymity() {
        updateWallAnonymityState(0)

        tvWallAnonymity.setOnClickListener {
            updateState(8, PurchaseState.C, PurchaseState.D, PurchaseState.E, PurchaseState.G, null, hideTv = if (PurchaseState.I == 0) 1 else 0)
        }
    }

    private fun updateHelloAuthState() {
        if (PurchaseState.D == 0) {
            ActivityUtils.showToast("自动打招呼授权已开启")
            helloAuthSwitch.setImageResource(R.drawable.qd_settings_set_open)
        } else {
            ActivityUtils.showToast("自动打招呼授权已关闭")
            helloAuthSwitch.setImageResource(R.drawable.qd_settings_set_close)
        }
    }

    private fun updateSayHelloState() {
        if (PurchaseState.C == 0) {
            ActivityUtils.showToast("已隐藏自动打招呼消息")
            settingOpenBg.setImageResource(R.drawable.qd_settings_set_open)
        } else {
            ActivityUtils.showToast("已显示自动打招呼消息")
            settingOpenBg.setImageResource(R.drawable.qd_settings_set_close)
        }
    }

    private fun updateIpState() {
        if (PurchaseState.F == 0) {
            ActivityUtils.showToast("已显示ip")
            locationIpSwitch?.setImageResource(R.drawable.qd_settings_set_close)
        } else {
            ActivityUtils.showToast("已隐藏ip")
            locationIpSwitch?.setImageResource(R.drawable.qd_settings_set_open)
        }
    }

    private fun updateLocationState() {
        if (PurchaseState.E == 0) {
            ActivityUtils.showToast("已显示位置")
            locationSwitch.setImageResource(R.drawable.qd_settings_set_close)
        } else {
            ActivityUtils.showToast("已隐藏位置")
            locationSwitch.setImageResource(R.drawable.qd_settings_set_open)
        }
    }

    private fun updateRecommendState() {
        if (PurchaseState.H == 0) {
            recommendSwitch.setImageResource(R.drawable.qd_settings_set_close)
        } else {
            recommendSwitch.setImageResource(R.drawable.qd_settings_set_open)
        }
    }

    private fun updateWealthState() {
        if (PurchaseState.G == 0) {
            ActivityUtils.showToast("已显示财富等级、魅力等级")
            wealthSwitch.setImageResource(R.drawable.qd_settings_set_close)
        } else {
            ActivityUtils.showToast("已隐藏财富等级、魅力等级")
            wealthSwitch.setImageResource(R.drawable.qd_settings_set_open)
        }
    }

    /**
     * Every call sends the full set of current switch values, with only the toggled one changed.
     * type picks which cached PurchaseState field and which switch image are updated, and only
     * once the request succeeds. A failed request leaves the cache and the image as they were and
     * shows the error text.
     */
    private fun updateState(type: Int, curHelloState: Int, curHelloAuth: Int, curLocationState: Int, curWealthState: Int, superWomen: Int?, ip: Int = PurchaseState.F, recommend: Int? = null, hideTv: Int? = null) {
        // A new FindPresenter is made for each toggle, so requests are not tied to mPresenter.
        FindPresenter().updateSayHelloInfo(TLDCSayHelloInfo(UserDataStore.mUserId, curHelloState, curHelloAuth, curLocationState, curWealthState, null, superWomen, null, ip, null, null, recommend, null, hideTv),
            object : ApiCallback() {
                override fun onFail(err: String?, code: Int, subCode: Int) {
                    super.onFail(err, code, subCode)
                    Logger.log("更新失败")
                    ToastUtil.show(err)
                }

                override fun onSuccess(obj: Any?, msg: String?, code: Int, subCode: Int) {
                    super.onSuccess(obj, msg, code, subCode)
                    when (type) {
                        1 -> {
                            PurchaseState.C = curHelloState
                            updateSayHelloState()
                        }
                        2 -> {
                            PurchaseState.D = curHelloAuth
                            updateHelloAuthState()
                        }
                        3 -> {
                            PurchaseState.E = curLocationState
                            updateLocationState()
                        }
                        4 -> {
                            PurchaseState.G = curWealthState
                            updateWealthState()
                        }
                        5 -> {
                            // A null superWomen returns from onSuccess before anything changes, so
                            // neither the cache nor the image is touched.
                            PurchaseState.a0 = superWomen ?: return
                            updateSuperWomanState(1)
                        }
                        6 -> {
                            PurchaseState.F = ip
                            updateIpState()
                        }
                        7 -> {
                            // Without a recommend value there is nothing to store, so the cache,
                            // the stored flag and the event are all skipped.
                            if (recommend == null) return
                            ToastUtil.show(if (recommend == 0) "已关闭个性化内容推荐" else "已开启个性化内容推荐")
                            PurchaseState.H = recommend
                            // The stored flag is the inverse of H. A recommend of 0 means
                            // closeRecommend is true.
                            UserDataStore.closeRecommend = recommend == 0
                            AppCache.setCloseRecommendState()
                            updateRecommendState()
                            // The event is posted only after the cached values are written, so
                            // listeners see the new state.
                            EventBus.getDefault().post(RecommendChangedEvent())
                        }
                        8 -> {
                            // A null hideTv ends onSuccess here and leaves the wall switch
                            // unchanged.
                            PurchaseState.I = hideTv ?: return
                            updateWallAnonymityState(1)
                        }
                    }
                }
            })
    }

    /**
     * A showTips of 1 adds a toast after a confirmed change. A 0 only redraws the image, as on
     * first setup.
     */
    private fun updateSuperWomanState(showTips: Int) {
        if (PurchaseState.a0 == 0) {
            if (showTips == 1) ActivityUtils.showToast("已显示优质女神图标")
            superWomanSwitch.setImageResource(R.drawable.qd_settings_set_open)
        } else {
            if (showTips == 1) ActivityUtils.showToast("已隐藏优质女神图标")
            superWomanSwitch.setImageResource(R.drawable.qd_settings_set_close)
        }
    }

    // bVal: 0:关闭  1:开启
    private fun updateSwitchImage(view: ImageView, bVal: Int) {
        if (bVal == 1) {
            view.setImageResource(R.drawable.qd_settings_set_open)
        } else {
            view.setImageResource(R.drawable.qd_settings_set_close)
        }
    }

    /**
     * A showTips of 0 is used when drawing from cached or loaded state, so no toast appears on
     * entry.
     */
    private fun updateWallAnonymityState(showTips: Int) {
        updateSwitchImage(tvWallAnonymitySwitch, PurchaseState.I)

        if (showTips == 1)  ToastUtil.show(if (PurchaseState.I == 1) "已开启电视墙匿名" else "已关闭电视墙匿名")
    }
}
