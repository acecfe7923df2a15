/*
 * Runs the login screen: onCreate creates a LoginPageManager presenter that does the login work,
 * then either stops early (young mode or post-register routing) or shows the service entry and
 * saved avatar and, unless the logon-home flag is set, handles share intents, checks for updates
 * and reports load and activation. onResume makes this page the current activity, re-runs the
 * presenter's view bindings, starts the background scroller for some channels and starts the data
 * helper. Event subscribers finish the page, pass domain-check results to the presenter and show
 * or dismiss a network dialog. The presenter lives from onCreate until onDestroy nulls it, so
 * later callbacks check for null.
 */
package zyxd.ycm.live.ui.activity;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import feature.AbilityChecker;
import feature.FeatureKey;

import common.StateViewHelper;
import app.common.Logger;
import app.common.AppContext;
import app.common.AppConfig2;
import app.common.AppState;
import app.common.AnalyticsTracker;

import event.NetworkChangeEvent;

import helper.DataHelper;

import kotlin.Unit;

import app.ui.AppConfig;
import app.ui.LoginBackgroundScroller;

import app.chat.ui.LoginPageManager;

import resource.ResourceManager;

import executor.TaskExecutor;

import K8.TrackEvent;

import dialog.NetworkDialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.reyun.tracking.sdk.Tracking;
import com.jaltavel.baselibrary.bean.TLDCActivationReportReq;
import com.jaltavel.baselibrary.event.EventDomainState;
import com.jaltavel.baselibrary.event.PageEvent;
import com.jaltavel.baselibrary.event.PageEventType;
import com.jaltavel.baselibrary.utils.http.RequestManagerNew;
import com.jaltavel.baselibrary.utils.http.RequestBack;

import org.greenrobot.eventbus.ThreadMode;

import zyxd.ycm.live.App;
import zyxd.ycm.live.R;
import zyxd.ycm.live.base.BasePage;
import zyxd.ycm.live.data.UserDataStore;
import app.live.utils.DialogUtil;
import zyxd.ycm.live.utils.AppUpdateInit;
import zyxd.ycm.live.utils.NetUtil;
import zyxd.ycm.live.view.VerticalMarqueeImageView;

/**
 * @Description 登录页面
 */
public class LoginActivityNew extends BasePage {

    /**
     * Created on each disconnect that is allowed to show a dialog, and dismissed when the network
     * returns.
     */
    private NetworkDialog networkDialog;
    private LoginPageManager presenter;
    private final DialogUtil serviceTypeManager = new DialogUtil();
    private final DataHelper dataHelper = new DataHelper();
    /**
     * Stops repeated disconnect events from stacking dialogs; it is cleared only when a showing
     * dialog is dismissed on reconnect.
     */
    private boolean networkDialogShowing = false;

    @Override
    public boolean isFullScreen() {
        return false;
    }

    /**
     * On FINISH_LOGIN_PAGE the page releases its resources, finishes and clears the current
     * activity; other page events are not its own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishPage(PageEvent event) {
        if (event == null) return;
        // Any other page event type is ignored. releaseResources runs before finish() so the data
        // helper and presenter are wound down while the page still exists.
        if (event.getEventType() == PageEventType.FINISH_LOGIN_PAGE) {
            releaseResources();
            finish();
            Logger.trace("销毁登录页面");
            AppContext.clearCurrentActivity();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The presenter hook and scroller stop run after super.onBackPressed(), and the process is
        // then killed from the executor.
        presenter.onFinishHook();
        LoginBackgroundScroller.stop();
        // 延迟 500ms 后结束进程
        TaskExecutor.INSTANCE.postDelayed(500L, () -> exitApp());
    }

    /**
     * Returns Kotlin Unit so the lambda given to postDelayed fits that return type; System.exit
     * ends the process, so the return is not reached in practice.
     */
    private static Unit exitApp() {
        System.exit(0);
        return null;
    }

    @SuppressLint("UnsafeIntentLaunch")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any other presenter call, because onResume and the calls below use the
        // presenter without a null check.
        presenter = new LoginPageManager(this);
        presenter.initView();
        StateViewHelper.adjustForStatusBar(findViewById(R.id.root_layout));
        // For these channels the status bar mode is set with false; other channels keep the
        // default from adjustForStatusBar.
        if (AbilityChecker.matchesAny(FeatureKey.UI_LXLLA, FeatureKey.UI_FJZNYA, FeatureKey.UI_BDXY,
                FeatureKey.UI_SPYL, FeatureKey.UI_FJJY)) {
            StateViewHelper.setStatusBarMode(this, false);
        }
        AppUpdateInit.getInstance().clearInfo();
        NetUtil.init(AppContext.getContext());
        // The stored login flag is applied to the UI config first, and only then does the
        // presenter clear its login state.
        AppConfig.applyLoginState(this, UserDataStore.INSTANCE.isLogin());
        presenter.clearLoginState();
        // A true result means young mode took over, so the service view, avatar, update check and
        // reports are all skipped.
        if (presenter.checkYoungMode()) return;
        presenter.handleLoginIntent(getIntent());
        // Any non-zero result means the presenter has already routed away after registration, so
        // the rest of the setup is skipped.
        if (presenter.routeAfterRegister() != 0) return;
        setupServiceView();
        presenter.showSavedAvatar();
        // With the logon-home flag set, only user info is logged; otherwise share intents, the
        // update check, the load event and the activation report all run.
        if (AppConfig2.INSTANCE.isLogonHome()) {
            Logger.debug("登录首页状态--进入= " + AppConfig2.INSTANCE.isLogonHome() + "是否登录= " + UserDataStore.INSTANCE.isLogin());
            presenter.logUserInfo();
        } else {
            presenter.handleShareIntent(getIntent());
            presenter.checkVersionUpdate();
            AnalyticsTracker.reportEvent(TrackEvent.Load_LoginPage);
            reportActivation();
        }
    }

    private void reportActivation() {
        // The flag is set only in onSuccess, so a failed report is sent again the next time this
        // method runs.
        if (!UserDataStore.INSTANCE.getActivationReport()) {
            addDisposable(RequestManagerNew.activationReport(
                    new TLDCActivationReportReq(Tracking.getOaid(this), com.blankj.utilcode.util.DeviceUtils.getModel(), AppState.CHANNEL,
                            com.blankj.utilcode.util.AppUtils.getAppVersionName(), com.blankj.utilcode.util.DeviceUtils.getManufacturer(), com.blankj.utilcode.util.DeviceUtils.getSDKVersionName()),
                    new RequestBack() {
                        @Override
                        public void onSuccess(Object tag, String url, int id, int interfaceId) {
                            super.onSuccess(tag, url, id, interfaceId);
                            UserDataStore.INSTANCE.setActivationReport(true);
                        }
                    }));
        }
    }

    private boolean shouldShowLogo() {
        return false;
    }

    @Override
    protected void onDestroy() {
        Logger.info("销毁登录页面 onDestroy");
        Logger.info("MyRealPersonVerifyWebView_ MyRealPersonVerify onDestroy");
        LoginBackgroundScroller.stop();
        // Only the UI1 channel gets the finish hook on destroy; every channel gets onHide and
        // release when a presenter exists.
        if (presenter != null && AppConfig.channel == FeatureKey.UI1) presenter.onFinishHook();
        if (presenter != null) {
            presenter.onHide();
            presenter.release();
        }
        // Nulling the presenter makes onEventDomain and releaseResources skip presenter calls once
        // the page is destroyed.
        presenter = null;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDomain(EventDomainState eventObj) {
        // The domain result goes to the presenter only while the page is alive and the config does
        // not skip the domain check.
        if (presenter != null && !AppConfig.shouldSkipDomainCheck()) {
            presenter.bindChangeNetEntry(this, eventObj.getSuccess());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent event) {
        Logger.info("Login--检测网络= " + event.isConnected());
        if (!event.isConnected()) {
            Activity activity = AppContext.getCurrentActivity();
            // The dialog is shown only if none is showing and the current activity is a login
            // page, so a disconnect seen while another screen is on top shows nothing.
            if (!networkDialogShowing && activity != null && activity instanceof LoginActivityNew) {
                networkDialog = new NetworkDialog();
                networkDialog.show();
                networkDialogShowing = true;
            }
            // The failed domain state is posted on every disconnect, with or without a dialog, and
            // it also reaches onEventDomain in this class.
            EventBus.getDefault().post(new EventDomainState(false));
        } else if (networkDialog != null) {
            // The flag is reset only when the dialog is actually showing; a dialog the user
            // already closed leaves networkDialogShowing true.
            if (networkDialog.getDialog().isShowing()) {
                networkDialog.dismiss();
                networkDialogShowing = false;
            }
        }
    }

    private void setupServiceView() {
        View serviceView = findViewById(R.id.service_layout);
        if (serviceView == null) return;
        // Visibility follows the global service switch, but the click listener is attached in both
        // cases.
        if (AppState.serviceSwitchEnabled) {
            serviceView.setVisibility(View.VISIBLE);
        } else {
            serviceView.setVisibility(View.GONE);
        }
        serviceView.setOnClickListener(this::onServiceClick);
    }

    private void onServiceClick(View view) {
        serviceTypeManager.showServiceTypeChangeDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing and then setting the current activity makes the login page the one that the
        // network-dialog check in onNetworkChangeEvent sees.
        AppContext.clearCurrentActivity();
        AppContext.setCurrentActivity(this);
        // These bindings run on every resume, not only on first creation.
        presenter.initAgreementState();
        presenter.prefetchPhoneNumber();
        presenter.initLogin();
        presenter.bindButtons();
        presenter.bindAgreementCheck();
        presenter.bindCustomerService(this);
        presenter.bindPrivacyLink();
        presenter.bindUserAgreement();
        switch (AppConfig.channel) {
            case UI3:
            case UI4:
            case UI5:
            case UI_SPYL:
            case UI_FJJY:
            case UI_YDD:
                // shouldShowLogo always returns false, so for these channels the scroller always
                // starts.
                if (!shouldShowLogo()) {
                    LoginBackgroundScroller.start(findViewById(R.id.sv), findViewById(R.id.toplogo));
                }
                break;
            case UI_BDXY:
                VerticalMarqueeImageView verticalMarqueeImageView = findViewById(R.id.verticalMarqueeImageView);
                break;
        }
        // Started on every resume; releaseResources is where it is stopped.
        dataHelper.start();
    }

    /**
     * Called from finishPage before finish(); it releases the app's shared resource manager when
     * one exists, stops the data helper and tells the presenter the login page is closing.
     */
    public void releaseResources() {
        ResourceManager createPicManager = App.getResourceManager();
        if (createPicManager != null) createPicManager.release();
        dataHelper.stop();
        if (presenter != null) presenter.finishLoginPage();
    }

    public void cancelLogin() {
        // Runs the same finish hook that onBackPressed uses, but leaves the page open.
        if (presenter != null) presenter.onFinishHook();
    }
}
