/*
 * Clears per-user state at logout and can then send the user to the login screen.
 * logoutAndClearData resets static flags, singleton holders, request caches, UserDataStore fields,
 * preferences and the local database, but does not navigate. logoutToLogin always runs that
 * cleanup first and only then decides whether to open LoginActivityNew. Steps that need a Context
 * run only when one is passed in or can be obtained from ActivityUtils.
 */
package app.ui;

import chat.ChatHelper;

import user.UserManager;

import room.RoomState;

import chat.ChatMessageCache;
import app.chat.ui.SecretaryMessageManager;

import app.common.AnalyticsTracker;
import app.common.AppCache;
import app.common.AppConfig;
import app.common.AppConfig2;
import app.common.AppUtils;
import app.common.AvatarDefaults;
import app.common.CallLimiter;
import common.GlobalState;
import app.common.Logger;
import app.common.PreferenceProperty;
import app.common.PrefsCache;
import app.common.ResourceReleaser;
import common.StateHolder;
import app.common.UserSettings;
import app.common.VoiceRecorder;

import cache.MemoryCache;
import database.LocalDatabase;
import entrance.EntranceManager;
import im.ImHelper;
import session.SessionData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import api.BannerRequestCache;
import api.GiftRequestCache;
import api.RankRequestCache;
import api.TaskRequestCache;
import api.UserRequestCache;

import com.tencent.imsdk.conversation.ConversationAdapterManager;
import com.tencent.imsdk.conversation.ConversationAppHelper;
import com.tencent.imsdk.conversation.IMAgent;
import com.tencent.imsdk.conversation.IntimacyTaskManager;
import com.tencent.imsdk.conversation.NewConversationTask;
import com.jaltavel.baselibrary.bean.TLDCConfigPage;

import java.util.List;

import zyxd.fish.chat.data.ChatSessionData;
import zyxd.fish.chat.data.ConversationData;
import zyxd.fish.chat.data.MessageData;
import zyxd.ycm.live.data.HomeDataManager;
import zyxd.ycm.live.data.LoginDataManager;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.ui.activity.LoginActivity;
import zyxd.ycm.live.ui.activity.LoginActivityNew;
import zyxd.ycm.live.ui.activity.LoveStoryEnterData;
import zyxd.ycm.live.ui.activity.PersonaHomePageData;
import zyxd.ycm.live.ui.view.SmallAmountDialog;
import app.live.utils.ActivityRootViews;
import app.live.utils.ActivityUtils;
import app.live.utils.SwitchConfigRepo;

/**
 * 退出登录流水线静态类。
 */
public class LogoutHelper {

    /** 清理本地登录数据（仅做缓存清理，不做页面跳转） */
    public static void logoutAndClearData(Context context) {
        // Resets run in sequence with no guard, so an exception in any step stops all later steps.
        CallLimiter.reset();
        AppCache.setGroupEntrance(null);
        SessionCache.getInstance().clear();
        SwitchConfigRepo.getInstance().setHasInit(false);
        AnalyticsTracker.signOutProfile();
        UserManager.logout(true);
        ChatSessionData.INSTANCE.clear();
        SwitchConfigRepo.getInstance().setShowIndex(0);
        IntimacyTaskManager.getInstance().loginOut();
        NewConversationTask.getInstance().loginOut();

        // The log text shares the tag used by the IM initialisation flow, so logout shows up in
        // that trace.
        Logger.log("视频通话流程_IM初始化流程_退出登录啊2");
        LoginDataManager.getInstance().loginOut();
        ActivityRootViews.getInstance().recycle();
        HomeDataManager.getInstance().recycle();
        LoveStoryEnterData.getInstance().reset();

        GlobalState.svipState = 0;
        GlobalState.svipSubState = false;
        RoomState.activityImgShow = false;
        RoomState.svipStrategy = 0L;
        GlobalState.inForeground = false;
        ConversationData.myUserInfo = null;

        // The calling implementation is released during logout, before the caches below are
        // cleared.
        SdkInitializer.INSTANCE.releaseCallingImpl();

        app.live.utils.AppCache.setCloseRecommendState();
        AppUtils.clearUserCache();
        ConversationAppHelper.loadLastFamilyMessage = false;
        ConversationAppHelper.groupConversation.clear();
        ConversationAppHelper.resetFiltrate();
        IMAgent.recycle();
        ConversationAdapterManager.clearReadReceiptCache();
        PersonaHomePageData.getInstance().clear();
        SmallAmountDialog.clearAll();
        ChatHelper.getInstance().clear();
        Logger.flush();
        ResourceReleaser.release();

        ConversationData.INSTANCE.clear();

        // 用户状态清理
        UserSettings.INSTANCE.setLoginState(false);
        GlobalState.videoCallGroupGuide = false;
        UserStateManager.getInstance().reset();

        // UserDataStore fields go back to their logged-out defaults: -1 for verify states and
        // login type, empty strings for account and numbers, and zero for counters.
        UserDataStore userData = UserDataStore.INSTANCE;
        userData.setAccost_num(0);
        userData.setAccost_msg("");
        userData.setLoginstate(0);
        userData.setAccount("");
        userData.setVideoVerifyState(-1);
        userData.setRealNameVerifyState(-1);
        userData.setShowVerifyGirlDialog(true);
        userData.setVerifyType(-1);
        userData.setShowFamily(false);
        userData.setLoginType(-1);
        userData.setLoginNumber("");
        userData.setUserPhoneNumber("");
        userData.setUnReadMsg(0L);
        userData.setShowGetMoneyDialog(false);
        userData.setMInviteUserId("");
        GlobalState.purchasePending = false;
        userData.setLogin(false);
        userData.setRgTime(0L);
        userData.setActivityQiXiValue(0L);
        userData.setShowHomeOnlineNotify(false);
        userData.setVideoTime(0);
        // Only the "role" preference is removed here; the wider preference clear further down
        // depends on a Context being available.
        PreferenceProperty.Companion.remove2("role");
        AppConfig.INSTANCE.setWeekBean("");
        SessionData.reset();
        MemoryCache.clear();
        AppConfig2.INSTANCE.setCheckAgreement(false);

        // The passed context is preferred, with ActivityUtils.getContext() as fallback. If both
        // are null, the block below is skipped, and later calls such as setUserToken and
        // EntranceManager.clear receive null.
        Context logoutContext = (context != null) ? context : ActivityUtils.getContext();

        // 内存缓存清空
        List<TLDCConfigPage> avatarList = AvatarDefaults.fallbackPages;
        // The shared list is cleared in place, so every holder of this reference sees it empty; a
        // null list is left alone.
        if (avatarList != null) {
            avatarList.clear();
        }
        userData.setMinePageMenuConfig("");

        if (logoutContext != null) {
            new VoiceRecorder().release(logoutContext);
            app.live.utils.AppCache.cacheNickName(logoutContext, null);
            AppUtils.setUserId(logoutContext, 0L);
            PrefsCache.getInstance().putBoolean("outLoginPage", false);
            UserRequestCache.getInstance().clear();
            GiftRequestCache.getInstance().clear();
            TaskRequestCache.getInstance().clear();
            RankRequestCache.getInstance().clear();
            BannerRequestCache.getInstance().clear();

            // 清空前保留首页提醒状态
            boolean remindTabShowed = PrefsCache.getInstance().getBoolean("showRemindTab", false);
            boolean remindDialogShown = PrefsCache.getInstance().getBoolean("showRemindDialog", false);
            PrefsCache.getInstance().clear();
            PrefsCache.getInstance().putBoolean("showRemindTab", remindTabShowed);
            PrefsCache.getInstance().putBoolean("showRemindDialog", remindDialogShown);

            // The local database is cleared last in this block, after the preferences.
            LocalDatabase.getInstance(logoutContext).clear();
        }

        Logger.log("视频通话流程_IM初始化流程_退出登录啊1");

        // 弹窗状态清零
        AppConfig2.INSTANCE.setShowUpdateApp(false);
        AppConfig2.INSTANCE.setShowDailyHello(false);
        AppConfig2.INSTANCE.setShowDailySign(false);
        AppConfig2.INSTANCE.setShowReComebackGift(false);
        AppConfig2.INSTANCE.setShowNewComerGift(false);
        HomeDialogFlags.adultStateSet = false;
        HomeDialogFlags.firstAlertShown = false;
        AppConfig2.INSTANCE.setHomeInitConfig("");
        AppConfig2.INSTANCE.setVerifyRealSuccessOld(false);
        StateHolder.getInstance().reset();
        AppConfig2.INSTANCE.setLogonHome(false);

        MessageData.INSTANCE.clear();
        ImHelper.recycle();
        TaskInfoHolder.resetSignPending();
        ChatMessageCache.getInstance().clear();
        FateAngelCoordinator.getInstance().reset();

        // Login and config caches are cleared before the login status and token are reset to -1
        // and an empty string.
        AppUtils.clearLoginCache();
        AppUtils.clearConfigCache();

        AppConfig2.INSTANCE.setSecondLogin(false);
        AppConfig2.INSTANCE.setNeedSecondLoginState(-1);
        AppUtils.setLoginStatus(-1);
        // logoutContext may be null here when neither source gave a context.
        AppUtils.setUserToken(logoutContext, "");
        SecretaryMessageManager.getInstance().clear();

        AppConfig2.INSTANCE.setDailyBoyHello("");
        EntranceManager.getInstance().clear(logoutContext);
        FateAngelCoordinator.getInstance().reset();

        userData.setHasUnreadReport(false);

        PersonaHomePageData.getInstance().clear();

        HomeDialogFlags.svvipTagsLoaded = false;
    }

    /** 退出登录并跳转到登录页（当前已在登录页时不跳转） */
    public static void logoutToLogin(Activity activity, int fromActivityCode) {
        // The cleanup runs before any navigation check, so data is cleared even when the user
        // stays on the current login page.
        Logger.log("视频通话流程_IM初始化流程_退出登录啊1");
        logoutAndClearData(activity);
        // For a null or finishing activity, the navigation attempt goes to jumpToLoginNew, which
        // returns at once when the activity is null.
        if (activity == null || activity.isFinishing()) {
            jumpToLoginNew(activity);
            return;
        }
        // No navigation happens when either login activity is already showing.
        if (activity instanceof LoginActivity || activity instanceof LoginActivityNew) {
            return;
        }
        jumpToLoginNew(activity);
    }

    /**
     * Releases only the two IM holders, without the rest of the logout cleanup.
     */
    public static void recycleIm() {
        IMAgent.recycle();
        ImHelper.recycle();
    }

    private static void jumpToLoginNew(Activity activity) {
        if (activity == null) return;
        try {
            // Skips when the current activity's local class name contains LoginPageNew.
            if (activity.getLocalClassName().contains("LoginPageNew")) {
                return;
            }
            Intent intent = new Intent(activity, LoginActivityNew.class);
            // NEW_TASK together with CLEAR_TASK drops the existing back stack, so the login screen
            // becomes the only activity in the new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ActivityUtils.startLoginActivity(activity, intent, true, 10);
        } catch (Exception e) {
            // A failure while starting login is printed and swallowed, so the caller never sees
            // it.
            e.printStackTrace();
        }
    }
}
