/*
 * Wires up the fixed row of entries on a screen, with click handlers and badges. It picks which of
 * two entry layouts to show from AppSwitches.channel, binds clicks that open other screens, and
 * fills badges and visibility from two kinds of data. loadUserMoney fetches account figures and
 * writes them to several app-wide holders. It then updates the who-looked badge, the
 * hello-assistant entry and the call-record dot, in that order. loadBanner fills the banner, and
 * loadSwitchConfig shows the same-city and online-notice entries, either from cached config or
 * after the repository loads it. Both network requests are kept in fields, so a new call cancels
 * the old one, and disposeRequests cancels both.
 */
package app.ui;

import app.feature.ImageRadius;

import app.adapter.BannerBeanAdapter;
import app.adapter.RedBadBannerAdapter;

import feature.AbilityChecker;
import feature.FeatureKey;

import app.common.AppConfig;
import app.common.AppContext;
import app.common.AppUtils;
import app.common.GoldCache;
import app.common.Logger;
import app.common.PurchaseState;
import app.common.UserSettings;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.ApiCallback;
import api.CommentApi;

import com.tencent.imsdk.conversation.ConversationFraAdapter;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;
import com.jaltavel.baselibrary.bean.TLDCBannerBean;
import com.jaltavel.baselibrary.bean.TLDCBannerList;
import com.jaltavel.baselibrary.bean.TLDCChatRedBadBanner;
import com.jaltavel.baselibrary.bean.TLDCSwitchConfigRes;
import com.jaltavel.baselibrary.bean.TLDCUserMoney;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.route.AppRouter;

import app.rx.Disposable;

import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.ui.activity.ActivityAccostAide;
import zyxd.ycm.live.ui.activity.ActivityAccostAideMan;
import zyxd.ycm.live.ui.activity.CallRecordsActivity;
import app.live.utils.ActivityUtils;
import app.live.utils.AppCache;
import app.live.utils.SwitchConfigRepo;

public class HomeEntryController {

    /**
     * Handle for the pending user-money request; loadUserMoney replaces it on each call and
     * disposeRequests clears it.
     */
    private Disposable userMoneyRequest;
    /**
     * Handle for the pending banner request, kept so a repeated loadBanner or disposeRequests can
     * cancel it.
     */
    private Disposable bannerRequest;

    /**
     * Cancels any request still pending and nulls its field, so a second call does nothing.
     */
    public void disposeRequests() {
        if (userMoneyRequest != null) {
            userMoneyRequest.dispose();
            userMoneyRequest = null;
        }
        if (bannerRequest != null) {
            bannerRequest.dispose();
            bannerRequest = null;
        }
    }

    /**
     * Shows the first row on UI1 and the second on UI3, binding handlers only on the one shown;
     * any other channel hides both. A null root or a missing layout returns before any visibility
     * changes.
     */
    public void updateEntryMode(View root) {
        if (root == null) {
            return;
        }
        LinearLayout entryLayout = root.findViewById(R.id.layout);
        LinearLayout newEntryLayout = root.findViewById(R.id.layout_new);
        if (entryLayout == null || newEntryLayout == null) {
            return;
        }
        switch (AppSwitches.channel) {
            case UI1:
                entryLayout.setVisibility(View.VISIBLE);
                newEntryLayout.setVisibility(View.GONE);
                bindTopEntries(entryLayout);
                break;
            case UI3:
                entryLayout.setVisibility(View.GONE);
                newEntryLayout.setVisibility(View.VISIBLE);
                bindTopEntries(newEntryLayout);
                break;
            default:
                entryLayout.setVisibility(View.GONE);
                newEntryLayout.setVisibility(View.GONE);
                break;
        }
    }

    public void bindSettingsEntry(View root) {
        TextView settingsEntry = root.findViewById(R.id.tv_set);
        if (settingsEntry == null) {
            return;
        }
        settingsEntry.setOnClickListener(HomeEntryController::openAppSettings);
    }

    /**
     * The listener captures the entry view itself, so the click handler can hide it if same-city
     * has been closed by click time.
     */
    public void bindSameCityEntry(View root, Activity activity) {
        View sameCityEntry = root.findViewById(R.id.iv_sxc);
        if (sameCityEntry == null) {
            return;
        }
        sameCityEntry.setOnClickListener(view -> handleSameCityClick(sameCityEntry, activity, view));
    }

    public void loadBanner(View root) {
        if (root == null) {
            return;
        }
        // The old request is cancelled but the field is not nulled, because it is overwritten with
        // the new handle right after.
        if (bannerRequest != null) {
            bannerRequest.dispose();
        }
        bannerRequest = CommentApi.requestChatBanner(UserDataStore.INSTANCE.getMUserId(), null, new ApiCallback() {
            @Override
            public void onSuccess(Object o, String voiceUrl, int calltime, int income) {
                super.onSuccess(o, voiceUrl, calltime, income);
                // The response can arrive after the screen is detached; it is dropped then, so no
                // views are touched.
                if (!root.isAttachedToWindow()) {
                    return;
                }
                TLDCBannerList bannerInfo = (TLDCBannerList) o;
                List<TLDCChatRedBadBanner> adsList;
                List<TLDCBannerBean> bannerList;
                // A non-null getH() wins: the banner shows that single item through
                // RedBadBannerAdapter and getB() is not read. Otherwise a non-empty getB() list
                // fills the banner, and a null or empty list hides it.
                if (bannerInfo.getH() != null) {
                    adsList = new ArrayList<>();
                    adsList.add(bannerInfo.getH());
                    Banner banner = root.findViewById(R.id.banner);
                    banner.setVisibility(View.VISIBLE);
                    IndicatorView indicatorView = new IndicatorView(banner.getContext())
                            .setIndicatorColor(Color.parseColor("#CCCCCC"))
                            .setIndicatorSelectorColor(Color.WHITE);
                    RedBadBannerAdapter bannerAdapter = new RedBadBannerAdapter(R.layout.live_img_useryinsi_banner, adsList);
                    banner.setIndicator(indicatorView);
                    banner.setAdapter(bannerAdapter);
                    return;
                }
                bannerList = bannerInfo.getB();
                if (bannerList != null && bannerList.size() > 0) {
                    Banner banner = root.findViewById(R.id.banner);
                    banner.setVisibility(View.VISIBLE);
                    IndicatorView indicatorView = new IndicatorView(banner.getContext())
                            .setIndicatorColor(Color.parseColor("#CCCCCC"))
                            .setIndicatorSelectorColor(Color.WHITE);
                    BannerBeanAdapter bannerAdapter = new BannerBeanAdapter(R.layout.live_img_useryinsi_banner, bannerList);
                    banner.setIndicator(indicatorView);
                    banner.setAdapter(bannerAdapter);
                } else {
                    root.findViewById(R.id.banner).setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Nothing happens for UI_W. With cached config both entries update at once; otherwise the
     * repository load starts and the entries update in its callback.
     */
    public void loadSwitchConfig(View root) {
        if (AbilityChecker.matchesAny(FeatureKey.UI_W)) {
            return;
        }

        TLDCSwitchConfigRes tldcSwitchConfigRes = SwitchConfigRepo.getInstance().getInitInfo();
        if (tldcSwitchConfigRes != null && root != null){
            Logger.verbose("功能入口开关配置--数据= " + tldcSwitchConfigRes);
            updateSameCityEntry(root, tldcSwitchConfigRes);
            updateOnlineNoticeEntry(root, tldcSwitchConfigRes);
        }else {
            if (root == null) {
                return;
            }
            // Only a weak reference reaches the callback, so a pending config load does not keep
            // the view alive; applySwitchConfig drops the result if the view was collected or
            // detached.
            WeakReference<View> rootReference = new WeakReference<>(root);
            SwitchConfigRepo.getInstance().init(status -> applySwitchConfig(rootReference, status));
        }
    }

    public void loadUserMoney(View root, ConversationFraAdapter imChatFragmentAdapter) {
        Logger.trace("当前的通话记录信息:getUserPackageInfo");
        // Cancels the previous request so only the latest response updates the views and shared
        // state.
        if (userMoneyRequest != null) {
            userMoneyRequest.dispose();
        }
        userMoneyRequest = CommentApi.getUserMoney(null, new ApiCallback() {
            @Override
            public void onSuccess(Object o, String voiceUrl, int calltime, int income) {
                super.onSuccess(o, voiceUrl, calltime, income);
                if (root == null || !root.isAttachedToWindow()) {
                    return;
                }
                Logger.trace("当前的通话记录信息:" + o);
                // A result of any other type is ignored, so none of the shared values below
                // change.
                if (!(o instanceof TLDCUserMoney)) return;
                TLDCUserMoney userMoney = (TLDCUserMoney) o;
                UserMoneyHolder.getInstance().update(userMoney);
                PurchaseState.timestamp = userMoney.getG();
                UserSettings.INSTANCE.setTimestamp(userMoney.getG());
                UserDataStore.INSTANCE.setIschattag(userMoney.getJ());
                // The stored count is refreshed at most once per 10 seconds. If it was last
                // written at time t, a response at t+8000 ms keeps the old value, and one at
                // t+12000 ms replaces it and resets the time.
                if ((System.currentTimeMillis() - UserDataStore.INSTANCE.getWhoLookMeNumTime()) > 10 * 1000) {
                    UserDataStore.INSTANCE.setWhoLookMeNumTime(System.currentTimeMillis());
                    UserDataStore.INSTANCE.setWhoLookMeNum(userMoney.getC());
                }
                AppConfig.INSTANCE.setFreeVideoTime(userMoney.getP());
                //免费视频聊天 金币
                AppConfig.INSTANCE.setFreeVideoGold(userMoney.getE());
                //金币余额
                GoldCache.setMyGold(userMoney.getA());

                // showHelloAssistant catches its own exceptions, so a failure there still lets the
                // call-record dot update.
                showWhoLookMeBadge(root, userMoney);
                Logger.trace("当前的通话记录信息:doHello");
                showHelloAssistant(root, userMoney);
                Logger.trace("当前的通话记录信息:doCallRecord");
                showCallRecordBadge(root, userMoney);
            }
        });
    }

    /**
     * The top activity is read once, at bind time, and the lambdas keep that instance, so later
     * clicks start screens from it. If there is no top activity, nothing is bound.
     */
    private void bindTopEntries(View rootView) {
        Logger.info("顶部常驻入口点击事件处理");
        Activity activity = AppContext.getTopActivity();
        if (activity == null) {
            return;
        }
        rootView.findViewById(R.id.layout_hello).setOnClickListener(view -> openAssistant(activity, view));
        rootView.findViewById(R.id.layout_f).setOnClickListener(view -> openCustomerService(activity, view));
        rootView.findViewById(R.id.layout_fm).setOnClickListener(HomeEntryController::openWhoLookMe);
        // The call-record entry gets a click handler only on UI1.
        if (AppSwitches.channel == FeatureKey.UI1) {
            rootView.findViewById(R.id.layout_record).setOnClickListener(view -> openCallRecords(activity, view));
        }
    }

    /**
     * Runs only on UI1 and UI3, and looks ids up inside the layout chosen by findEntryRoot. The
     * badge text is capped: getC() of 150 shows "99+", 42 shows "42", and 0 or less hides the
     * badge container.
     */
    private void showWhoLookMeBadge(View rootView, TLDCUserMoney userMoney) {
        if (AppSwitches.channel != FeatureKey.UI1 && AppSwitches.channel != FeatureKey.UI3) {
            return;
        }
        View entryRoot = findEntryRoot(rootView);
        Logger.info("谁看过我--常驻入口红点");
        TextView number = entryRoot.findViewById(R.id.tv_whoLookeNum);
        View whoLookMeNumLayout = entryRoot.findViewById(2131298528);
        if (userMoney.getC() > 0) {//访客数量
            whoLookMeNumLayout.setVisibility(View.VISIBLE);
            if (userMoney.getC() > 99) {
                number.setText("99+");
            } else {
                number.setText(ActivityUtils.toString(userMoney.getC()));
            }
        } else {
            whoLookMeNumLayout.setVisibility(View.GONE);
        }
        // Restyles the entry after the count is set; that method returns at once on any channel
        // but UI3.
        updateWhoLookMeLayout(entryRoot, userMoney);
    }


    /**
     * getI() decides whether the hello entry is shown, and when it is, showAccostBadge fills its
     * count. Any exception is logged and swallowed, so the caller goes on.
     */
    private void showHelloAssistant(View rootView, TLDCUserMoney userMoney) {
        try {
            if (AppSwitches.channel != FeatureKey.UI1 && AppSwitches.channel != FeatureKey.UI3) {
                return;
            }
            View entryRoot = findEntryRoot(rootView);
            Logger.debug("搭讪助手--常驻入口加载--开关= " + userMoney.getI());
            LinearLayout hello_layout = entryRoot.findViewById(R.id.layout_hello);//搭讪助手入口
            if (userMoney.getI()) {
                hello_layout.setVisibility(View.VISIBLE);
                showAccostBadge(entryRoot);
            } else {
                hello_layout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.trace("搭讪助手--doHello:" + e.getMessage());
        }
    }

    private void showCallRecordBadge(View rootView, TLDCUserMoney userMoney) {
        Logger.trace("当前的通话记录信息：" + userMoney.getK());

        // Always looks inside R.id.layout, whatever the channel.
        View entryRoot = rootView.findViewById(R.id.layout);
        TextView record_num = entryRoot.findViewById(R.id.record_num);

        Logger.info("通话记录未读= " + userMoney.getK());
        // Only visibility changes and no count text is set: any positive getK() shows the dot.
        if (userMoney.getK() > 0) {
            record_num.setVisibility(View.VISIBLE);
        } else {
            record_num.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing unless getMSex() is 0. The count comes from UserDataStore, not from the server
     * result, and is capped like the visitor badge: 120 shows "99+" and 0 hides it.
     */
    public void showAccostBadge(View rootView) {
        if (UserDataStore.INSTANCE.getMSex() != 0) {
            return;
        }
        FrameLayout accostLayout = rootView.findViewById(R.id.layout_hello_num);
        int accostNum = UserDataStore.INSTANCE.getAccost_num();
        if (accostNum > 0) {
            accostLayout.setVisibility(View.VISIBLE);
            TextView number = rootView.findViewById(R.id.tv_helloNum);
            if (accostNum > 99) {
                number.setText("99+");
            } else {
                number.setText(ActivityUtils.toString(accostNum));
            }
        } else {
            accostLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Checks run in order: missing inputs or UI_W leave the view unchanged, and a closed same-city
     * hides it. The image is then picked by feature group. The entry is shown when getMSex() is 1
     * and getA() is true, or for UI_T and UI_FJCL whatever the config says, and hidden otherwise.
     */
    private void updateSameCityEntry(View rootView, TLDCSwitchConfigRes tldcSwitchConfigRes) {
        if (rootView == null || tldcSwitchConfigRes == null) {
            return;
        }
        if (AbilityChecker.matchesAny(FeatureKey.UI_W)) {
            return;
        }
        ImageView sameCityEntry = rootView.findViewById(R.id.iv_sxc);
        if (sameCityEntry == null) {
            return;
        }
        if (AppCache.isCloseSameCity()) {
            sameCityEntry.setVisibility(View.GONE);
            return;
        }
        // If neither feature group matches, the image set in the layout stays.
        if (AbilityChecker.matchesAny(FeatureKey.UI_YDD, FeatureKey.UI_AXY, FeatureKey.UI_MEIAI, FeatureKey.UI_FJYA, FeatureKey.UI_V)) {
            sameCityEntry.setImageResource(R.drawable.tccllive_img_fate_detect_day);
        } else if (AbilityChecker.matchesAny(FeatureKey.UI_TCCL)) {
            sameCityEntry.setImageResource(R.drawable.live_img_sxc);
        }
        if (UserDataStore.INSTANCE.getMSex() == 1 && tldcSwitchConfigRes.getA()) {
            sameCityEntry.setVisibility(View.VISIBLE);
        } else if (AbilityChecker.matchesAny(FeatureKey.UI_T, FeatureKey.UI_FJCL)) {
            sameCityEntry.setVisibility(View.VISIBLE);
        } else {
            sameCityEntry.setVisibility(View.GONE);
        }
    }

    /**
     * The entry shows only when getMSex() is 0, getL() is true, and neither the UI_MEIAI/UI_T
     * check nor the closed-notice check applies; otherwise it is hidden. Without a top activity it
     * is still made visible but gets no click handler.
     */
    private void updateOnlineNoticeEntry(View rootView, TLDCSwitchConfigRes tldcSwitchConfigRes) {
        View onlineNoticeEntry = rootView.findViewById(R.id.iv_onlinenotice);
        if (onlineNoticeEntry == null) {
            return;
        }
        if (UserDataStore.INSTANCE.getMSex() != 0) {
            onlineNoticeEntry.setVisibility(View.GONE);
            return;
        }
        boolean isFateAngelHide = AbilityChecker.matchesAny(FeatureKey.UI_MEIAI, FeatureKey.UI_T);
        boolean isOnlineNoticeClosed = AbilityChecker.isOnlineNoticeClosed();
        if (tldcSwitchConfigRes.getL() && !isFateAngelHide && !isOnlineNoticeClosed) {
            Logger.info("加载上线通知入口--女号");
            onlineNoticeEntry.setVisibility(View.VISIBLE);
            Activity activity = AppContext.getTopActivity();
            if (activity == null) {
                return;
            }
            onlineNoticeEntry.setOnClickListener(view -> openAccostAide(activity, view));
            return;
        }
        onlineNoticeEntry.setVisibility(View.GONE);
    }

    /**
     * Callback for the config load. status is not read; the config is fetched again from the
     * repository, and a null result just logs and returns.
     */
    private void applySwitchConfig(WeakReference<View> rootReference, int status) {
        View rootView = rootReference.get();
        if (rootView == null || !rootView.isAttachedToWindow()) {
            return;
        }
        TLDCSwitchConfigRes tldcSwitchConfigRes = SwitchConfigRepo.getInstance().getInitInfo();
        if (tldcSwitchConfigRes == null) {
            Logger.debug("功能入口开关配置--数据为空");
            return;
        }
        Logger.verbose("功能入口开关配置--数据= " + tldcSwitchConfigRes);
        updateSameCityEntry(rootView, tldcSwitchConfigRes);
        updateOnlineNoticeEntry(rootView, tldcSwitchConfigRes);
    }

    /**
     * UI3 uses R.id.layout_new and every other channel uses R.id.layout, matching the layout
     * updateEntryMode shows.
     */
    private View findEntryRoot(View rootView) {
        if (AppSwitches.channel == FeatureKey.UI3) {
            return rootView.findViewById(R.id.layout_new);
        }
        return rootView.findViewById(R.id.layout);
    }

    /**
     * Runs only on UI3. getI() switches both images and the badge's right margin, set in pixels:
     * 20 when true, 50 when false.
     */
    private void updateWhoLookMeLayout(View entryRoot, TLDCUserMoney userMoney) {
        if (AppSwitches.channel != FeatureKey.UI3 || entryRoot == null || userMoney == null) {
            return;
        }
        Logger.info("谁看过我--UI3--入口UI修改");
        FrameLayout whoLookMeNumTips = entryRoot.findViewById(2131298528);
        ImageView whoLookMeBg = entryRoot.findViewById(R.id.iv_fm_bg);
        ImageView whoLookMeIcon = entryRoot.findViewById(R.id.iv_fm);
        // The cast needs the badge's parent to be a FrameLayout; setLayoutParams at the end
        // applies the changed margin.
        ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) whoLookMeNumTips.getLayoutParams();
        if (userMoney.getI()) {
            whoLookMeBg.setImageResource(R.drawable.live_img_ui3_inmsglist_fm);
            whoLookMeIcon.setImageResource(R.drawable.live_img_ui3_inmsglist_fate_detect);
            layoutParams.setMargins(0, 0, 20, 0);
        } else {
            Logger.info("谁看过我--修改大图");
            whoLookMeBg.setImageResource(R.drawable.live_img_ui3_inmsglist_fm_un_open);
            whoLookMeIcon.setImageResource(R.drawable.live_img_ui3_inmsglist_fate_detect_un_open);
            layoutParams.setMargins(0, 0, 50, 0);
        }
        whoLookMeNumTips.setLayoutParams(layoutParams);
    }

    /**
     * getMSex() of 1 opens ActivityAccostAideMan and any other value opens ActivityAccostAide,
     * each with its own tracking event.
     */
    private static void openAssistant(Activity activity, View view) {
        int mSex = UserDataStore.INSTANCE.getMSex();
        Logger.debug("上线通知入口点击：性别= " + mSex);
        if (mSex == 1) {//男
            AppUtils.openActivity(activity, ActivityAccostAideMan.class, false);
            ActivityUtils.trackEvent(activity, "click_HiAssistant_InMsgListPage_Male");
        } else {
            AppUtils.openActivity(activity, ActivityAccostAide.class, false);
            ActivityUtils.trackEvent(activity, "click_HiAssistant_InMsgListPage");
        }
    }

    private static void openCustomerService(Activity activity, View view) {
        Logger.info("客服--入口--点击事件");
        ActivityUtils.trackEvent(activity, "click_ContactCS_InMsgListPage");
        ActivityUtils.startCustomerWeb(activity);
    }

    private static void openWhoLookMe(View view) {
        Logger.info("谁看过我--入口--点击事件");
        AppRouter.INSTANCE.openVisitorPage();
    }

    private static void openCallRecords(Activity activity, View view) {
        Logger.info("通话记录点击事件");
        AppUtils.openActivity(activity, CallRecordsActivity.class, false);
    }

    /**
     * Rechecks the closed flag at click time and hides the entry if it is set.
     * isClickAllowed(1000) throttles repeated clicks. With ImageRadius enabled, the dialog manager
     * on FateAngelCoordinator is reused, or created and stored so later clicks share it; otherwise
     * DailyFateLauncher opens the screen.
     */
    private static void handleSameCityClick(View sameCityEntry, Activity activity, View view) {
        if (AppCache.isCloseSameCity()) {
            sameCityEntry.setVisibility(View.GONE);
            return;
        }
        if (AppUtils.isClickAllowed(1000)) {
            Logger.debug("功能入口开关配置--每日缘分点击事件");
            if (ImageRadius.isEnabled()) {
                FateAngelDialogManager mFateAngelDialogManager = FateAngelCoordinator.getInstance().getManager();
                if (null == mFateAngelDialogManager) {
                    mFateAngelDialogManager = new FateAngelDialogManager();
                    FateAngelCoordinator.getInstance().setManager(mFateAngelDialogManager);
                }
                mFateAngelDialogManager.setExhibited(true);
                mFateAngelDialogManager.open(activity, 1, null);
            } else {
                DailyFateLauncher.launch(activity);
            }
        }

    }

    private static void openAccostAide(Activity activity, View view) {
        AppUtils.openActivity(activity, ActivityAccostAide.class, false);
    }

    /**
     * Opens the system app-details settings for the fixed package name. If starting it throws, for
     * example because no activity handles the intent, the try/catch logs the error and the click
     * does nothing.
     */
    private static void openAppSettings(View view) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", "example.chat.app", null);
        intent.setData(uri);
        try {
            Activity activity = AppContext.getTopActivity();
            if (activity != null) {
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
