/*
 * Runs a login screen for a FragmentActivity: it sets the layout and binds listeners for one-tap
 * phone login, the phone login page, WeChat, the agreement checkbox, the policy links, customer
 * service and the network switch. One-tap login runs prefetchPhoneNumber, onPrefetchResult,
 * showPhoneNumber, registerLoginListeners, fetchLoginToken, onTokenResult and then loginWithToken.
 * Continuing a saved account runs showSavedAvatar, onLoginNowClick, checkAgreement and then
 * startAutoLogin. Both reach requestLogin and the static startLogin, which signs asynchronously,
 * builds a TLDCLoginRequest in buildLoginRequest and passes it to doLogin and the LoginPresenter.
 * Page state lives in the activity, released, prefetchDone, phoneNumberShown and loggingIn fields,
 * while the agreement flag is kept in the AppConfig2 singleton. release() ends the lifecycle, and
 * isActivityInvalid lets late callbacks bail out.
 */
package app.chat.ui;

import rx.TimerHelper;

import c8.ClickEvent;
import c8.EventTracker;
import track.NetInfo;
import K8.TrackEvent;

import feature.AbilityChecker;
import feature.FeatureKey;

import phonelogin.LoginSdk;

import app.common.AnalyticsTracker;
import app.common.AppConfig2;
import app.common.AppState;
import app.common.AppContext;
import app.common.AppUtils;
import app.common.DeviceUtils;
import app.common.ImageSetter;
import app.common.JsonUtil;
import app.common.Logger;
import app.common.PrefsCache;
import app.common.PurchaseState;
import app.common.ToastUtil;
import app.common.UserSettings;

import login.LoginRequestCallback;

import app.ui.AppConfig;
import app.ui.LoginAgreementDialog;
import app.ui.WxPayLauncher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import api.ApiCallback;
import api.CommentApi;
import im.ImHelper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.conversation.IMAgent;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.jaltavel.baselibrary.bean.TLDCLoginRequest;
import com.jaltavel.baselibrary.bean.TLDCOperatorInfoRep;
import com.jaltavel.baselibrary.bean.TLDCTxPhoneTokenTrueRsp;
import com.jaltavel.baselibrary.bean.TLDCTxPhoneTrueRsp;
import com.jaltavel.baselibrary.bean.VersionInfo;
import com.jaltavel.baselibrary.callback.CallbackBoolean;
import com.jaltavel.baselibrary.track.TrackAgent;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.common.ImageLoader;
import ext.ViewUtils;

import app.route.Navigator;

import loginpage.AgreementCheckHelper;
import theme.LayoutIds;

import register.RegisterData;

import share.ShareIntentHandler;

import sign.RequestSigner;

import update.UpdateDialogUtil;

import zyxd.ycm.live.App;
import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.mvp.presenter.LoginPresenter;
import zyxd.ycm.live.page.YoungModeClosePage;
import zyxd.ycm.live.ui.activity.ChangeNetPage;
import zyxd.ycm.live.ui.activity.LoginActivityNew;
import zyxd.ycm.live.ui.activity.LoginByPhoneActivity;
import zyxd.ycm.live.ui.main.MainActivity;
import zyxd.ycm.live.ui.view.DoubleRowAvatarScrollView;
import app.live.utils.ActivityUtils;
import app.live.utils.BrandUtil;
import app.live.utils.LoginAgreementUtil;
import zyxd.ycm.live.utils.OaidUtil;
import app.live.utils.TrackIdHelper;
import zyxd.ycm.live.web.MyWebPageTwo;

/**
 * Serves one login activity. Instance methods dereference the activity field, and several do so
 * without a null check, so callers must invoke them before release() clears it.
 */
public class LoginPageManager {

    /**
     * Set by the constructor and set to null by release(). Most public binders return early when
     * it is null.
     */
    private FragmentActivity activity;
    /**
     * Set only by release(). isActivityInvalid reads it, so prefetch and version callbacks that
     * arrive after teardown do nothing.
     */
    private boolean released = false;
    /**
     * Becomes true once a prefetched number is displayed. checkAgreement passes it to
     * LoginAgreementDialog as its second argument.
     */
    private boolean phoneNumberShown = false;
    /**
     * Guards one-tap login against repeated taps. doLogin sets it before the presenter call, and
     * both presenter callbacks and release() clear it.
     */
    private boolean loggingIn = false;
    /**
     * One presenter per manager, released in release().
     */
    private final LoginPresenter presenter = new LoginPresenter();
    /**
     * Set only when the prefetch returns code 1022, which makes later prefetchPhoneNumber calls
     * return at once. A failed prefetch leaves it false, so the prefetch can run again.
     */
    private boolean prefetchDone = false;

    public LoginPageManager(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Combines the released flag with the activity lifecycle checks. It is used first thing in
     * asynchronous callbacks, because they can arrive after the page has closed.
     */
    private boolean isActivityInvalid() {
        return released || activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void initView() {
        activity.setContentView(LayoutIds.getLoginLayout());
        TextView timer = activity.findViewById(R.id.skip_btn);
        // Under UI_LXYH or UI_T the skip view is revealed from a TimerHelper callback created with
        // 0 and 3000 milliseconds. Under any other feature it becomes visible immediately.
        if (AbilityChecker.matchesAny(FeatureKey.UI_LXYH, FeatureKey.UI_T)) {
            Navigator.submit(TimerHelper.instance.timer(0L, 3000L, TimeUnit.MILLISECONDS,
                    aLong -> revealView(timer, aLong), new TimerHelper.TimerCallback()));
        } else {
            ViewUtils.visible(timer);
        }
        if (AbilityChecker.matchesAny(FeatureKey.UI_U, FeatureKey.UI_V)) {
            startAvatarScroll();
        }
        ImageView imageView = activity.findViewById(R.id.iv_x);
        // The iv_x icon is replaced only when the app's display name equals that exact string.
        // Other names keep the layout's image.
        if (com.blankj.utilcode.util.AppUtils.getAppName().equals("蜜语私聊")) {
            imageView.setImageResource(R.mipmap.icon_uss_lt);
        }
        // Fills the agreement text without phone data. showPhoneNumber later calls the
        // two-argument overload with the prefetched result.
        LoginAgreementUtil.initLoginAgreement(activity.findViewById(R.id.tv_login_agreement1));
    }

    private void startAvatarScroll() {
        // Null-checked because only some login layouts contain the scrolling avatar view.
        DoubleRowAvatarScrollView avatarScrollView = activity.findViewById(R.id.login_scroll_avatar);
        if (avatarScrollView != null) {
            avatarScrollView.startScroll();
        }
    }

    public void prefetchPhoneNumber() {
        // Returns without calling the SDK when a prefetch has already succeeded or the activity is
        // gone. A missing SDK also means no callback ever arrives.
        if (activity == null || prefetchDone) return;
        LoginSdk sdk = App.getSdk();
        if (sdk == null) return;
        sdk.prefetchNumber((code, result) -> onPrefetchResult(code, result));
    }

    private void onPrefetchResult(int code, String result) {
        Logger.debug("腾讯--预取号结果--code= " + code + "--内容= " + result);
        if (isActivityInvalid()) return;
        // Only code 1022 counts as success. Any other code switches the page to plain phone login.
        if (code == 1022) {
            prefetchDone = true;
            Logger.debug("腾讯--预取号成功= " + result);
            showPhoneNumber(result);
            // Listener registration and the token request start automatically only when
            // AppState.mode is 0. In other modes the user must tap the one-tap button, which
            // reaches registerLoginListeners through startOneKeyFlow.
            if (AppState.mode == 0) {
                registerLoginListeners();
            }
        } else {
            Logger.debug("腾讯--预取号失败= " + result);
            // The fallback relabels the main button without the one-tap marker text, so later
            // clicks open the phone login page instead.
            showPhoneLoginFallback();
            onPrefetchFailed("预取号失败：", result);
        }
    }

    public void checkVersionUpdate() {
        if (activity == null) return;
        // 已经登录，不弹出升级
        if (UserDataStore.INSTANCE.isLogin()) return;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int status) {
                super.onSuccess(obj, msg, code, status);
                // The response is asynchronous, and the page may already be finished or released.
                if (isActivityInvalid()) return;
                if (obj != null && obj instanceof VersionInfo) {
                    VersionInfo versionInfo = (VersionInfo) obj;
                    Logger.info("版本更新--登录页= " + versionInfo);
                    // 获取升级类型
                    int type = versionInfo.getA();
                    // Type 0 means no dialog. Type 2 is forced. Any other non-zero value gives an
                    // optional dialog; for example, type 1 makes force false, so UpdateDialogUtil
                    // receives 0.
                    if (type == 0) return;
                    String content = versionInfo.getB();
                    String downloadUrl = versionInfo.getC();
                    // Without a download URL no dialog is shown, even for a forced type.
                    if (TextUtils.isEmpty(downloadUrl)) return;
                    String tag = versionInfo.getD();
                    boolean force = type == 2;
                    UpdateDialogUtil.show(activity, downloadUrl, content, force ? 1 : 0, tag);
                }
            }
        };
        Navigator.submit(CommentApi.getVersionInfo(callback));
    }

    public void initAgreementState() {
        boolean pendingRestart = AppConfig.pendingRestart;
        FeatureKey.Companion companion = FeatureKey.Companion;
    }

    public void bindCustomerService(Activity activity) {
        // Uses the passed Activity rather than the field, so it can bind views before or apart
        // from the manager's own activity. A layout without tv_customer_service is skipped.
        if (activity == null) return;
        View view = activity.findViewById(R.id.tv_customer_service);
        if (view != null) view.setOnClickListener(v -> openCustomerService(activity, v));
    }

    private static void openCustomerService(Activity activity, View view) {
        ActivityUtils.startCustomerWeb(activity);
    }

    public void logUserInfo() {
        UserDataStore store = UserDataStore.INSTANCE;
        // Only logs, and only for a logged-in user.
        if (!store.isLogin()) {
            return;
        }
        long userId = store.getMUserId();
        String account = store.getAccount();
        Logger.info("登录首页状态--请求首页tag--账号= " + account + "--用户ID= " + userId);
        TextUtils.isEmpty(account);
    }

    public void bindUserAgreement() {
        if (activity == null) return;
        TextView mTvLoginUserAgreement = activity.findViewById(R.id.xy);
        if (mTvLoginUserAgreement == null) {
            return;
        }
        mTvLoginUserAgreement.setOnClickListener(this::openUserAgreement);
    }

    /**
     * Opens the web page in user-agreement mode. openPrivacyPolicy does the same in privacy mode
     * and also sends a tracking event.
     */
    private void openUserAgreement(View view) {
        Intent intent = new Intent(activity, MyWebPageTwo.class);
        intent.putExtra("myWebType", MyWebPageTwo.TYPE_USER_AGREEMENT);
        activity.startActivity(intent);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void showSavedAvatar() {
        if (activity == null) return;
        ImageView mIvLoginAvatar = activity.findViewById(R.id.iv_login_avatar);
        LinearLayout mLlLoginNickBg = activity.findViewById(R.id.ll_login_nick_bg);
        TextView mTvContinueLogin = activity.findViewById(R.id.tv_continue_login);
        View mTvContinueSlideMark = activity.findViewById(R.id.tv_continue_slide_mark);
        // Layouts without the continue-login views are left untouched, and the login hint is not
        // shown either.
        if (mIvLoginAvatar == null || mLlLoginNickBg == null) {
            return;
        }
        UserDataStore store = UserDataStore.INSTANCE;
        Logger.debug("login_lg  " + store.getMUserId());
        String savedAvatar = store.getMAvatar();
        // The continue panel needs all four of these: an avatar, a token, verify state exactly 5
        // and a non-zero user id. For example, a saved avatar and token with verify state 4 still
        // hide the panel and show the hint.
        if (TextUtils.isEmpty(savedAvatar)) {
            mLlLoginNickBg.setVisibility(View.GONE);
            showLoginHint();
            return;
        }
        String token = store.getMToken();
        if (TextUtils.isEmpty(token)) {
            mLlLoginNickBg.setVisibility(View.GONE);
            showLoginHint();
            return;
        }
        int savedLoginVerifyState = store.getLoginVerifyState();
        if (savedLoginVerifyState != 5) {
            mLlLoginNickBg.setVisibility(View.GONE);
            showLoginHint();
            return;
        }
        long userId = store.getMUserId();
        if (userId == 0) {
            mLlLoginNickBg.setVisibility(View.GONE);
            showLoginHint();
            return;
        }
        mLlLoginNickBg.setVisibility(View.VISIBLE);
        // Not null-checked: when the avatar views exist, the layout is expected to contain
        // tv_login_hint as well.
        activity.findViewById(R.id.tv_login_hint).setVisibility(View.GONE);
        int savedSex = store.getMSex();
        // The first matching feature group wins, and it sets the corner value: 24 for BDXY, 12 for
        // AXY, FJZNYA and LELE, 16 for FJJY, U and V. The fallback passes false and 0f with true
        // as the sixth argument.
        if (AbilityChecker.matchesAny(FeatureKey.UI_BDXY)) {
            ImageLoader.load(mIvLoginAvatar, savedAvatar, true, 24f, 0, false, savedSex);
        } else if (AbilityChecker.matchesAny(FeatureKey.UI_AXY,
                FeatureKey.UI_FJZNYA, FeatureKey.UI_LELE)) {
            ImageLoader.load(mIvLoginAvatar, savedAvatar, true, 12f, 0, false, savedSex);
        } else if (AbilityChecker.matchesAny(FeatureKey.UI_FJJY,
                FeatureKey.UI_U, FeatureKey.UI_V)) {
            ImageLoader.load(mIvLoginAvatar, savedAvatar, true, 16f, 0, false, savedSex);
        } else {
            ImageLoader.load(mIvLoginAvatar, savedAvatar, false, 0f, 0, true, savedSex);
        }
        // Also assumes tv_continue_login exists whenever the avatar views do.
        mTvContinueLogin.setOnClickListener(this::onLoginNowClick);
        // The touch handler only shows or hides the slide mark, so the click listener still
        // receives the tap.
        mTvContinueLogin.setOnTouchListener((v, event) ->
                onLoginButtonTouch(mTvContinueSlideMark, v, event));
    }

    private void onLoginNowClick(View v) {
        // Guards against taps that land while the activity is finishing.
        if (activity == null || activity.isFinishing()) return;
        AnalyticsTracker.reportEvent(TrackEvent.Click_LogInImmediatelyeBT_InLoginPage);
        checkAgreementThenAutoLogin();
    }

    private static boolean onLoginButtonTouch(View mTvContinueSlideMark, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mTvContinueSlideMark.setVisibility(View.VISIBLE);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            mTvContinueSlideMark.setVisibility(View.GONE);
        }
        // Returning false leaves the event unconsumed, so onClick still fires after ACTION_UP.
        return false;
    }

    private void checkAgreementThenAutoLogin() {
        checkAgreement(this::onAgreementResult);
    }

    /**
     * Declining does nothing here; the page stays open. Agreeing redraws the checkbox from the
     * stored flag before auto-login starts.
     */
    private void onAgreementResult(boolean agree) {
        Logger.debug("是否同意用户协议：" + agree);
        if (agree) {
            toggleAgreementCheck(activity.findViewById(R.id.iv_login_agreement));
            ActivityUtils.trackEvent(activity, "click_LogInImmediatelye_InLoginPage");
            startAutoLogin(activity);
        }
    }

    /**
     * Auto-login uses login type 0 with an empty mobile, SMS code and code token plus the saved
     * user id. doLogin's failure branch tests request.getB() == 0 for this path.
     */
    public void startAutoLogin(Activity activity) {
        // The callback keeps only a weak reference, and doLoginIfAlive drops the request if the
        // activity has gone by the time signing finishes.
        WeakReference<Activity> ref = new WeakReference<>(activity);
        LoginRequestCallback callback = loginRequest -> doLoginIfAlive(ref, loginRequest);
        requestLogin(activity, 0, "", "",
                UserDataStore.INSTANCE.getMUserId(), "", callback);
    }

    public static void startLogin(Activity activity, int loginType, String mobile, String smsCode, Long userId, String codeToken, LoginRequestCallback onBack) {
        WeakReference<Activity> ref = new WeakReference<>(activity);
        // The channel name is read only when an activity is given; otherwise an empty channel is
        // sent.
        String channel = activity == null ? "" : DeviceUtils.getChannelName(activity.getApplicationContext());
        // Signing is asynchronous: buildLoginRequest runs inside the signer's callback, so the
        // caller returns before any request exists.
        RequestSigner.getInstance().sign(signature -> buildLoginRequest(ref, loginType, userId, mobile, smsCode, channel, codeToken, onBack, signature), "YOUR_SIGN_KEY");
    }

    private static void buildLoginRequest(WeakReference<Activity> ref, int loginType, Long userId, String mobile, String smsCode, String channel, String codeToken, LoginRequestCallback onBack, String signature) {
        // If the activity has gone, onBack is never called. loggingIn is then not touched, because
        // doLogin is never reached.
        if (isActivityGone(ref.get())) {
            return;
        }
        String deviceId = OaidUtil.getId();
        String inviteParams = UserSettings.INSTANCE.getInviteInfo();
        Logger.warn("初始化要情报参数 initParams:" + inviteParams);
        String deviceUuid = DeviceUtils.getDeviceUuid();
        Logger.warn("我的马甲：" + deviceId);
        TLDCOperatorInfoRep loginNum = LoginPageManager.getOperatorInfo();
        // The carrier stays null when the SDK is absent or its operator JSON cannot be read or
        // parsed.
        String carrier = loginNum != null ? loginNum.getTelecom() : null;
        String ct = DeviceConfig.getImei(AppContext.getContext());
        String bd = TrackAgent.getId();
        String di = DeviceUtils.getDeviceId(AppContext.getContext());
        UserDataStore store = UserDataStore.INSTANCE;
        // The login type is written to UserDataStore before the request is built, even if onBack
        // turns out to be null.
        store.setLoginType(loginType);
        String adId = store.getClickId();
        // The constructor takes positional arguments, so their order must not change.
        // loginWithToken sends its token in the mobile slot and AppConfig.txSmsInfo in the
        // code-token slot.
        TLDCLoginRequest request = new TLDCLoginRequest(userId, loginType, mobile, "uie_fjcliao_xiaomi",
                smsCode, channel, inviteParams, deviceUuid, deviceId,
                "com.fjchangliao.yikuo", store.getMToken(), signature,
                codeToken, "4.5.0", 1, carrier, NetInfo.INSTANCE.getClientIp(App.getContext()), ct,
                bd, com.blankj.utilcode.util.DeviceUtils.getModel(),
                TrackIdHelper.getTrackId(), adId, di);
        Logger.error(">>>>>>>Login");
        // A null callback is tolerated, and the built request is then discarded.
        if (onBack != null) {
            onBack.onRequest(request);
        }
    }

    @SuppressLint("SetTextI18n")
    private void showPhoneNumber(String result) {
        // For channel UI3 with the feature off, it returns before showing either the number or the
        // fallback, so the layout stays as initView left it.
        if (AppConfig.channel == FeatureKey.UI3 && AppConfig.isFeatureOff()) {
            return;
        }
        TLDCTxPhoneTrueRsp phone = parsePhoneResponse(result);
        // Both a Gson parse failure and a parsed result with no number lead to the same
        // phone-login fallback.
        if (phone == null) {
            showPhoneLoginFallback();
            return;
        }
        if (TextUtils.isEmpty(phone.getNumber())) {
            showPhoneLoginFallback();
            return;
        }
        // Set before the UI changes, so any later agreement dialog already receives true.
        phoneNumberShown = true;
        Logger.info("腾讯--获取手机号成功--显示成功UI");
        ImageSetter.INSTANCE.hide(activity.findViewById(R.id.rl_login_fast));
        TextView tvUserAgreement = activity.findViewById(R.id.tv_login_agreement1);
        LoginAgreementUtil.initLoginAgreement(tvUserAgreement, phone);
        TextView tvOneKeyLogin = activity.findViewById(R.id.tv_one_key_login);
        ImageSetter.INSTANCE.setVisible(activity.findViewById(R.id.tv_phone_register), true);
        // The label ends with the one-tap marker text, and onOneKeyClick tests it with contains(),
        // so this line switches the button to the one-tap branch.
        tvOneKeyLogin.setText(phone.getNumber() + " " + "一键登录");
        // Clears all four compound drawables around the button text.
        tvOneKeyLogin.setCompoundDrawables(null, null, null, null);
        TextView tvPhoneNum = activity.findViewById(R.id.tv_phone_num);
        if (tvPhoneNum != null) {
            tvPhoneNum.setText(phone.getNumber());
        }
        ImageSetter.INSTANCE.hide(activity.findViewById(R.id.tv_phone_login));
        String agreementName = phone.getProtocolName();
        TextView item = activity.findViewById(R.id.tv_protocol_name_left);
        if (item != null) {
            item.setText(agreementName);
        }
        TextView tvProtocolNameRight = activity.findViewById(R.id.tv_protocol_name_right);
        if (tvProtocolNameRight != null) {
            tvProtocolNameRight.setText("《" + agreementName + "》");
            // The right protocol view gets its bracketed text in every case but is hidden when the
            // name is empty. The click opens the URL only when one is present.
            ImageSetter.INSTANCE.setVisible(tvProtocolNameRight, !TextUtils.isEmpty(agreementName));
            if (!TextUtils.isEmpty(phone.getProtocolUrl())) {
                tvProtocolNameRight.setOnClickListener(v -> openProtocolUrl(phone, v));
            }
        }
    }

    private void showPhoneLoginFallback() {
        View phoneNumLayout = activity.findViewById(R.id.rl_phone_num);
        View rlFast = activity.findViewById(R.id.rl_login_fast);
        if (phoneNumLayout != null) {
            // INVISIBLE rather than GONE keeps these areas' space in the layout.
            phoneNumLayout.setVisibility(View.INVISIBLE);
        }
        if (rlFast != null) {
            rlFast.setVisibility(View.INVISIBLE);
        }
        ((TextView) activity.findViewById(R.id.tv_one_key_login)).setText("手机号登录");
    }

    public void onPrefetchFailed(String tag, String result) {
    }

    private void openProtocolUrl(TLDCTxPhoneTrueRsp phone, View v) {
        Logger.info("腾讯--登录--手机号协议跳转= " + phone.getProtocolUrl());
        ActivityUtils.jumpToMyWebPage(activity, phone.getProtocolUrl(), "协议", false);
    }

    private void registerLoginListeners() {
        // Any unmet precondition returns silently: the agreement must be checked, LoginActivityNew
        // must be the top activity, and the SDK must exist.
        if (!isAgreementChecked()) return;
        final Activity topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        final LoginSdk sdk = App.getSdk();
        if (!(topActivity instanceof LoginActivityNew) || sdk == null) return;
        // Both listeners receive this manager, and the token listener also receives the SDK,
        // before the token is requested.
        sdk.setLoginListener(new LoginStateListener(this));
        sdk.setTokenListener(new LoginStatusListener(this, sdk));
        fetchLoginToken();
    }

    private void fetchLoginToken() {
        LoginSdk sdk = App.getSdk();
        if (sdk == null) return;
        // The result is handled in onTokenResult with the same SDK instance.
        sdk.requestToken(new TokenRequest(), (code, result) -> onTokenResult(sdk, code, result));
    }

    private void onTokenResult(LoginSdk sdk, int code, String result) {
        try {
            // Loading is dismissed first, so the indicator closes whatever the outcome.
            sdk.dismissLoading();
            // Codes 1000 and 2000 both count as success. A null parsed response quietly skips the
            // login.
            if (code == 1000 || code == 2000) {
                AnalyticsTracker.reportEvent(TrackEvent.Click_BjhmyjdlBT_InYjdlPage);
                Logger.error("获取token：code" + code);
                TLDCTxPhoneTokenTrueRsp info = parseTokenResponse(result);
                if (info != null) {
                    loginWithToken(activity, info.getToken());
                }
            } else if (result != null) {
                // On failure the JSON's message field is shown as a toast. A missing key or
                // malformed JSON throws and is caught below, so nothing is shown.
                JSONObject json = new JSONObject(result);
                String msg = json.getString("message");
                ToastUtil.show(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loginWithToken(Activity activity, String loginToken) {
        LoginRequestCallback onBack = loginRequest -> doLoginWithRequest(activity, loginRequest);
        // PurchaseState.loginType is global: 4 in mode 0, otherwise 5. It is set before the
        // request and then passed on, with user id 0.
        if (AppState.mode == 0) {
            PurchaseState.loginType = 4;
        } else {
            PurchaseState.loginType = 5;
        }
        requestLogin(activity, PurchaseState.loginType, loginToken, "", 0L,
                AppConfig.txSmsInfo, onBack);
    }

    private void doLoginWithRequest(Activity activity, TLDCLoginRequest loginRequest) {
        // buildLoginRequest has already checked the activity through its own weak reference before
        // this callback runs.
        doLogin(activity, loginRequest);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindButtons() {
        if (activity == null) return;
        ImageView imageOnK = activity.findViewById(R.id.icon_one_k);
        // icon_one_k is expected in every layout that calls this, while tv_phone_register is
        // optional.
        imageOnK.setOnClickListener(this::onOneKeyClick);
        View tvPhoneRegister = activity.findViewById(R.id.tv_phone_register);
        if (tvPhoneRegister != null) {
            tvPhoneRegister.setOnClickListener(this::onPhoneRegisterClick);
        }
        View mTvPhoneLoginMark = activity.findViewById(R.id.tv_choose_phone_login_mark);
        imageOnK.setOnTouchListener((v, event) -> onPhoneButtonTouch(mTvPhoneLoginMark, v, event));
    }

    private void onPhoneRegisterClick(View v) {
        AnalyticsTracker.reportEvent(TrackEvent.Click_Sjhdl_RegisterBT_InLoginPage);
        onPhoneLoginBtnClick();
    }

    private void onOneKeyClick(View v) {
        TextView tvOneKeyLogin = activity.findViewById(R.id.tv_one_key_login);
        String text = tvOneKeyLogin.getText().toString();
        // The branch depends only on the button text set by showPhoneNumber or
        // showPhoneLoginFallback.
        if (text.contains("一键登录")) {
            // Only the one-tap branch is throttled, to once per 1000 ms, and blocked while a login
            // is in flight. The phone-page branch runs on every click.
            if (AppUtils.isClickAllowed(1000) && !loggingIn) {
                Logger.info("腾讯--一键登录点击事件--");
                checkAgreementThenPhoneLogin(1);
                AnalyticsTracker.reportEvent(TrackEvent.Click_Bjhmyjdl_RegisterBT_InLoginPage);
            }
        } else {
            Logger.info("普通--手机号登录点击事件--");
            checkAgreementThenPhoneLogin(0);
            EventTracker.getInstance().track(ClickEvent.click_sjhdl_Register.getValue());
        }
        // Sent on every click, including one-tap clicks that the throttle dropped.
        ActivityUtils.trackEvent(activity, "click_sjhdl_Register_Style2_UI1zyq_np");
    }

    private void onPhoneLoginBtnClick() {
        Logger.debug("LoginPageManager_手机登录 click");
        checkAgreementThenPhoneLogin(0);
    }

    private void checkAgreementThenPhoneLogin(int tag) {
        // Tag 1 means one-tap login; 0 means the phone login page.
        checkAgreement((agree) -> onPhoneLoginAgreed(tag, agree));
    }

    private void onPhoneLoginAgreed(int tag, boolean agree) {
        Logger.debug("LoginPageManager_手机登录 click,状态：" + agree);
        if (agree) {
            toggleAgreementCheck(activity.findViewById(R.id.iv_login_agreement));
            Logger.debug("LoginPageManager_手机登录 提审");
            // Clears the WeChat-login flag so a phone login is not taken for a WeChat one.
            AppConfig2.INSTANCE.setLoginByWeChat(false);
            onPhoneLoginClick(tag);
        } else {
            // Declining here finishes the login activity. Declining in the WeChat flow only tracks
            // an event, and declining in auto-login does nothing.
            activity.finish();
        }
    }

    private static boolean onPhoneButtonTouch(View mTvChoosePhoneLoginMark, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mTvChoosePhoneLoginMark.setVisibility(View.VISIBLE);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            mTvChoosePhoneLoginMark.setVisibility(View.GONE);
        }
        return false;
    }

    private void onPhoneLoginClick(int tag) {
        Logger.info("腾讯--手机号登录点击事件--tag= " + tag);
        if (tag == 1) {
            Logger.debug("LoginPageManager_手机登录 快捷登录");
            // Goes through registerLoginListeners, so the agreement and top-activity checks apply
            // again.
            startOneKeyFlow();
        } else {
            Logger.debug("LoginPageManager_手机登录 登录界面");
            AppUtils.openActivity(activity, LoginByPhoneActivity.class, false);
        }
    }

    private void startOneKeyFlow() {
        registerLoginListeners();
    }

    public void onHide() {
    }

    private void showLoginHint() {
        View mTvLoginHint = activity.findViewById(R.id.tv_login_hint);
        if (mTvLoginHint != null) {
            mTvLoginHint.setVisibility(View.VISIBLE);
        }
    }

    public void bindAgreementCheck() {
        if (activity == null) return;
        FrameLayout flLoginAgreement = activity.findViewById(R.id.fl_login_agreement);
        ImageView ivLoginAgreement = activity.findViewById(R.id.iv_login_agreement);
        // Draws the current stored state before binding, so the image matches AppConfig2 from the
        // start.
        toggleAgreementCheck(ivLoginAgreement);
        // fl_login_agreement is expected to exist; the click listener sits on the frame and
        // redraws the inner image.
        flLoginAgreement.setOnClickListener((v) -> onAgreementCheckClick(ivLoginAgreement, v));
    }

    private void onAgreementCheckClick(ImageView view, View view1) {
        AppConfig2 store = AppConfig2.INSTANCE;
        // Flips the shared flag. The analytics event fires only when it turns on, and the image is
        // redrawn before the click is tracked.
        if (store.isCheckAgreement()) {
            store.setCheckAgreement(false);
        } else {
            store.setCheckAgreement(true);
            AnalyticsTracker.reportEvent(TrackEvent.Click_AgreementBT_InLoginPage);
        }
        toggleAgreementCheck(view);
        EventTracker.getInstance().track(ClickEvent.click_checkbox_Register.getValue());
    }

    private void toggleAgreementCheck(ImageView agreementView) {
        // Changes no state: it only draws the checked or unchecked image that matches AppConfig2's
        // flag.
        if (isAgreementChecked()) {
            AgreementCheckHelper.instance.showChecked(agreementView);
        } else {
            AgreementCheckHelper.instance.showUnchecked(agreementView);
        }
    }

    private static void revealView(TextView timer, Long aLong) throws Exception {
        // The timer's value is ignored; each tick only makes the view visible.
        ViewUtils.visible(timer);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void onInitUi() {
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initLogin() {
        if (activity == null) {
            return;
        }
        Logger.debug("登录初始化 0");
        // For UI3 with the feature off, only the onInitUi hook runs and the WeChat button is never
        // bound.
        if (AppConfig.channel == FeatureKey.UI3) {
            Logger.debug("登录初始化 1");
            if (AppConfig.isFeatureOff()) {
                Logger.debug("登录初始化 2");
                onInitUi();
                return;
            }
        }
        View weChatView = activity.findViewById(R.id.wx_to_login);
        View mTvWeLoginMark = activity.findViewById(R.id.tv_wx_login_mark);
        if (mTvWeLoginMark != null) {
            // For an unknown channel the mark becomes INVISIBLE, keeping its space, while the
            // button becomes GONE. The listener is bound either way.
            mTvWeLoginMark.setVisibility(AppConfig.isUnknownChannel() ? View.INVISIBLE : View.VISIBLE);
        }
        weChatView.setVisibility(AppConfig.isUnknownChannel() ? View.GONE : View.VISIBLE);
        weChatView.setOnClickListener(this::onWechatClick);
    }

    private void onWechatClick(View v) {
        checkAgreement((agree) -> onWechatAgreementResult(agree));
        EventTracker.getInstance().track(ClickEvent.click_WechatBT_inLoginPage.getValue());
    }

    private void onWechatAgreementResult(boolean agree) {
        if (agree) {
            toggleAgreementCheck(activity.findViewById(R.id.iv_login_agreement));
            // Checks that WeChat is installed only after agreement, and stops with a toast if it
            // is not.
            if (!WxPayLauncher.isWeChatInstalled(activity)) {
                ToastUtil.show("您还未安装微信客户端！");
                return;
            }
            WxPayLauncher.openWeChat(activity);
        } else {
            ActivityUtils.trackEvent(activity, "click_yjdl_Register_Style2_UI1zyq_np");
        }
    }

    public boolean checkYoungMode() {
        String mode = AppConfig2.INSTANCE.getYoungModelKey();
        Logger.debug("点击确认密码 checkYoungModel:" + mode);
        // Any non-empty key opens the close page. The return value tells the caller whether that
        // page was started.
        if (!TextUtils.isEmpty(mode)) {
            Intent intent = new Intent(activity, YoungModeClosePage.class);
            Logger.debug("点击确认密码 checkYoungModel 启动");
            activity.startActivity(intent);
            return true;
        }
        return false;
    }

    public boolean isAgreementChecked() {
        // The flag lives in the AppConfig2 singleton, so every manager and the dialogs see the
        // same value.
        return AppConfig2.INSTANCE.isCheckAgreement();
    }

    public void requestLogin(Activity context, int loginType, String mobile, String smsCode, Long userId, String codeToken, LoginRequestCallback onBack) {
        // An instance entry point to the static startLogin, so other methods here call through one
        // place.
        startLogin(context, loginType, mobile, smsCode, userId, codeToken, onBack);
    }

    public void clearLoginState() {
        // Releases the IM and session state first, then resets the payment flag, invite id, WeChat
        // marker and cached nickname, and finally the one-shot prompt flags in AppConfig2.
        IMAgent.recycle();
        AppUtils.releaseSession();
        PurchaseState.isPaying = false;
        UserDataStore store = UserDataStore.INSTANCE;
        store.setMInviteUserId("");
        store.setWxlogin(0);
        PrefsCache.getInstance().putString("myNickName", "");
        AppConfig2 store1 = AppConfig2.INSTANCE;
        store1.setLoginByWeChat(false);
        ActivityUtils.recycleOnLoginPage();
        store1.setShowVerifyDialog(false);
        store1.setShowDailyHello(false);
        store1.setShowDailySign(false);
        store1.setShowReComebackGift(false);
        store1.setShowNewComerGift(false);
        store1.setShowUpdateApp(false);
        store1.setVerifyRealSuccessOld(false);
    }

    public void handleLoginIntent(Intent intent) {
        UserDataStore store = UserDataStore.INSTANCE;
        // Does nothing unless a user is logged in. Otherwise it logs in to IM with the saved id
        // and sig before routing.
        if (!store.isLogin()) {
            return;
        }
        ImHelper.login(store.getMUserId(), store.getMSig());
        Logger.info("登录首页---isLogin= " + store.isLogin() + "--账号= " +
                store.getAccount());
        Bundle bundle = intent.getExtras();
        Logger.info("登录首页---bundle= " + bundle + "--账号= " + store.getAccount());
        String content;
        // With no extras it opens the default page. Extras with an empty extKey still reach
        // MainActivity on vivo devices, with "vivo" as the push content. For example, a bundle
        // with extKey "abc" starts MainActivity with tuisong "abc".
        if (bundle == null) {
            ActivityUtils.startPage(activity, null, true);
            return;
        } else {
            content = bundle.getString("extKey");
            Logger.info("登录首页---bundle= " + bundle + "--content= " + content);
            if (TextUtils.isEmpty(content)) {
                boolean vivo = BrandUtil.isBrandVivo();
                if (!vivo) {
                    ActivityUtils.startPage(activity, null, true);
                    return;
                } else {
                    content = "vivo";
                }
            }
        }
        Logger.info("登录首页---bundle= " + bundle + "--content= " + content + "--账号= " +
                store.getAccount());
        Intent intent1 = new Intent(activity, MainActivity.class);
        intent1.putExtra("tuisong", content);
        ActivityUtils.startPage(activity, intent1, true);
    }

    public void finishLoginPage() {
        // Guards against finishing twice. It does not clear the activity field; release() does
        // that separately.
        if (activity == null || activity.isFinishing()) return;
        onFinishHook();
        onHide();
        activity.finish();
        Logger.debug("LoginPageManager_销毁登录页面");
    }

    public void onFinishHook() {
    }

    /**
     * @return 1表示启动了注册页，6表示跳转了实名认证，0表示未跳转
     */
    public int routeAfterRegister() {
        int registerStatus = AppConfig2.INSTANCE.getRegisterState();
        // -1 returns 0 before the draft is checked, and state 6 takes precedence over a saved
        // draft. For example, state 3 with a draft opens the registration page and returns 1.
        if (registerStatus == -1) {
            return 0;
        } else if (registerStatus == 6) {
            Logger.info("LoginPageManager_注册状态为6时，不跳过实名");
            ActivityUtils.goToRealNameVerifyWoman(activity, "");
            return 6;
        } else if (RegisterData.hasDraft()) {
            Logger.debug("跳转注册页面");
            ActivityUtils.startRegisterActivity(activity, false, 10);
            return 1;
        }
        return 0;
    }

    public void bindPrivacyLink() {
        if (activity == null) return;
        TextView mTvPrivacy = activity.findViewById(R.id.tv_privacy);
        // Optional view; layouts without tv_privacy are skipped.
        if (mTvPrivacy != null) {
            mTvPrivacy.setOnClickListener(this::openPrivacyPolicy);
        }
    }

    private void openPrivacyPolicy(View view) {
        Intent intent = new Intent(activity, MyWebPageTwo.class);
        intent.putExtra("myWebType", MyWebPageTwo.TYPE_PRIVACY);
        activity.startActivity(intent);
        ActivityUtils.trackEvent(activity, "pop_tyyhxytk_Register_Style2_UI1zyq_np");
    }

    public void bindChangeNetEntry(Activity activity, boolean hide) {
        View viewChangeNet0 = activity.findViewById(R.id.iv_change_net_layout);
        if (viewChangeNet0 == null) return;
        // When hiding, the outer container is hidden. Otherwise it is shown and the inner
        // iv_change_net receives the click, and that view is expected to exist.
        if (hide) {
            viewChangeNet0.setVisibility(View.GONE);
        } else {
            viewChangeNet0.setVisibility(View.VISIBLE);
            LinearLayout viewChangeNet = activity.findViewById(R.id.iv_change_net);
            viewChangeNet.setOnClickListener(v -> openChangeNet(activity, v));
        }
    }

    private static void openChangeNet(Activity activity, View view) {
        AppUtils.openActivity(activity, ChangeNetPage.class, false);
    }

    public static TLDCOperatorInfoRep getOperatorInfo() {
        // Returns null when there is no SDK, the operator JSON is null, or parsing throws.
        // buildLoginRequest then sends a null carrier.
        try {
            LoginSdk sdk = App.getSdk();
            if (sdk != null) {
                String json = sdk.getOperatorJson();
                if (json != null) {
                    return JsonUtil.INSTANCE.fromJson(json, TLDCOperatorInfoRep.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 解析Token返回数据
    private TLDCTxPhoneTokenTrueRsp parseTokenResponse(String result) {
        // Only JsonSyntaxException is caught here. Gson returns null for null or empty input,
        // which onTokenResult treats as no token.
        try {
            Gson mGson = new Gson();
            return mGson.fromJson(result, TLDCTxPhoneTokenTrueRsp.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Logger.info("腾讯--获取token成功后--数据格式化失败--原因= " + e.getMessage());
            return null;
        }
    }

    // 解析手机号返回数据
    private TLDCTxPhoneTrueRsp parsePhoneResponse(String result) {
        // showPhoneNumber treats a null return the same as an empty number.
        try {
            Gson mGson = new Gson();
            return mGson.fromJson(result, TLDCTxPhoneTrueRsp.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Logger.info("腾讯--获取手机号成功后--数据格式化失败--原因= " + e.getMessage());
            return null;
        }
    }

    private static boolean isActivityGone(Activity activity) {
        // A static variant without the released flag, for callers that hold only a weak reference.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    private void doLoginIfAlive(WeakReference<Activity> ref, TLDCLoginRequest request) {
        Activity activity = ref.get();
        // The activity may have been collected or finished while signing ran, and the request is
        // then dropped.
        if (isActivityGone(activity)) {
            return;
        }
        doLogin(activity, request);
    }

    private void doLogin(Activity activity, TLDCLoginRequest request) {
        // Set before the asynchronous presenter call so onOneKeyClick rejects repeat taps until a
        // callback clears it.
        loggingIn = true;
        presenter.login(activity, request, 0, new ApiCallback() {
            @Override
            public void onFail(String msg, int status, int extra) {
                super.onFail(msg, status, extra);
                ToastUtil.show(msg);
                // 自动登录时 token 失效，清除后刷新头像区域
                if (request.getB() == 0 && status == 11) {
                    // With the token cleared, showSavedAvatar's token check fails, so the continue
                    // panel is replaced by the login hint.
                    UserDataStore.INSTANCE.setMToken("");
                    showSavedAvatar();
                }
                loggingIn = false;
            }

            @Override
            public void onSuccess(Object data, String msg, int code, int reqCode) {
                super.onSuccess(data, msg, code, reqCode);
                loggingIn = false;
                // Success only resets the stored login state and shows a toast; no navigation
                // happens here.
                UserDataStore.INSTANCE.setLoginstate(0);
                ToastUtil.show("登录成功");
            }
        });
    }

    public void handleShareIntent(Intent intent) {
        // Share intents are handled only on share channels and ignored elsewhere.
        if (AppConfig.isShareChannel()) {
            ShareIntentHandler.handle(activity, intent);
        }
    }

    public void checkAgreement(CallbackBoolean callback) {
        Logger.debug("LoginPageManager_showAgreementDialog");
        // With the agreement already checked, the callback runs synchronously with true. Otherwise
        // the dialog receives the callback and answers later.
        if (isAgreementChecked()) {
            Logger.debug("LoginPageManager_isCheckAgreement,has show");
            callback.onBack(true);
        } else {
            Logger.debug("LoginPageManager_start show agreement dialog");
            new LoginAgreementDialog().showLoginAgreement(activity, phoneNumberShown, callback);
        }
    }

    public void release() {
        // Set first, so callbacks still in flight that check isActivityInvalid stop before the
        // activity field is cleared.
        released = true;
        loggingIn = false;
        presenter.release();
        activity = null;
    }
}
