/*
 * A phone-number login screen: the user enters a mobile number, requests an SMS code and then
 * signs in, either by tapping the login button or automatically once the code reaches the expected
 * length. A channel key from AppConfig picks the layout and the styling, so many views may be
 * missing and are looked up with null-safe calls. The send-code button runs a 60-second countdown
 * driven by a runnable re-posted on a WeakHandler, and the shared countdown field also decides
 * whether updateSendCodeStyle shows the enabled style. The agreement flag in AppConfig2 is reset
 * to unchecked on each initView. Code sending and login stop to show an agreement dialog first on
 * restricted builds, then resume the same action. EventBus events and the back button close the
 * page.
 */
package zyxd.ycm.live.ui.activity

import rx.RxTimer
import chat.ChatHelper
import K8.TrackEvent
import feature.AbilityChecker
import feature.FeatureKey
import app.common.AnalyticsTracker
import app.common.AppConfig2
import app.common.AppContext
import app.common.AppUtils
import app.common.DeviceUtils
import app.common.KeyValueStore
import app.common.Logger
import common.StateViewHelper
import ui.BackViewType
import ui.LoginPageView
import events.CloseViewEvent
import app.ui.AppConfig
import app.ui.LoginAgreementDialog
import app.ui.LoginBackgroundScroller
import page.PageSupport
import app.chat.ui.LoginHelper
import api.ApiCallback
import theme.ThemeColors
import com.blankj.utilcode.util.KeyboardUtils
import com.jaltavel.baselibrary.base.BaseSimpleActivity
import com.jaltavel.baselibrary.bean.TLDCPhoneCodeRequest
import com.jaltavel.baselibrary.bean.TLDCPhoneCodeRespond
import com.jaltavel.baselibrary.callback.CallbackBoolean
import com.jaltavel.baselibrary.event.PageEvent
import com.jaltavel.baselibrary.event.PageEventType
import com.jaltavel.baselibrary.view.round.RoundTextView
import com.jaltavel.baselibrary.widget.SafeEditText
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.text.DecimalFormat
import java.util.Random
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ext.StringUtils
import ext.ViewUtils
import zyxd.ycm.live.R
import zyxd.ycm.live.data.UserDataStore
import zyxd.ycm.live.mvp.bean.Code
import zyxd.ycm.live.mvp.presenter.RegisterPresenter
import app.live.utils.ActivityUtils
import zyxd.ycm.live.utils.AppInit as AppInitializer
import zyxd.ycm.live.utils.BusinessHelper
import app.common.ToastUtil
import app.live.utils.WeakHandler
import zyxd.ycm.live.web.MyWebPageTwo

/**
 * Implements LoginPageView so the presenter and login helpers can report failures back here; each
 * failure callback only hides the loading indicator or shows a toast.
 */
class LoginByPhoneActivity : BaseSimpleActivity(), PageSupport, WeakHandler.IHandler,
    View.OnClickListener, LoginPageView {
    /**
     * 验证码长度
     */
    var codeLength = 0

    /**
     * 发送验证码返回
     */
    var sessionToken = "0"

    /**
     * Created on first use; initView attaches this activity as its view before anything else uses
     * it.
     */
    private val mPresenter2 by lazy { RegisterPresenter() }

    /**
     * Seconds left on the send-code button; 60 also means no countdown is running, which
     * updateSendCodeStyle relies on.
     */
    private var countdown = 60
    private val tickInterval: Long = 1000

    /**
     * Weak handler used only to post timerRunnable; handleMsg is empty because no messages are
     * sent through it.
     */
    private val handler = WeakHandler(this)

    /**
     * Hides the loading indicator before showing the error text, so a failed request never leaves
     * the spinner on screen.
     */
    override fun onErrorMessage(errorCode: Int, errorMessage: String?) {
        dismissLoading()
        ToastUtil.show(errorMessage.toString())
    }

    override fun dismissLoading() {
        ChatHelper.getInstance().hideLoading()
    }

    /**
     * 倒计时计算
     */
    @SuppressLint("SetTextI18n")
    private val timerRunnable: Runnable = object : Runnable {
        // Each tick shows countdown - 1 and then decrements it, so after the 60 set in
        // requestVerifyCode the button reads 59, 58, … 1 on successive seconds.
        override fun run() {
            findViewById<TextView>(R.id.tvSendCode).text = getString(R.string.send_code_resend, countdown - 1)
            // On the 60th tick countdown is 1: the runnable stops re-posting itself, the field
            // goes back to the idle value 60, and the button becomes clickable with its hint text
            // again. Resetting the field first lets updateSendCodeStyle(true) pass its countdown
            // == 60 check.
            if (countdown == 1) {
                countdown = 60
                handler.removeCallbacks(this)
                findViewById<TextView>(R.id.tvSendCode).isClickable = true
                findViewById<TextView>(R.id.tvSendCode).text = getString(R.string.send_code_hint)
                Logger.verbose("发送验证码--", "停止定时器")
                updateSendCodeStyle(true)
            } else {
                // Decrement happens before re-posting, so the next run reads the new value;
                // updateSendCodeStyle(false) keeps the disabled look while counting.
                countdown--
                handler.postDelayed(this, tickInterval)
                updateSendCodeStyle(false)
            }
        }
    }

    /**
     * Maps the channel key to a layout resource; UI_W and UI_T share one layout, UI_FJMNYL and
     * UI_V share another, and any unlisted channel falls back to activity_login_gm. Every view ID
     * used below must exist in the chosen layout or its lookup returns null.
     */
    override fun getLayoutId(): Int {
        val channel = AppConfig.channel
        val rid = when (channel) {
            FeatureKey.UI_U -> R.layout.activity_login_z
            FeatureKey.UI_W, FeatureKey.UI_T -> R.layout.activity_login_aa
            FeatureKey.UI_AXY -> R.layout.activity_login_v2
            FeatureKey.UI_MY -> {
                R.layout.activity_login_ff
            }

            FeatureKey.UI_LELE -> {
                R.layout.activity_login_38
            }

            FeatureKey.UI_SPYL -> {
                R.layout.activity_login_82
            }

            FeatureKey.UI_FJYA -> {
                R.layout.activity_login_o
            }

            FeatureKey.UI_MEIAI -> {
                R.layout.activity_login_83
            }

            FeatureKey.UI_LXLLA -> {
                R.layout.activity_login_27
            }

            FeatureKey.UI_FJCL -> {
                R.layout.activity_login_gn
            }

            FeatureKey.UI_FJSL -> {
                R.layout.activity_login_gr
            }

            FeatureKey.UI_FJMNYL, FeatureKey.UI_V -> {
                R.layout.activity_login_p
            }

            FeatureKey.UI_FJJY -> {
                R.layout.activity_login_f
            }

            FeatureKey.UI_LXYH -> {
                R.layout.activity_login_gq
            }

            FeatureKey.UI_FJZNYA -> {
                R.layout.activity_login_gp
            }

            FeatureKey.UI_HXL -> {
                R.layout.activity_login_gs
            }

            FeatureKey.UI_TCCL -> {
                R.layout.activity_login_gl
            }

            FeatureKey.UI_BDXY -> {
                R.layout.activity_login_gt
            }

            else -> {
                R.layout.activity_login_gm
            }
        }
        return rid
    }

    /**
     * 监听edittext输入
     */
    private fun getTextChangeListener(type: Int): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                Logger.debug("输入手机号监听--输入前= $before")
            }

            /**
             * For the phone watcher (type 0), any edit shows the clear button; hiding it again is
             * left to afterTextChanged once the field is empty.
             */
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                Logger.debug("输入手机号监听= $count")
                when (type) {
                    0 -> { //手机号
                        findViewById<ImageView>(R.id.loginPhoneClear).visibility = View.VISIBLE
                    }

                    1 -> { //验证码
                        findViewById<SafeEditText>(R.id.login_code_input).setSelection(s.toString().length)
                    }

                    else -> {}
                }
                BusinessHelper.setEditTextContent(findViewById<SafeEditText>(R.id.login_phone_input), s, start, before)
            }

            /**
             * Any non-empty text enables the login button (alpha 1.0) and the send-code style.
             * Empty text dims the button to 0.4 and removes its touch listener; the send-code
             * style still depends on the countdown.
             */
            override fun afterTextChanged(s: Editable) {
                Logger.debug("输入手机号监听--内容改变= $s")
                if (s.toString().isNotEmpty()) { //长度大于0
                    findViewById<RoundTextView>(R.id.login_button).alpha = 1.0F
                    updateSendCodeStyle(true)
                } else {
                    findViewById<RoundTextView>(R.id.login_button)?.setOnTouchListener(null)
                    findViewById<RoundTextView>(R.id.login_button).alpha = 0.4F
                    updateSendCodeStyle(false)
                }
                when (type) {
                    0 -> { //手机号
                        if (TextUtils.isEmpty(s.toString())) {
                            findViewById<ImageView>(R.id.loginPhoneClear)?.visibility = View.INVISIBLE
                        }
                    }

                    1 -> { //验证码
                        if (TextUtils.isEmpty(s.toString())) {
                            findViewById<TextView>(R.id.tvSendCode)?.visibility = View.VISIBLE
                        } else {
                            findViewById<TextView>(R.id.tvSendCode)?.visibility = View.GONE
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Auto-login trigger: login starts only when the code length exactly equals codeLength, e.g.
     * the 6th digit of a 6-digit code, not when a longer string is pasted. codeLength is read at
     * each edit, so the value set in onCreate applies.
     */
    private fun createCodeTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.length == codeLength) {
                    // On the UI3 channel, auto-login is skipped when AppConfig.isFeatureOff() is
                    // true; the user must tap the login button instead.
                    if (AppConfig.channel == FeatureKey.UI3) {
                        //3线不自动登录
                        if (AppConfig.isFeatureOff()) return
                    }
                    // Type 1 marks a login started from the code field, as opposed to 0 from the
                    // button.
                    startLogin(1)
                }
            }
        }
    }

    /**
     * 设置返回按钮
     */
    private fun setupBackButton() {
        // These three layout styles put the back action on topViewBackImg, the others on the
        // topViewBack container; both simply finish the page.
        if (AbilityChecker.isPlainLayout() || AbilityChecker.isMeetStyle() || AbilityChecker.isSplitLayout()) {
            findViewById<ImageView>(R.id.topViewBackImg)?.setOnClickListener {
                finish()
            }
        } else {
            findViewById<RelativeLayout>(R.id.topViewBack)?.setOnClickListener {
                finish()
            }
        }

        // UI_HXL also sets up the shared back bar with the title 登录注册, routed through
        // handleBackView.
        if (AppConfig.channel == FeatureKey.UI_HXL) {
            ActivityUtils.initBackView(
                this,
                "登录注册",
                0,
                false
            ) { backViewType -> handleBackView(backViewType) }
        }

        //联系客服
        findViewById<View>(R.id.loginCustomer)
            ?.setOnClickListener {
                ActivityUtils.startCustomerWeb(this)
            }
    }

    private fun handleBackView(type: BackViewType) {
        if (type == BackViewType.TOP_VIEW_BACK) {
            finish()
        }
    }

    private fun initClickView() {
        // Send-code tap: on restricted builds with the agreement unchecked, the dialog appears
        // first. Its callback ticks the agreement whatever boolean it gets, refreshes the icon and
        // then sends the code.
        findViewById<TextView>(R.id.tvSendCode)?.setOnClickListener {
            if (!AppConfig2.isCheckAgreement && isCodeLoginRestricted()) {
                LoginAgreementDialog().showLoginAgreement(
                    this,
                    false,
                    object : CallbackBoolean {
                        override fun onBack(b: Boolean) {
                            AppConfig2.isCheckAgreement = true
                            updateAgreeCheckIcon()
                            sendCode()
                        }
                    })
            } else {
                sendCode()
            }
        }
        findViewById<RoundTextView>(R.id.login_button)?.setOnClickListener {
            onLoginClick()
        }
        setupBackButton()
        bindInputListeners()
        findViewById<TextView>(R.id.login_user_agreement)?.setOnClickListener {
            val intent = Intent(this, MyWebPageTwo::class.java)
            intent.putExtra("myWebType", MyWebPageTwo.TYPE_USER_AGREEMENT)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.login_user_private)?.setOnClickListener {
            val intent = Intent(this, MyWebPageTwo::class.java)
            intent.putExtra("myWebType", MyWebPageTwo.TYPE_PRIVACY)
            startActivity(intent)
        }
        // 切换协议勾选状态
        findViewById<FrameLayout>(R.id.loginAgreeCheckClick)?.setOnClickListener {
            // Toggles the shared agreement flag; updateAgreeCheckIcon both redraws the tick and
            // reports the agreement event when it becomes checked.
            AppConfig2.isCheckAgreement = !AppConfig2.isCheckAgreement
            updateAgreeCheckIcon()
        }
    }

    /**
     * Order matters: the click and input listeners are bound before the saved phone is written
     * back, so that setText already runs the phone watcher. The explicit visibility, alpha and
     * style calls afterwards repeat what the watcher did.
     */
    override fun initView() {
        mPresenter2.attachView(this)

        // Stops the shared login background scroller while this page is shown.
        LoginBackgroundScroller.stop()

        // Cleared here and set again in startLogin, so it only holds a number once a login has
        // actually been attempted from this page.
        UserDataStore.loginNumber = ""
        initClickView()
        setHelloText()
        findViewById<TextView>(R.id.tvSendCode).setTextColor(ThemeColors.getEnabledTextColor())

        // Restores the number from an earlier session into the input and shows the page in its
        // "has content" state.
        if (!TextUtils.isEmpty(UserDataStore.login_phone)) {
            findViewById<SafeEditText>(R.id.login_phone_input)
                .setText(UserDataStore.login_phone)
            findViewById<ImageView>(R.id.loginPhoneClear).visibility = View.VISIBLE
            findViewById<RoundTextView>(R.id.login_button)?.alpha = 1F
            updateSendCodeStyle(true)
        }
        if (AbilityChecker.matchesAny(FeatureKey.UI_AXY)) {
            findViewById<SafeEditText>(R.id.login_phone_input)?.textSize = 24F
            findViewById<SafeEditText>(R.id.login_code_input)?.textSize = 24F
            ViewUtils.setAllEnabled(
                arrayOf<TextView>(
                    findViewById<SafeEditText>(R.id.login_phone_input),
                    findViewById<SafeEditText>(R.id.login_code_input)
                ), true
            )
            findViewById<TextView>(R.id.newCodeLoginTit)?.textSize = 24F
        }
        val closeIconImageView =
            findViewById<ImageView>(R.id.closeIcon)
        // Compares the app name with one specific label to swap in a gray close icon; other apps
        // keep the layout's icon.
        val appLabel = app.common.AppUtils.getAppName()
        if (appLabel == "蜜语私聊" && closeIconImageView != null) {
            closeIconImageView.setImageResource(R.mipmap.close_gray_icon)
        }
        // The agreement always starts unchecked when the page opens, so restricted builds show the
        // dialog again on the first send or login.
        AppConfig2.isCheckAgreement = false
        requestPhoneFocus()
        AppUtils.dismissLoading()
        // Replaces the loginCustomer listener set in setupBackButton; both open the customer web
        // page, and this one also logs the tap.
        setupCustomerClick()
        updateAgreeCheckIcon()
        loadPairCount()
    }

    /**
     * 调起键盘获取焦点
     */
    private fun requestPhoneFocus() {
        Logger.debug("手机号登录--调起键盘")
        // Returns quietly if the layout has no phone input.
        val input = findViewById<SafeEditText>(R.id.login_phone_input) ?: return
        // Posted 200 ms later on the input itself so the keyboard is requested after the view is
        // laid out. The cursor then moves to the end of any prefilled text, e.g. position 11 for a
        // restored number.
        input.postDelayed({
            KeyboardUtils.showSoftInput(input)
            input.setSelection(input.text?.length ?: 0)
        }, 200)
    }

    private fun setHelloText() {
        // Only these channels get generated greeting text; all others keep whatever helloTv shows
        // in their layout.
        when (AppConfig.channel) {
            FeatureKey.UI_FJCL -> {
                ViewUtils.setText(
                    findViewById<TextView>(R.id.helloTv),
                    "欢迎来到${DeviceUtils.getAppLabel(ActivityUtils.getContext())}"
                )
            }

            FeatureKey.UI_HXL -> {
                ViewUtils.setText(
                    findViewById<TextView>(R.id.helloTv),
                    "已为您匹配到多位同城异性\n完成注册后可见"
                )
            }

            FeatureKey.UI_TCCL, FeatureKey.UI_FJSL -> {
                ViewUtils.setText(
                    findViewById<TextView>(R.id.helloTv),
                    "Hello \n欢迎来到${DeviceUtils.getAppLabel(ActivityUtils.getContext())}"
                )
            }

            else -> {}
        }
    }

    /**
     * runCatching swallows any exception here, so a layout without pairTv or a failing store call
     * does not stop the page from opening.
     */
    private fun loadPairCount() {
        runCatching {
            if (AbilityChecker.matchesAny(FeatureKey.UI_LXYH, FeatureKey.UI_SPYL)) {
                // For these channels the timer fires immediately and then every 4000 ms, making
                // pairTv visible each time. The subscription is handed to addDisposable.
                addDisposable(
                    RxTimer.interval(
                        0,
                        4000,
                        TimeUnit.MILLISECONDS,
                        { ViewUtils.visible(findViewById<TextView>(R.id.pairTv)) }
                    )
                )
            } else if (AbilityChecker.matchesAny(FeatureKey.UI_U, FeatureKey.UI_V)) {
                // The displayed figure is generated once and stored under
                // key_cache_login_pair_number; a stored value above 0 is reused on later loads.
                var pairCount = KeyValueStore.getLong("key_cache_login_pair_number")
                if (pairCount <= 0) {
                    // Random().nextInt(90000) gives 0..89999, so the figure lies in 10000..99999.
                    // For example, 23456 is shown as 23,456人在等你聊天.
                    pairCount = 10000 + Random().nextInt(90000).toLong()
                    KeyValueStore.putLong("key_cache_login_pair_number", pairCount)
                }
                val countFmt = DecimalFormat("#,###").format(pairCount)
                ViewUtils.setText(
                    findViewById<TextView>(R.id.pairTv),
                    "${countFmt}人在等你聊天"
                )
            } else {
                var pairCount = KeyValueStore.getLong("key_cache_login_pair_number")
                if (pairCount <= 0) {
                    // Other channels use 1000000..9999999. For example, 4567890 is formatted as
                    // 4,567,890 and highlighted inside the sentence, with the colour chosen by
                    // isMeetStyle.
                    pairCount = 1000000 + Random().nextInt(9000000).toLong()
                    KeyValueStore.putLong("key_cache_login_pair_number", pairCount)
                }
                val countFmt = DecimalFormat("#,###").format(pairCount)
                val pairTextStr =
                    if (AbilityChecker.isMeetStyle()) "有${countFmt}人在等待相遇" else "已完成 ${countFmt} 次用户配对"
                val pairColorStyle =
                    if (AbilityChecker.isMeetStyle()) R.color.rd_color_ffbc39 else R.color.ec4275
                ViewUtils.setText(
                    findViewById<TextView>(R.id.pairTv),
                    StringUtils.highlight(
                        pairTextStr,
                        arrayOf(countFmt),
                        null,
                        pairColorStyle
                    )
                )
            }
        }
    }

    private fun setupCustomerClick() {
        val loginCustomer = findViewById<TextView>(R.id.loginCustomer)
        loginCustomer?.setOnClickListener {
            Logger.info("在线客服点击")
            ActivityUtils.startCustomerWeb(this)
        }
    }

    /**
     * 绑定输入监听器
     */
    private fun bindInputListeners() {
        // The phone field uses the shared watcher with type 0; the code field only gets the
        // auto-login watcher.
        findViewById<SafeEditText>(R.id.login_phone_input).addTextChangedListener(getTextChangeListener(0))
        findViewById<SafeEditText>(R.id.login_code_input).addTextChangedListener(createCodeTextWatcher())
        // Clearing the text also runs the phone watcher, which dims the login button; the explicit
        // INVISIBLE hides the clear button straight away.
        findViewById<ImageView>(R.id.loginPhoneClear).setOnClickListener { //清空号码
            findViewById<SafeEditText>(R.id.login_phone_input).setText("")
            findViewById<SafeEditText>(R.id.login_phone_input).requestFocus()
            findViewById<ImageView>(R.id.loginPhoneClear).visibility = View.INVISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        resetLoginActivity()
    }

    /**
     * When the activity currently on top is a live LoginActivityNew, its pending login is
     * cancelled each time this page resumes.
     */
    private fun resetLoginActivity() {
        val currentActivity: AppCompatActivity? = AppContext.getCurrentActivity() as? AppCompatActivity
        if (currentActivity != null && AppUtils.isActivityValid(currentActivity)) {
            (currentActivity as? LoginActivityNew)?.cancelLogin()
        }
    }

    /**
     * 停止定时器
     */
    private fun stopCountdown() {
        // Removes any pending tick so no runnable touches views after the page is gone or before a
        // new countdown starts.
        if (handler != null && timerRunnable != null) {
            try {
                handler.removeCallbacks(timerRunnable)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 点击发送验证码
     */
    private fun sendCode() {
        // Focus moves to the code field even when sending is throttled.
        findViewById<SafeEditText>(R.id.login_code_input)?.requestFocus()
        // Throttled to one send per 60000 ms. Inside the window nothing is sent and nothing is
        // shown beyond a log line, but the click is still reported to analytics.
        if (AppUtils.isSendCodeAllowed(60000)) {
            Log.e(
                "sendCode",
                "准备发送验证码"
            )
            // The request is only made when the agreement callback reports 1; any other result
            // hides loading and shows a retry toast.
            AppConfig.showAgreement(this) {
                if (it == 1) {
                    requestVerifyCode()
                } else {
                    AppUtils.dismissLoading()
                    ToastUtil.show(
                        "验证码发送失败，请重试"
                    )
                }
            }
        } else {
            Log.e(
                "sendCode",
                "60000ms限制发送验证码"
            )
        }
        AnalyticsTracker.reportEvent(TrackEvent.Click_HqyzmBT_InCodeLoginPage)
    }

    override fun onClick(v: View?) {
    }

    override fun onRequestFail(status: Int, icon: String?) {
        dismissLoading()
    }

    override fun onLoginFail(errorCode: String?) {
        ChatHelper.getInstance().hideLoading()
    }

    /**
     * 请求验证码
     */
    @SuppressLint("SetTextI18n")
    private fun requestVerifyCode() {
        // Spaces are removed before validation, so "138 1234 5678" counts as 11 digits; anything
        // other than 11 characters is rejected with a toast.
        val loginInputPhone = ActivityUtils.getEditText(
            findViewById<SafeEditText>(R.id.login_phone_input)
        ).replace(" ", "")
        if (TextUtils.isEmpty(loginInputPhone)) {
            AppUtils.dismissLoading()
            ToastUtil.show(
                "请输入电话号码"
            )
            return
        }
        if (loginInputPhone.trim().length != 11) {
            AppUtils.dismissLoading()
            ToastUtil.show(
                "电话号码格式错误"
            )
            return
        }
        val code = Code() //点击发送验证码
        code.b = loginInputPhone
        code.c = "uie_fjcliao_xiaomi"

        // The countdown starts as soon as the request is issued, not when it succeeds; onFail
        // below only shows a toast and leaves the countdown running.
        countdown = 60
        findViewById<TextView>(R.id.tvSendCode).isClickable = false
        findViewById<TextView>(R.id.tvSendCode).text = getString(R.string.send_code_resend, countdown)
        updateSendCodeStyle(false)

        mPresenter2.onSendCode(this)

        // Clearing any pending tick before posting keeps a single runnable chain; two chains would
        // each decrement countdown and halve the interval.
        stopCountdown()
        handler.postDelayed(timerRunnable, tickInterval)

        //发送短信验证码
        val sendCodeRequest = TLDCPhoneCodeRequest(loginInputPhone, "uie_fjcliao_xiaomi")

        // On success the response's a field is kept in sessionToken, replacing the initial "0".
        LoginByPhoneManager.getInstance().sendPhoneCode(sendCodeRequest, object : ApiCallback() {
            override fun onSuccess(t: Any, msg: String, code: Int, count: Int) {
                super.onSuccess(t, msg, code, count)
                val tldcPhoneCodeRespond = t as TLDCPhoneCodeRespond
                sessionToken = tldcPhoneCodeRespond.a!!
            }

            override fun onFail(msg: String, code: Int, count: Int) {
                super.onFail(msg, code, count)
                ToastUtil.show(msg)
            }
        })
    }

    /**
     * 点击登录按钮
     */
    private fun onLoginClick() {
        startLogin(0)
        AnalyticsTracker.reportEvent(TrackEvent.Click_LoginBT_InCodeLoginPage)
    }

    // 是否需要在点击时先确认协议
    private fun isCodeLoginRestricted(): Boolean =
        AbilityChecker.isRestrictedT() || AbilityChecker.isRestrictedJ() || AbilityChecker.isRestrictedM()

    /**
     * Validates the phone (spaces removed, 11 characters) and a non-empty code, confirms the
     * agreement if required, then hands the number and code to LoginHelper.
     */
    private fun startLogin(
        loginType: Int
    ) {
        val loginInputPhone = ActivityUtils.getEditText(
            findViewById<SafeEditText>(R.id.login_phone_input)
        ).replace(" ", "")
        if (TextUtils.isEmpty(loginInputPhone)) {
            AppUtils.dismissLoading()
            ToastUtil.show(
                "请输入电话号码"
            )
            return
        }
        if (loginInputPhone.trim().length != 11) {
            AppUtils.dismissLoading()
            ToastUtil.show(
                "电话号码格式错误"
            )
            return
        }

        val loginInputCode = ActivityUtils.getEditText(findViewById<SafeEditText>(R.id.login_code_input))
        if (TextUtils.isEmpty(loginInputCode)) {
            AppUtils.dismissLoading()
            ToastUtil.show(
                "请输入验证码"
            )
            return
        }

        // The dialog callback ticks the agreement and calls startLogin again with the same type;
        // the flag is then true, so the retry passes this check.
        if (!AppConfig2.isCheckAgreement && isCodeLoginRestricted()) {
            LoginAgreementDialog().showLoginAgreement(
                this,
                false,
                object : CallbackBoolean {
                    override fun onBack(b: Boolean) {
                        AppConfig2.isCheckAgreement = true
                        updateAgreeCheckIcon()
                        startLogin(loginType) //继续登录
                    }
                })
            return
        }

        // Newlines are stripped from the code, but other whitespace is sent unchanged.
        val loginCode =
            loginInputCode.replace("\n", "")
        // Loading is shown and the number recorded before the throttle check; hiding it is left to
        // the failure callbacks or onDestroy.
        ChatHelper.getInstance()?.showLoading(this)
        UserDataStore.loginNumber = loginInputPhone
        // At most one login request per 3000 ms; repeated taps inside that window make no request.
        if (AppUtils.isLoginAllowed(3000)) {
            val loginHelper = LoginHelper()
            KeyboardUtils.hideSoftInput(this)

            loginHelper.requestPhoneLogin(
                this,
                1,
                loginInputPhone,
                loginCode,
                0,
                object : ApiCallback() {
                    override fun onSuccess(t: Any?, msg: String?, code: Int, count: Int) {
                        super.onSuccess(t, msg, code, count)
                        Logger.print("哈哈哈--p--su")
                    }

                    override fun onFail(msg: String?, code: Int, count: Int) {
                        super.onFail(msg, code, count)
                        Logger.print("哈哈哈--p--fa")
                    }

                })
        }
    }

    /**
     * 更新发送验证码样式
     */
    private fun updateSendCodeStyle(isUserContent: Boolean) {
        // The enabled style needs both non-empty input and an idle countdown (60); during a
        // countdown the button stays gray even while the user types.
        val isSend = isUserContent && countdown == 60
        if (isSend) {
            findViewById<TextView>(R.id.tvSendCode).setTextColor(ThemeColors.getEnabledTextColor())
            // The background tint is applied only when tvSendCode is a RoundTextView; otherwise
            // the as? cast gives null and only the text color changes.
            if (AbilityChecker.matchesAny(FeatureKey.UI_FJCL, FeatureKey.UI_U)) {
                (findViewById<TextView>(R.id.tvSendCode) as? com.jaltavel.baselibrary.view.round.RoundTextView)?.delegate?.setBackgroundColor(
                    getColor(R.color.c556))
            }

            if (AbilityChecker.matchesAny(FeatureKey.UI_FJZNYA, FeatureKey.UI_FJJY, FeatureKey.UI_SPYL)) {
                (findViewById<TextView>(R.id.tvSendCode) as? com.jaltavel.baselibrary.view.round.RoundTextView)?.delegate?.setGradientColors(
                    intArrayOf(
                        getColor(R.color.c6CE),
                        getColor(R.color.c5B3)
                    )
                )
            }

            if (AbilityChecker.isStyleN()) {
                (findViewById<TextView>(R.id.tvSendCode) as? com.jaltavel.baselibrary.view.round.RoundTextView)?.delegate?.setGradientColors(
                    intArrayOf(
                        getColor(R.color.c6CE),
                        getColor(R.color.c5B3),
                        getColor(R.color.ada)
                    )
                )
            }
        } else {
            findViewById<TextView>(R.id.tvSendCode).setTextColor(ThemeColors.getDisabledTextColor())
            // Looked up once for the disabled branch; null when the view is not a RoundTextView,
            // which the checks below require to be non-null.
            val sendCodeView =
                (findViewById<TextView>(R.id.tvSendCode) as? com.jaltavel.baselibrary.view.round.RoundTextView)?.delegate
            if (AbilityChecker.matchesAny(FeatureKey.UI_FJCL, FeatureKey.UI_U, FeatureKey.UI_V) && sendCodeView != null) {
                sendCodeView.setBackgroundColor(getColor(R.color.pre))
            }
            if (AbilityChecker.matchesAny(FeatureKey.UI_FJZNYA, FeatureKey.UI_LELE, FeatureKey.UI_SPYL, FeatureKey.UI_FJJY) && sendCodeView != null) {
                sendCodeView.setGradientColors(
                    intArrayOf(
                        getColor(R.color.pre
                        ), getColor(R.color.pre
                        )
                    )
                )
            }
        }
    }

    /**
     * 更新登录协议打钩状态
     */
    private fun updateAgreeCheckIcon() {
        // Icon choice depends on both the flag and the channel; UI_BDXY has its own checked icon
        // but uses the default unchecked one.
        val iconId = if (AppConfig2.isCheckAgreement) {
            when (AppConfig.channel) {
                FeatureKey.UI_FJSL -> R.mipmap.agree_selected_icon_2
                FeatureKey.UI_HXL -> R.mipmap.agree_selected_icon_3
                FeatureKey.UI_BDXY -> R.mipmap.bdxy_selected_icon
                else -> {
                    R.mipmap.agree_selected_icon
                }
            }
        } else {
            when (AppConfig.channel) {
                FeatureKey.UI_FJSL -> R.mipmap.agree_not_selected_icon_2
                FeatureKey.UI_HXL -> R.mipmap.agree_not_selected_icon_3
                else -> {
                    R.mipmap.agree_not_selected_icon
                }
            }
        }
        findViewById<ImageView>(R.id.login_check_icon_click)
            ?.setBackgroundResource(iconId)

        // Reported on every call while the flag is true, including after the agreement dialog, not
        // only on a direct tap.
        if (AppConfig2.isCheckAgreement) {
            AnalyticsTracker.reportEvent(TrackEvent.Click_AgreementBT_InLoginPage)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishPage(event: PageEvent?) {
        // A null event is ignored; only FINISH_PHONE_PAGE closes the page, and any other page
        // event type does nothing.
        if (event == null) return
        when (event.eventType) {
            PageEventType.FINISH_PHONE_PAGE -> {
                finish()
                // Besides finishing itself, asks AppContext to clear the whole login page stack.
                AppContext.clearLoginStack()
                Logger.warn("销毁登录页面:手机登录")
            }
            else -> {}
        }
    }

    /**
     * Any CloseViewEvent closes this page, without checking its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeCurrentView(event: CloseViewEvent) {
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Records the page, applies the status bar to stateBar, reports the load event and binds both
     * inputs through the input binder.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppContext.recordPage(this, "LoginByPhoneActivity")
        StateViewHelper.applyStateBar(findViewById(R.id.stateBar))
        AnalyticsTracker.reportEvent(TrackEvent.Load_Code_Login)
        getInputBinder().bind(
            findViewById<SafeEditText>(R.id.login_phone_input),
            findViewById<SafeEditText>(R.id.login_code_input)
        )
        // Expected SMS code length used by the auto-login watcher; a result of 0 falls back to 6.
        codeLength = AppInitializer.getInstance().checkCodeLength()
        if (codeLength == 0) {
            codeLength = 6
        }
    }

    /**
     * Hides any loading left from a login attempt and stops the countdown so no tick runs after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        ChatHelper.getInstance().hideLoading()
        stopCountdown()
    }

    override fun handleMsg(msg: Message?) {
    }
}
