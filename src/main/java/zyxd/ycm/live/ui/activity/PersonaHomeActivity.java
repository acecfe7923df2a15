/*
 * Shows another user's profile page and keeps it in sync with app events. onCreate works out the
 * viewer id, reads the target id from the intent and wires the views and switches. Every onResume
 * then asks for report data and persona data, and renderPersona passes the result to
 * PersonaCentreHelper bind calls in a fixed order. The last response is kept in personaRespond, so
 * like and follow events can patch it and rebind without a new fetch. homeHelper.likeRunning
 * decides whether persona data is fetched again, and the next-user fields in UserDataStore are
 * cleared whenever the page closes.
 */
package zyxd.ycm.live.ui.activity;

import app.display.ImageRadius;

import chat.ChatHelper;

import org.greenrobot.eventbus.Subscribe;

import app.common.AnalyticsTracker;
import app.common.AppConfig;
import app.common.AppContext;
import app.common.AppUtils;
import app.common.Logger;
import app.common.PurchaseState;
import app.common.ResourceReleaser;
import app.common.ToastUtil;

import events.DynamicLikeEvent;
import events.GiftOpenEvent;
import events.GuardDataEvent;
import events.RefreshEvent;

import app.ui.PickerHelper;
import app.ui.ProfileTipsHelper;

import listener.NextUserListener;

import app.chat.ui.HomepageHolder;
import app.chat.ui.PersonaCentreHelper;

import statusbar.StatusBarHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import api.ApiCallback;
import api.CommentApi;

import theme.LayoutIds;

import com.google.gson.Gson;
import com.jaltavel.baselibrary.bean.TLDCHttpResult;
import com.jaltavel.baselibrary.bean.TLDCLaunchPersonHomeEvent;
import com.jaltavel.baselibrary.bean.TLDCNextUserList;
import com.jaltavel.baselibrary.bean.TLDCPersonaDynamicSimpleRespond;
import com.jaltavel.baselibrary.bean.TLDCPersonaRespond;
import com.jaltavel.baselibrary.bean.TLDCTest;
import com.jaltavel.baselibrary.bean.TLDCUserCoReportReq;
import com.jaltavel.baselibrary.bean.TLDCUserCoReportRes;
import com.jaltavel.baselibrary.event.LikeEvent;
import com.jaltavel.baselibrary.event.PageEvent;
import com.jaltavel.baselibrary.event.RelationshipCancelEvent;
import com.jaltavel.baselibrary.event.UpdatePersonalEve;
import com.jaltavel.baselibrary.event.UserInfoCallClick;
import com.jaltavel.baselibrary.event.task.EventMsg;
import com.jaltavel.baselibrary.event.task.EventReceiver;
import com.jaltavel.baselibrary.event.task.EventTask;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import zyxd.ycm.live.R;
import zyxd.ycm.live.base.BasePage;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.mvp.presenter.FindPresenter;
import zyxd.ycm.live.ui.family.giftwall.FamilyGiftWallViewModel;
import zyxd.ycm.live.ui.view.BottomDialog;
import app.live.utils.ActivityUtils;
import app.live.utils.AppCache;
import app.live.utils.DialogUtil;
import app.live.utils.RechargeDialogs;

/**
 * Receives the next-user list from findPresenter through onNextUserList; the EventReceiver
 * callback does nothing.
 */
public class PersonaHomeActivity extends BasePage implements NextUserListener, EventReceiver {

    private final FindPresenter findPresenter = new FindPresenter();
    private final PersonaCentreHelper homeHelper = new PersonaCentreHelper();
    /**
     * Id of the profile being shown, read from the intent extra "userId"; it is 0 if the extra is
     * missing and is reset to 0 when the page closes.
     */
    private long targetUserId;
    /**
     * Viewer id, taken from UserDataStore or else from shared preferences.
     */
    private long currentUserId;
    /**
     * Last rendered response; it is null before the first load and after onDestroy, which makes
     * the event handlers return early.
     */
    private TLDCPersonaRespond personaRespond;
    /**
     * Set by GiftOpenEvent and used up by the next onResume, so the forbid dialog shows once per
     * event.
     */
    private boolean giftDialogPending;
    /**
     * Read by onPause, which only touches the voice views when this is positive.
     */
    private int voiceTime;
    private FamilyGiftWallViewModel giftWallViewModel;

    /**
     * Updates an item only when its getA id is non-empty and equals the event's dynamic id, and
     * then copies the event's like count and liked flag into it.
     */
    private static void applyDynamicLike(DynamicLikeEvent event, TLDCPersonaDynamicSimpleRespond item) {
        String targetId = item.getA();
        if (TextUtils.isEmpty(targetId) || !targetId.equals(event.getDynamicId())) {
            return;
        }
        boolean liked = event.isLiked();
        item.setH(event.getLikeCount());
        item.setI(liked);
    }

    private static void dismissPopup(BottomDialog popup, View popupView) {
        popup.dismiss();
    }

    /**
     * The offset is capped at 255 and negative overscroll values are skipped, so the alpha stays
     * between 0 and 255: a scroll of 400 gives 255 and 120 gives 120.
     */
    private void onScrollChanged(View scrollView, int left, int top, int oldLeft, int oldTop) {
        // clamp the scroll offset to the alpha range
        top = top > 255 ? 255 : top;
        if (top >= 0) {
            homeHelper.updateTopBarAlpha(this, top);
        }
    }

    /**
     * A response can arrive after the page is finishing or destroyed, or can be null; in those
     * cases nothing is rendered.
     */
    private void onPersonaLoaded(TLDCPersonaRespond rsp) {
        if (!isFinishing() && !isDestroyed() && rsp != null) {
            renderPersona(rsp);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void personaEvent(PageEvent eve) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoCallClick(UserInfoCallClick event) {
        // The chat page is opened from whichever activity is on top, not necessarily from this
        // page.
        homeHelper.openChatPage(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), targetUserId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Opengift_(GiftOpenEvent event) {
        giftDialogPending = true;
        Logger.info("pageHome Opengift_");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdatePersonalEve(UpdatePersonalEve eve) {
        Logger.info("pageHome 刷新页面数据 UpdatePersonalEve");
        // Only update type 0 is handled. A forced update clears likeRunning first, so
        // requestPersonaData really fetches the persona instead of returning early.
        if (eve.getUpdateType() == 0) {
            if (eve.getForce()) {
                homeHelper.likeRunning = false;
            }
            requestPersonaData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GuardOpenEvent(GuardDataEvent eve) {
        Logger.info("pageHome 刷新守护数据 GuardOpenEvent");
        // For type 0, onResume is called directly, which runs the resume path again: the pending
        // dialog check and the refresh unless the skip flag is set.
        if (eve.getType() == 0) {
            onResume();
        }
    }

    /**
     * The view model is null after onDestroy. This activity is the lifecycle owner, so results
     * stop arriving once it is destroyed.
     */
    private void loadGiftWall(String blood) {
        if (giftWallViewModel != null) {
            giftWallViewModel.getGiftWall(targetUserId).observe(this,
                    res -> PersonaHomeActivity.this.onGiftWallResult(blood, res));
        }
    }

    private void bindScrollListener() {
        findViewById(R.id.suaping).setOnScrollChangeListener(
                (v, l, t, oldL, oldT) -> PersonaHomeActivity.this.onScrollChanged(v, l, t, oldL, oldT));
    }

    /**
     * The report request is sent every time, but the persona fetch is skipped while likeRunning is
     * true. Both requests go through addDisposable, so they are tied to this page.
     */
    private void requestPersonaData() {
        addDisposable(CommentApi.userCoReport(new TLDCUserCoReportReq(UserDataStore.INSTANCE.getMUserId(), targetUserId), new ApiCallback() {
            @Override
            public void onSuccess(Object bean, String msg, int code, int param) {
                super.onSuccess(bean, msg, code, param);
                if (bean instanceof TLDCUserCoReportRes) {
                    homeHelper.bindTestInvite(PersonaHomeActivity.this, (TLDCUserCoReportRes) bean);
                }
            }
        }));
        if (homeHelper.likeRunning) {
            Logger.info("个人主页--不刷新--他人");
            return;
        }
        addDisposable(PersonaHomePageData.getInstance().loadPersona(targetUserId, rsp ->
                PersonaHomeActivity.this.onPersonaLoaded(rsp)));
    }

    /**
     * Emptying the stored next-user message means the next page opened by a sex-1 viewer asks for
     * the list again in onCreate, before this page finishes.
     */
    private void clearUserAnimState() {
        UserDataStore store = UserDataStore.INSTANCE;
        store.setUseranim_msg("");
        store.setUseranim_num(0);
        store.setUseranim_page(0);
        targetUserId = 0;
        finish();
    }

    private void bindClickListeners() {
        findViewById(R.id.persona_close).setOnClickListener(v -> PersonaHomeActivity.this.onCloseClick(v));
    }

    /**
     * Fallback id from preferences; it is 0 when nothing has been stored.
     */
    private long getCachedUserId() {
        return getSharedPreferences("kotlin_demo_file", MODE_PRIVATE)
                .getLong("user_id", 0);
    }

    /**
     * If both sources give 0, the method shows a toast and returns before reading the intent, so
     * targetUserId stays 0 and the helper gets neither an id nor its gift views. A non-zero
     * fallback is cached again through AppCache.
     */
    private void initUserId() {
        currentUserId = UserDataStore.INSTANCE.getMUserId();
        if (currentUserId == 0) {
            currentUserId = getCachedUserId();
            if (currentUserId == 0) {
                ToastUtil.show("应用异常，请退出重新登录！");
                return;
            }
            AppCache.cacheUserId(this, currentUserId);
        }
        Intent intent = getIntent();
        if (intent != null) {
            long userId = intent.getLongExtra("userId", 0);
            targetUserId = userId;
            homeHelper.setHelperUserId(userId);
            homeHelper.initGiftViews(this);
        }
    }

    /**
     * The response is stored first, so events can patch it even for a banned or closed account.
     * Ban 1 or logout 2 shows the forbid view and returns before any section is bound. Note that
     * personaRole is set for sex-1 viewers before those checks.
     */
    private void renderPersona(TLDCPersonaRespond rsp) {
        personaRespond = rsp;
        if (UserDataStore.INSTANCE.getMSex() == 1) {
            PurchaseState.personaRole = rsp.getM();
        }
        if (rsp.getBan() == 1) {
            new DialogUtil().showForbidView(this, "对方违反平台相关规定，已被封号。谨防受骗！");
            return;
        }
        if (rsp.getLogout() == 2) {
            new DialogUtil().showForbidView(this, "对方已注销账号。");
            return;
        }
        // The gift wall loads asynchronously and binds later, in onGiftWallResult.
        loadGiftWall(rsp.getL());
        PurchaseState.personaLevel = rsp.getY();
        homeHelper.bindHeaderAvatar(this, rsp, targetUserId, 0);
        homeHelper.bindPersonaInfo(this, rsp, targetUserId);
        homeHelper.bindFollowState(this, targetUserId, rsp);
        homeHelper.bindPersonaLayout(this, rsp, targetUserId, 0);
        homeHelper.bindCoverButton(this, rsp, targetUserId, 0);
        homeHelper.bindBanner(this, rsp, targetUserId, 0);
        homeHelper.bindPhotoSection(this, rsp, targetUserId, 0);
        homeHelper.bindVoiceSign(this, rsp, targetUserId, 0);
        homeHelper.bindSign(this, rsp, targetUserId, 0);
        // Kept here so onPause can stop the voice countdown with the right length.
        voiceTime = rsp.getVoiceTime();
        homeHelper.bindUserInfo(this, rsp, targetUserId, 0);
        homeHelper.bindFamily(this, rsp);
        homeHelper.bindIntroduce(this, rsp, targetUserId, 0);
        homeHelper.bindLikeButton(this, rsp, targetUserId, 0);
        homeHelper.bindRelations(this, rsp);
        new ProfileTipsHelper().showTips(this, rsp, (int) targetUserId);
        homeHelper.bindPersonaSections(this, rsp, targetUserId, 0);
        RechargeDialogs.showVideoTips(this, rsp.getCallGiveGold(), rsp.getM());
        Logger.debug("混流开关：", rsp.getMixedFlow() + "");
        // The mixed-flow flag is written to the global config on every render.
        AppConfig.INSTANCE.setMixVideo(rsp.getMixedFlow());
        homeHelper.bindActionButtons(this, rsp, targetUserId);
        homeHelper.bindOfficialTip(this, rsp, targetUserId, 0);
    }

    private void onCloseClick(View v) {
        destroyPage();
    }

    /**
     * A failed result is ignored and the gift wall section stays as it was.
     */
    private void onGiftWallResult(String blood, TLDCHttpResult result) {
        if (result.isSuccess()) {
            List gifts = (List) result.getData();
            homeHelper.bindFamilyGiftWall(this, targetUserId, blood, gifts);
        }
    }

    /**
     * The index is reset to -1 and the page count to the list size. The button hides when -1 >=
     * size - 1, which happens only for an empty list. For example, a size of 1 gives -1 >= 0,
     * which is false, so the button shows unless the target is a special user.
     */
    @Override
    public void onNextUserList(TLDCNextUserList nextUserList) {
        Logger.debug("nextuserid", "1111111111   " + nextUserList.getA().size());
        UserDataStore store = UserDataStore.INSTANCE;
        store.setUseranim_num(-1);
        store.setUseranim_msg(new Gson().toJson(nextUserList));
        store.setUseranim_page(nextUserList.getA().size());
        Logger.debug("getNextUserList", store.getUseranim_msg());
        if (store.getUseranim_num() >= store.getUseranim_page() - 1) {
            Logger.debug("acaca", "隐藏" + store.getUseranim_num());
            findViewById(R.id.img_nextuser).setVisibility(View.GONE);
        } else {
            Logger.debug("acaca", "显示" + store.getUseranim_num());
            if (!ImageRadius.isSpecialUser(targetUserId)) {
                findViewById(R.id.img_nextuser).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.img_nextuser).setVisibility(View.GONE);
            }
        }
    }

    /**
     * The view model and the holder registration happen before any load. The presenter is attached
     * before it is asked for the next-user list. initUserId runs before the switch bindings so
     * they receive targetUserId. The data itself is fetched in onResume, not here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.personaHome());
        PurchaseState.personaRole = 0;
        giftWallViewModel = new ViewModelProvider(this).get(FamilyGiftWallViewModel.class);
        HomepageHolder.getInstance().setCurrent(homeHelper);
        findPresenter.attachView(this);
        AppContext.setCurrentActivity(this);
        AnalyticsTracker.trackEventWithDefaults("load_Personal_Page");
        findViewById(R.id.top_bar)
                .setBackgroundResource(R.drawable.bg_personal_top_false);
        UserDataStore store = UserDataStore.INSTANCE;
        // The next-user list is requested only for sex-1 viewers who have no stored list.
        if (store.getMSex() == 1 && "".equals(store.getUseranim_msg())) {
            findPresenter.requestNextUserList(new TLDCTest(getCachedUserId()));
        }
        bindClickListeners();
        initUserId();
        homeHelper.bindSwitchClicks(this, targetUserId, 0);
        homeHelper.bindSwitchButtons(this, targetUserId, 0);
        bindScrollListener();
    }

    /**
     * Unregisters the page, releases the helper and the shared caches, resets likeRunning so the
     * next page starts fresh, and nulls the fields so that late event handlers return early.
     */
    @Override
    protected void onDestroy() {
        EventTask.getInstance().unregister(this);
        findPresenter.detachView();
        homeHelper.releaseViews(this);
        super.onDestroy();
        StatusBarHelper.of(false, true).apply();
        homeHelper.likeRunning = false;
        homeHelper.releaseGiftAndVoice();
        ResourceReleaser.release();
        PersonaHomePageData.getInstance().clear();
        PickerHelper.getInstance().clearListener();
        HomepageHolder.getInstance().release(homeHelper);
        ChatHelper.getInstance().clear();
        personaRespond = null;
        giftWallViewModel = null;
    }

    /**
     * Works only while likeRunning is true and a response exists. It patches the cached dynamics
     * in place, so a later rebind keeps the new counts, then updates the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicLikeEvent(DynamicLikeEvent event) {
        if (personaRespond == null || !homeHelper.likeRunning) {
            return;
        }
        List<TLDCPersonaDynamicSimpleRespond> dynamics = personaRespond.getQ3();
        if (dynamics != null) {
            dynamics.forEach(item -> applyDynamicLike(event, item));
        }
        homeHelper.updateDynamicLikes(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLaunchPersonHomeEvent(TLDCLaunchPersonHomeEvent event) {
        // When another profile launch arrives, this page resets the next-user state and finishes.
        clearUserAnimState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEventChange(LikeEvent event) {
        // Only the follow state is rebound, after the cached response is patched with setZ.
        if (personaRespond != null) {
            personaRespond.setZ(event.getLike());
            homeHelper.bindFollowState(this, targetUserId, personaRespond);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.info("pageHome onPause");
        homeHelper.onPersonaPause();
        // Runs only when the persona has a voice clip. When voice is enabled, it swaps the icons
        // and stops the timer countdown using voiceTime; it also stops playback if the helper
        // reports the voice as muted.
        if (voiceTime > 0) {
            if (PurchaseState.voiceEnabled) {
                ImageView voiceOn = (ImageView) findViewById(R.id.voice_sign_voice_close);
                ImageView voiceOff = (ImageView) findViewById(R.id.voice_sign_voice_open);
                voiceOn.setVisibility(View.VISIBLE);
                voiceOff.setVisibility(View.GONE);
                PickerHelper.getInstance().stopCountdown((TextView) findViewById(R.id.voice_sign_voice_timer),
                        voiceTime, voiceOff);
            }
            if (homeHelper.isVoiceMuted()) {
                homeHelper.stopVoice();
            }
        }
        StatusBarHelper.of(false, true).apply();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRelationshipCancelEvent(RelationshipCancelEvent eve) {
        // Fetches the data again; the persona part is still skipped while likeRunning is true.
        requestPersonaData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.info("pageHome onResume");
        AppContext.setCurrentActivity(this);
        homeHelper.refreshGiftCount(this);
        // The flag is cleared before the dialog is built, and addDialog registers the dialog with
        // the page.
        if (giftDialogPending) {
            giftDialogPending = false;
            Logger.info("禁止弹窗 personHome");
            BottomDialog popup = new BottomDialog(this, R.layout.dialog_forbid_tips);
            popup.setOnClick(R.id.chat_tips_iv_close, v -> dismissPopup(popup, v));
            popup.show();
            addDialog(popup);
        }
        homeHelper.onPersonaResume();
        // The skip flag works once: it is consumed here, so the following resume refreshes
        // normally.
        if (PersonaHomePageData.getInstance().isSkipRefresh()) {
            PersonaHomePageData.getInstance().setSkipRefresh(false);
        } else {
            requestPersonaData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRename(RefreshEvent event) {
        // Only clears likeRunning; the next resume or update event does the actual fetch.
        homeHelper.likeRunning = false;
    }

    /**
     * Presenter errors are not handled and leave the page unchanged.
     */
    @Override
    public void onError(int errorCode, int statusCode, String errorMessage) {
    }

    @Override
    public void onReceiver(EventMsg msg) {
    }

    /**
     * clearUserAnimState, reached through destroyPage, calls finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        destroyPage();
    }

    /**
     * Both branches clear the next-user state and finish. A page opened from a notification first
     * starts the home screen, so closing it does not leave the app.
     */
    public void destroyPage() {
        Logger.info("销毁页面");
        PurchaseState.personaRole = 0;
        HomepageHolder.getInstance().release(homeHelper);
        PersonaHomePageData.getInstance().clear();
        EventTask.getInstance().unregister(this);
        if (AppUtils.isFromNotification(getIntent())) {
            ActivityUtils.startHomeFromNotify(this, false);
            clearUserAnimState();
        } else {
            clearUserAnimState();
        }
    }
}
