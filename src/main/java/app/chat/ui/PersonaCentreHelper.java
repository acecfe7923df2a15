/*
 * Drives a user profile page by binding one TLDCPersonaRespond into views that an Activity already
 * holds, looked up by resource id. Public bind* methods take the activity, the response, the
 * viewed user's id and a pageType; pageType 1 marks the viewer's own page and enables edit
 * entries, and 0 marks another user's page. Banner page changes, the voice sign player and
 * onVideoPrepared all feed shared flags that updateVolume combines into the video volume.
 * bindPersonaInfo schedules a delayed accost bubble, which onPersonaPause and onPersonaResume
 * suspend and resume. setHelperUserId, releaseAll, releaseGiftAndVoice and releaseViews reset
 * per-user state and detach views.
 */
package app.chat.ui;

import org.greenrobot.eventbus.EventBus;

import app.adapter.MedalAdapter;
import app.adapter.PersonaBannerAdapter;
import app.adapter.RelationUserAdapter;
import app.adapter.TagAdapter;

import api.ApiCallback;
import api.CommentApi;


import app.callback.ResultCallback;

import app.common.ActivityChecker;
import app.common.AnalyticsTracker;
import app.common.AppContext;
import app.common.AppUtils;
import app.common.CacheStrategy;
import app.common.ImageLoader;
import app.common.ImageSetter;
import app.common.KeyValueStore;
import common.LikeApi;
import app.common.Logger;
import app.common.PurchaseState;
import app.common.ResourceReleaser;
import common.SvgaCallback;
import app.common.ToastUtil;

import decoration.SpaceDecoration;

import events.DynamicLikeEvent;
import event.PersonaRefreshEvent;

import feature.AbilityChecker;
import feature.FeatureKey;

import gift.BaseGiftHandler;
import gift.GiftSendCallback;


import layout.LayoutManagerFactory;

import app.dialog.AuctionRelationDialogManager;

import f8.ColorUtil;
import app.common.DateUtils;
import app.common.ScreenMetrics;
import res.DrawableUtil;
import res.StringUtil;

import room.RoomState;

import app.route.AppRouter;
import app.route.Navigator;
import app.route.PermissionChecker;
import app.manager.VoicePlayer;

import statusbar.StatusBarHelper;

import app.ui.AppConfig;
import app.ui.EditProfileManager;
import app.ui.IntimateDialogHelper;
import app.ui.UserInfoEditor;
import app.ui.VerifyNavigator;
import app.ui.VideoCallDispatcher;

import app.display.ImageRadius;
import view.ViewSkin;

import widget.DelegateView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.to.aboomy.pager2banner.Banner;
import com.jaltavel.baselibrary.bean.TLDCAuctionRelation;
import com.jaltavel.baselibrary.bean.TLDCCancelFollow;
import com.jaltavel.baselibrary.bean.TLDCColorData;
import com.jaltavel.baselibrary.bean.TLDCDynamicInfo;
import com.jaltavel.baselibrary.bean.TLDCEditInfoOne;
import com.jaltavel.baselibrary.bean.TLDCEditUserBaseInfo;
import com.jaltavel.baselibrary.bean.TLDCEditUserDetailInfo;
import com.jaltavel.baselibrary.bean.TLDCEditUserDetailRequest;
import com.jaltavel.baselibrary.bean.TLDCFollow;
import com.jaltavel.baselibrary.bean.TLDCGift;
import com.jaltavel.baselibrary.bean.TLDCGiftWallVOList;
import com.jaltavel.baselibrary.bean.TLDCGold;
import com.jaltavel.baselibrary.bean.TLDCMedalBean;
import com.jaltavel.baselibrary.bean.TLDCNextUserList;
import com.jaltavel.baselibrary.bean.TLDCPersonaDynamicRespond;
import com.jaltavel.baselibrary.bean.TLDCPersonaRespond;
import com.jaltavel.baselibrary.bean.TLDCUserCoReportReq;
import com.jaltavel.baselibrary.bean.TLDCUserCoReportRes;
import com.jaltavel.baselibrary.callback.CallbackInt;
import com.jaltavel.baselibrary.event.LikeEvent;
import com.jaltavel.baselibrary.event.UpdatePersonalEve;
import com.jaltavel.baselibrary.utils.http.RequestManagerNew;
import com.jaltavel.baselibrary.view.PersonaShimmerTextView;
import com.jaltavel.baselibrary.widget.VoicePlayView;
import com.jaltavel.baselibrary.view.round.RoundLinearLayout;
import com.jaltavel.baselibrary.view.round.RoundTextView;
import com.jaltavel.baselibrary.widget.FixedTextureVideoView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import zyxd.fish.chat.data.MessageSendHelper;
import zyxd.fish.chat.gift.GiftPanel;
import zyxd.fish.chat.widget.GiftDisplayView;
import zyxd.fish.chat.widget.LevelView;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.ui.activity.ActivitySignTrueLove;
import zyxd.ycm.live.ui.activity.AlbumActivity;
import zyxd.ycm.live.ui.activity.AlbumOwnActivity;
import zyxd.ycm.live.ui.activity.DynamicOtherActivity;
import zyxd.ycm.live.ui.activity.DynamicSelfActivity;
import zyxd.ycm.live.ui.activity.PersonaHomePageData;
import zyxd.ycm.live.ui.activity.VerifyCentreActivity;
import zyxd.ycm.live.ui.medal.MedalListActivity;
import zyxd.ycm.live.ui.view.FamilyGiftWallPanel;
import zyxd.ycm.live.ui.view.IntroduceView;
import zyxd.ycm.live.ui.view.MyIndicatorView;
import zyxd.ycm.live.ui.view.MyLoveCharacterView;
import zyxd.ycm.live.ui.view.PersonFamilyView;
import app.live.utils.ActivityUtils;
import app.live.utils.DynamicNavigator;
import app.live.utils.PageLauncher;
import app.live.utils.EtcNavigator;
import app.live.utils.SoundSettings;
import zyxd.ycm.live.web.MyWebPageTransparent;

/**
 * Extends BaseGiftHandler so a GiftPanel can call back into onGiftSent; initGiftViews registers
 * this instance with the panel. One instance holds per-page state, so the setHelperUserId and
 * release methods are what keep data from one viewed user out of the next.
 */
public class PersonaCentreHelper
        extends BaseGiftHandler {
    /**
     * Palette for label chips in card UI mode; buildTagColor picks an entry by label index modulo
     * its length, so with eight entries the ninth label reuses the first colour.
     */
    private static final String[] TAG_COLORS = new String[]{"#FF5596", "#ADA2FF", "#C155FF", "#FF5555", "#31BDFD", "#FF9C1B", "#FF5596", "#8163FF"};
    /**
     * Activity that scheduled the pending bubble; postAccostBubble reads it back and
     * clearPendingState drops it once the bubble shows or the user changes.
     */
    private WeakReference<Activity> activityRef;
    /**
     * elapsedRealtime() instant at which the bubble may appear; 0 means nothing is scheduled, and
     * resumeBubble treats any value of 0 or less as no pending bubble.
     */
    private long bubbleShowAt;
    /**
     * Set only after showBubble manages to show the popup; canShowBubble then refuses further
     * bubbles until setHelperUserId sees a different id or releaseAll runs.
     */
    private boolean bubbleShown;
    private PopupWindow bubblePopup;
    /**
     * Adapter currently attached to the Banner; bindBanner pushes fresh response data into it
     * through refreshBannerInfo when the banner content is unchanged, and the thumbnail click
     * replaces it.
     */
    private PersonaBannerAdapter bannerAdapter;
    /**
     * True only while the banner has a video page and shows position 0; updateVolume mutes the
     * video whenever this is false.
     */
    private boolean currentPageVideo;
    /**
     * Pending auto-dismiss for the bubble, posted 15000 ms after it shows and removed by
     * dismissBubble so it never runs after a manual dismiss.
     */
    private Runnable dismissRunnable;
    /**
     * Dynamics of the bound response, kept so updateDynamicLikes can patch like state from events
     * without a rebind.
     */
    private LinkedHashMap<TLDCDynamicInfo, TLDCPersonaDynamicRespond> dynamicInfoMap;
    /**
     * 70 dp in pixels: side of the square thumbnails in the dynamics row and the photo row.
     */
    private final int avatarSize;
    /**
     * 30 dp in pixels: side of the play icon laid over video dynamics.
     */
    private final int avatarStep;
    private GiftDisplayView giftDisplayView;
    private GiftPanel giftPanel;
    private boolean hasCoverIcon;
    /**
     * Created in initGiftViews and used to open relation dialogs; releaseAll and
     * releaseGiftAndVoice clear it and drop the reference.
     */
    private AuctionRelationDialogManager chatHelper;
    /**
     * Id of the user whose page is bound; it is the gift target, the personality test target and
     * the self check in bindRelations and bindFamily.
     */
    private long helperUserId;
    /**
     * Starts at 1 (own page), so sound stays muted until a binder sets 0; bindHeaderAvatar,
     * bindBanner, startBanner and bindVoiceSign overwrite it.
     */
    private int currentPageType;
    /**
     * This field and the next five are the cache key of the last banner build; isSameBannerData
     * compares them so a rebind with identical data skips rebuilding the Banner.
     */
    private long lastUserId;
    private int lastPageType;
    private boolean lastHasVideo;
    private int lastIndex;
    private List<String> cachedBanners;
    private List<String> cachedSmallBanners;
    public Boolean likeRunning;
    /**
     * True while a voice sign plays on another user's page; updateVolume then forces the video
     * silent so the two never sound together.
     */
    private boolean mutedByVoice;
    /**
     * Mirrors the page lifecycle through onPersonaPause and onPersonaResume; while true,
     * canShowBubble refuses the bubble.
     */
    private boolean paused;
    /**
     * True when this class paused the video, or the video became ready while paused;
     * onPersonaResume restarts the player only in that case.
     */
    private boolean pausedByWindow;
    /**
     * Target user id of the pending bubble; scheduleBubble compares it with a new id to decide
     * whether to keep the old show time.
     */
    private long pendingOtherId;
    private TLDCPersonaRespond pendingRespond;
    /**
     * Runnable currently posted on the main handler for the bubble, kept so cancelPendingBubble
     * can remove it; null when nothing is posted.
     */
    private Runnable pendingPostRunnable;
    /**
     * Sound toggle icon, kept so onPersonaResume can redraw it after the setting changed
     * elsewhere.
     */
    private ImageView soundIcon;
    /**
     * 9 dp in pixels: right margin after each thumbnail in the dynamics and photo rows.
     */
    private final int smallMargin;
    /**
     * Player handed over by onVideoPrepared; setVideoMuted, onPersonaPause and onPersonaResume act
     * on it only while it is non-null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Nickname of the viewed user, set in bindPersonaInfo and sent along with gifts.
     */
    private String targetNickName;
    private long targetUserId;
    private VoicePlayView voicePlayView;
    /**
     * Set true when a voice sign starts and false when it finishes or is stopped; isVoiceMuted
     * exposes it.
     */
    private boolean voiceStopped;

    /**
     * Converts the dp sizes to pixels once per instance. lastPageType and lastIndex start at -1
     * and the cached lists at null, so the first bindBanner never matches the cache.
     */
    public PersonaCentreHelper() {
        this.smallMargin = ScreenMetrics.INSTANCE.dpToPx(9.0f);
        this.avatarSize = ScreenMetrics.INSTANCE.dpToPx(70.0f);
        this.avatarStep = ScreenMetrics.INSTANCE.dpToPx(30.0f);
        this.likeRunning = false;
        this.helperUserId = 0L;
        this.currentPageType = 1;
        this.lastUserId = 0L;
        this.lastPageType = -1;
        this.lastHasVideo = false;
        this.lastIndex = -1;
    }

    /**
     * Bounce played after the bubble has grown in: seven evenly spaced keyframes over 1500 ms with
     * a linear interpolator give six 250 ms steps, 1.0 to 1.14, 0.92, 1.08, 0.97, 1.03 and back to
     * 1.0 on both axes.
     */
    private void playScaleBounce(View v) {
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(v, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.SCALE_X, new float[]{1.0f, 1.14f, 0.92f, 1.08f, 0.97f, 1.03f, 1.0f}), PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[]{1.0f, 1.14f, 0.92f, 1.08f, 0.97f, 1.03f, 1.0f})});
        anim.setDuration(1500L);
        anim.setInterpolator(new LinearInterpolator());
        anim.start();
    }

    /**
     * Shows the sound toggle only when there is a video cover or a voice sign to hear; otherwise
     * the icon is hidden and its listener cleared, so a listener bound for an earlier user cannot
     * survive.
     */
    private void initSoundView(TLDCPersonaRespond info, ImageView musicNull) {
        if (musicNull == null) {
            Log.d("PersonaCentreHelper_", "\u58f0\u97f3\u94fe\u8def initSoundView skip musicNull");
            return;
        }
        this.soundIcon = musicNull;
        // Computed only for the log line below; the visibility decision calls hasCoverOrVoice
        // again.
        boolean hasContent = this.hasCoverOrVoice(info);
        Log.d("PersonaCentreHelper_", "\u58f0\u97f3\u94fe\u8def initSoundView hasContent=" + hasContent + ", currentPageType=" + this.currentPageType + ", hasVideo=" + (info != null && !TextUtils.isEmpty(info.getVideoCover())) + ", hasVoice=" + (info != null && !TextUtils.isEmpty(info.getVoiceSign())) + ", soundEnabled=" + this.isSoundOn() + ", isOnCalling=" + PurchaseState.inCall + ", lantaRenId=" + RoomState.currentRoomId + ", isRoomFloatVideo=" + RoomState.isFloating);
        if (!this.hasCoverOrVoice(info)) {
            musicNull.setVisibility(View.GONE);
            musicNull.setOnClickListener(null);
            return;
        }
        musicNull.setVisibility(View.VISIBLE);
        // Draws the icon from the persisted sound setting before the listener is attached, so the
        // first tap flips from what the user sees.
        this.updateSoundIcon(musicNull);
        musicNull.setOnClickListener(v -> this.onMusicClick(musicNull, info, v));
    }

    /**
     * Thin adapter for bindDynamicCards that supplies the instance margin and sizes to
     * buildDynamicCell.
     */
    private void addDynamicCell(Activity activity, long myID, TLDCPersonaRespond info, LinearLayout layout, ArrayList<TLDCPersonaDynamicRespond> dynamics, TLDCDynamicInfo value, TLDCPersonaDynamicRespond dynamic) {
        this.buildDynamicCell(activity, myID, info, layout, value, this.smallMargin, this.avatarSize, this.avatarStep, dynamics, dynamic);
    }

    /**
     * Builds one square cell of avatarSize with a smallMargin gap after it and appends it to the
     * row, so cells appear in map iteration order. Every cell's click receives the full dynamics
     * list plus its own entry, which lets the details page open on that entry.
     */
    private void buildDynamicCell(Activity activity, long myID, TLDCPersonaRespond info, LinearLayout layout, TLDCDynamicInfo value, int smallMargin, int avatarSize, int avatarStep, ArrayList<TLDCPersonaDynamicRespond> dynamics, TLDCPersonaDynamicRespond dynamic) {
        FrameLayout container = new FrameLayout(activity);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(avatarSize, avatarSize);
        containerParams.rightMargin = smallMargin;
        container.setLayoutParams(containerParams);
        layout.addView(container);
        // Inflated with no parent; the cast below relies on the image's parent in that layout
        // being a LinearLayout so the image carries LinearLayout params.
        View itemView = activity.getLayoutInflater().inflate(2131494350, null, false);
        ImageView v = (ImageView) itemView.findViewById(2131300055);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
        lp.width = avatarSize;
        lp.height = avatarSize;
        v.setLayoutParams(lp);
        container.addView(itemView);
        itemView.setOnClickListener(view -> PersonaCentreHelper.openDynamicDetails(info, myID, dynamics, dynamic, view));
        String path = ActivityUtils.getUrlPath(activity, value.getB());
        // Image mode 1 selects the rounded loader; both paths cache everything and pass 5 as their
        // last argument.
        if (AppUtils.getImageMode() == 1) {
            ImageLoader.loadRoundedCompat(v, path, CacheStrategy.ALL, 5);
        } else {
            ImageLoader.load(v, path, CacheStrategy.ALL, 5);
        }
        // Type 3 is a video dynamic: overlay a play icon
        if (value.getA() == 3) {
            ImageView playIcon = new ImageView(activity);
            playIcon.setImageResource(2131624949);
            FrameLayout.LayoutParams playParams = new FrameLayout.LayoutParams(avatarStep, avatarStep);
            // Gravity 17 is Gravity.CENTER, so the play icon sits in the middle of the thumbnail.
            playParams.gravity = 17;
            playIcon.setLayoutParams(playParams);
            container.addView(playIcon);
        }
    }

    /**
     * Grows the bubble out from zero scale while sliding it up 10 dp over 600 ms, then chains
     * playScaleBounce on end. Any running view animation is cancelled first and alpha restored to
     * 1, so a reused view starts from a known state.
     */
    private void playEntranceAnimation(View target) {
        target.animate().cancel();
        target.setAlpha(1.0f);
        target.setScaleX(0.0f);
        target.setScaleY(0.0f);
        float startOffsetY = ScreenMetrics.INSTANCE.dpToPx(10.0f);
        target.setTranslationY(startOffsetY);
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(target, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.SCALE_X, new float[]{0.0f, 1.0f}), PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[]{0.0f, 1.0f}), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, new float[]{startOffsetY, 0.0f})});
        anim.setDuration(600L);
        anim.setInterpolator(new LinearInterpolator());
        anim.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                PersonaCentreHelper.animateBubbleIn(PersonaCentreHelper.this, target);
            }
        });
        anim.start();
    }

    /**
     * Rebuilds the thumbnail strip with one 48 dp item per index 0..size-1 and fills masks, items
     * and images in parallel, so index i in each list refers to the same thumbnail. Items start
     * INVISIBLE and stay so until bindBannerItems binds them on the first pass.
     */
    private void buildSmallBanners(Activity activity, LinearLayout container, int size, boolean hasVideoPage, boolean showMore, View.OnClickListener onClick, List<View> masks, List<FrameLayout> items, List<ImageView> images) {
        FrameLayout item;
        if (container == null) {
            return;
        }
        container.removeAllViews();
        int smallMargin = ScreenMetrics.INSTANCE.dpToPx(4.0f);
        int smallSize = ScreenMetrics.INSTANCE.dpToPx(48.0f);
        int playIconSize = ScreenMetrics.INSTANCE.dpToPx(16.0f);
        int moreIconSize = ScreenMetrics.INSTANCE.dpToPx(36.0f);
        for (int i = 0; i < size; ++i) {
            item = new FrameLayout(activity);
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(smallSize, smallSize);
            itemParams.rightMargin = smallMargin;
            item.setLayoutParams(itemParams);
            item.setVisibility(View.INVISIBLE);
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.addView(image, new FrameLayout.LayoutParams(-1, -1));
            // The first thumbnail carries a play badge when the banner starts with a video;
            // gravity 85 places it at the bottom right.
            if (i == 0 && hasVideoPage) {
                ImageView playIcon = new ImageView(activity);
                playIcon.setBackgroundResource(2131624950);
                FrameLayout.LayoutParams playParams = new FrameLayout.LayoutParams(playIconSize, playIconSize, 85);
                item.addView(playIcon, playParams);
            }
            // The "more" icon fills the last item's height and takes the album-open click, so
            // tapping that thumbnail opens the album instead of switching pages.
            if (showMore && i == size - 1) {
                ImageView more = new ImageView(activity);
                more.setImageResource(2131624513);
                more.setOnClickListener(onClick);
                FrameLayout.LayoutParams moreParams = new FrameLayout.LayoutParams(-2, -1, 17);
                item.addView(more, moreParams);
            }
            // The mask is added last so it draws above the image and overlays; bindBannerItems
            // shows it only on the selected index.
            View mask = new View(activity);
            mask.setBackgroundResource(2131230992);
            mask.setVisibility(View.INVISIBLE);
            item.addView(mask, new FrameLayout.LayoutParams(-1, -1));
            container.addView(item);
            masks.add(mask);
            items.add(item);
            images.add(image);
        }
    }

    /**
     * Blocks the action with a toast when ImageRadius.isSameSex(info.getB()) holds and myID is not
     * the viewer's own id; otherwise opens the details page on the tapped entry within the full
     * list.
     */
    private static void openDynamicDetails(TLDCPersonaRespond info, long myID, ArrayList dynamics, TLDCPersonaDynamicRespond dynamic, View view) {
        if (ImageRadius.isSameSex(info.getB()) && !ImageRadius.isSelf(myID)) {
            ToastUtil.show("\u6682\u4e0d\u652f\u6301\u5bf9\u540c\u6027\u522b\u7528\u6237\u64cd\u4f5c");
            return;
        }
        DynamicNavigator.launchDynamicDetails(dynamics, dynamic, myID, 0, false);
    }

    /**
     * Flags the voice as playing and mutes the video before playback starts, so the two never
     * overlap; the finished callback clears the flag, restores the play control and unmutes
     * through resumeAfterVoice.
     */
    private void playVoiceSign(String voicePath, VoicePlayView voicePlayIv) {
        this.voiceStopped = true;
        this.muteForVoice();
        String url = ActivityUtils.getUrlPath(voicePath);
        VoicePlayer.getInstance().play(url, this.voiceStopped, finished -> this.onVoicePlayFinished(voicePlayIv, finished));
    }

    /**
     * Likes only on another user's page, only when the response allows it, and at most once per
     * 1000 ms click window; the counter and animation views go to the request callback so it can
     * update them.
     */
    private void onLikeClick(int pageType, TLDCPersonaRespond info, long otherUserId, TextView likeCountTv, SVGAImageView likeSvgaView, View v) {
        if (pageType == 0 && info.getHomepageCanLike() && AppUtils.isClickAllowed(1000)) {
            LikeApi.instance.sendLike(UserDataStore.INSTANCE.getMUserId(), otherUserId, 1, null, new LikeRequestCallback(this, info, likeCountTv, likeSvgaView));
        }
    }

    /**
     * Keeps at most one bubble post pending by cancelling any earlier one, re-checks the display
     * rules, then waits the remaining time to bubbleShowAt. Example: showAt 106000 and resumed at
     * 104000 gives a 2000 ms delay; resumed at 110000 gives max(0, -4000) = 0, so it shows at
     * once.
     */
    private void postAccostBubble() {
        this.cancelPendingBubble();
        Activity activity = this.activityRef == null ? null : this.activityRef.get();
        TLDCPersonaRespond info = this.pendingRespond;
        long otherId = this.pendingOtherId;
        if (!this.canShowBubble(activity, info, otherId)) {
            Log.d("PersonaCentreHelper_", "\u642d\u8baa\u6c14\u6ce1 post skip otherId=" + otherId);
            return;
        }
        this.pendingPostRunnable = () -> this.runBubbleRunnable(otherId, activity, info);
        long delay = Math.max(0L, this.bubbleShowAt - SystemClock.elapsedRealtime());
        Log.d("PersonaCentreHelper_", "\u642d\u8baa\u6c14\u6ce1 postDelayed otherId=" + otherId + ", delay=" + delay);
        AppContext.mainHandler.postDelayed(this.pendingPostRunnable, delay);
    }

    /**
     * Either state means the window can no longer show a popup, so canShowBubble refuses.
     */
    private boolean isActivityGone(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    private static void openEditLabel(View view) {
        Logger.log("PersonaCentreHelper_\u6807\u7b7e--\u70b9\u51fb--\u5f39\u51fa");
        PageLauncher.launchEditLabelActivity();
    }

    /**
     * myID arrives from bindRealNameButton as the page user's id, so comparing it with the
     * logged-in id tells the own page apart. When getL1() is 1, nothing happens on the own page
     * and a toast shows elsewhere. Otherwise the own page opens verification with type 15 or 3
     * depending on getVerifyType(), and another user's page sends invite type 1.
     */
    private void onRealPersonVerifyClick(Activity activity, TLDCPersonaRespond info, long myID) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        if (info.getL1() == 1) {
            if (UserDataStore.INSTANCE.getMUserId() == myID) {
                return;
            }
            ToastUtil.show("\u5bf9\u65b9\u5df2\u901a\u8fc7\u771f\u4eba\u8ba4\u8bc1\uff0c\u8bf7\u653e\u5fc3\u4ea4\u53cb");
            return;
        }
        if (UserDataStore.INSTANCE.getMUserId() == myID) {
            if (UserDataStore.INSTANCE.getVerifyType() == 1) {
                VerifyNavigator.navigateVerify(activity, 15, false);
            } else {
                VerifyNavigator.navigateVerify(activity, 3, false);
            }
        } else {
            this.sendInvite(myID, 1, "\u5df2\u6210\u529f\u9080\u8bf7ta\u53bb\u771f\u4eba\u8ba4\u8bc1");
        }
    }

    /**
     * Static accessor used by the anonymous gift callback in onGiftSent.
     */
    static GiftDisplayView getGiftDisplayView(PersonaCentreHelper personaCentreHelper) {
        return personaCentreHelper.giftDisplayView;
    }

    /**
     * Checks the view with id 2131299430, the same id bindCoverButton binds; visibility 0 is
     * View.VISIBLE, and a missing view counts as hidden.
     */
    private boolean isBottomBarVisible(Activity activity) {
        View bottomBar = activity.findViewById(2131299430);
        return bottomBar != null && bottomBar.getVisibility() == 0;
    }

    /**
     * Rejects same-sex targets with a toast; otherwise disables the follow button for 1000 ms so a
     * double tap cannot send two opposite requests before the first answer updates the status.
     */
    private void onFollowClick(TLDCPersonaRespond info, FrameLayout followLayout, Activity activity, long otherUserId, View v) {
        if (ImageRadius.isSameSex(info.getB())) {
            ToastUtil.show("\u6682\u4e0d\u652f\u6301\u5bf9\u540c\u6027\u522b\u7528\u6237\u64cd\u4f5c");
            return;
        }
        AppUtils.disableClickFor(followLayout, 1000);
        this.toggleFollow(activity, otherUserId, info);
    }

    /**
     * Same three-way flow as onRealPersonVerifyClick, keyed on getM1(): done when it is 1,
     * otherwise the own page opens verification (a dedicated page when getVerifyType() is 1, type
     * 2 otherwise), and another user's page sends invite type 3.
     */
    private void onRealNameClick(Activity activity, TLDCPersonaRespond info, long myID) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        if (info.getM1() == 1) {
            if (UserDataStore.INSTANCE.getMUserId() == myID) {
                return;
            }
            ToastUtil.show("\u5bf9\u65b9\u5df2\u901a\u8fc7\u5b9e\u540d\u8ba4\u8bc1\uff0c\u8bf7\u653e\u5fc3\u4ea4\u53cb");
            return;
        }
        if (UserDataStore.INSTANCE.getMUserId() == myID) {
            if (UserDataStore.INSTANCE.getVerifyType() == 1) {
                ActivityUtils.goToRealNameVerifyWoman(activity, "VerifyCentreActivity");
            } else {
                VerifyNavigator.navigateVerify(activity, 2, false);
            }
        } else {
            this.sendInvite(myID, 3, "\u5df2\u6210\u529f\u9080\u8bf7ta\u53bb\u5b9e\u540d\u8ba4\u8bc1");
        }
    }

    /**
     * The bundle carries the viewed user's id under "key_user_id" for the medal list page.
     */
    private static void openMedalList(Bundle bundle, View view) {
        app.live.utils.ActivityUtils.startActivity(bundle, MedalListActivity.class);
    }

    /**
     * Keyed on getI1(): when it is 1, nothing happens on the own page and a toast shows elsewhere;
     * otherwise the own page opens verification type 1 and another user's page sends invite type
     * 2.
     */
    private void onPhoneVerifyClick(Activity activity, TLDCPersonaRespond info, long myID) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        if (info.getI1() == 1) {
            if (UserDataStore.INSTANCE.getMUserId() == myID) {
                return;
            }
            ToastUtil.show("\u5bf9\u65b9\u5df2\u901a\u8fc7\u624b\u673a\u8ba4\u8bc1\uff0c\u8bf7\u653e\u5fc3\u4ea4\u53cb");
            return;
        }
        if (UserDataStore.INSTANCE.getMUserId() == myID) {
            VerifyNavigator.navigateVerify(activity, 1, false);
        } else {
            this.sendInvite(myID, 2, "\u5df2\u6210\u529f\u9080\u8bf7ta\u53bb\u624b\u673a\u8ba4\u8bc1");
        }
    }

    /**
     * Static setter used by the thumbnail click listener in startBanner when it swaps in a new
     * adapter.
     */
    static void setBannerAdapter(PersonaCentreHelper personaCentreHelper, PersonaBannerAdapter personaBannerAdapter) {
        personaCentreHelper.bannerAdapter = personaBannerAdapter;
    }

    /**
     * Applies only to another user's page: an ongoing call, a non-zero current room id or a
     * floating room window all block home sound. On the own page it returns false, but
     * updateVolume mutes that page anyway.
     */
    private boolean isBlockedByExternalAudio() {
        return this.currentPageType == 0 && (PurchaseState.inCall || RoomState.currentRoomId != 0L || RoomState.isFloating);
    }

    /**
     * Static bridge so the thumbnail click listener can update the video flag and volume.
     */
    static void notifyBannerPage(PersonaCentreHelper personaCentreHelper, boolean hasVideo, int position) {
        personaCentreHelper.updateBannerVideoFlag(hasVideo, position);
    }

    /**
     * The persisted global sound switch that onMusicClick toggles.
     */
    private boolean isSoundOn() {
        return SoundSettings.isSoundEnabled();
    }

    /**
     * The position is ignored: any medal item opens the full list for the same user.
     */
    private static void openMedalListFromItem(Bundle bundle, BaseQuickAdapter adapter, View view, int position) {
        app.live.utils.ActivityUtils.startActivity(bundle, MedalListActivity.class);
    }

    /**
     * Static bridge kept for callers outside this class's instance methods.
     */
    static void playLikeSvgaStatic(PersonaCentreHelper personaCentreHelper, SVGAImageView likeSvgaView) {
        personaCentreHelper.playLikeAnimation(likeSvgaView);
    }

    /**
     * Only status 1 counts toward the number shown in buildMedalSection.
     */
    private static boolean isMedalActive(TLDCMedalBean it) {
        return it.getStatus() == 1;
    }

    static void animateBubbleIn(PersonaCentreHelper personaCentreHelper, View target) {
        personaCentreHelper.playScaleBounce(target);
    }

    /**
     * A click inside the 1000 ms window only tracks the event and returns. Otherwise the page
     * state is released, the shared index is incremented, and the target id is read from the
     * stored JSON list at getSpIndex(activity). Gson yields null for a null or empty string, and
     * then nothing navigates. bindSwitchButtons hides this button once the index reaches
     * getUseranim_page() - 1.
     */
    private void switchToNextUser(long myID, int pageType, Activity activity, View v) {
        if (!AppUtils.isClickAllowed(1000)) {
            ActivityUtils.trackEvent(activity, "click_NextBT_InHP");
            return;
        }
        Log.d("PersonaCentreHelper_", "\u5207\u6362\u7528\u6237 next click currentHelperUserId=" + this.helperUserId + ", paramUserId=" + myID + ", cacheIndexBefore=" + UserDataStore.INSTANCE.getUseranim_num() + ", pageType=" + pageType + ", currentPageVideo=" + this.currentPageVideo + ", mediaPlayerNull=" + (this.mediaPlayer == null));
        // Releases the holder and clears the shared page data before leaving, so the next page
        // does not find this user's state.
        HomepageHolder.getInstance().release(this);
        PersonaHomePageData.getInstance().clear();
        this.likeRunning = false;
        UserDataStore userData = UserDataStore.INSTANCE;
        userData.setUseranim_num(userData.getUseranim_num() + 1);
        TLDCNextUserList dateNext = new Gson().fromJson(userData.getUseranim_msg(), TLDCNextUserList.class);
        if (dateNext != null) {
            this.targetUserId = dateNext.getA().get(this.getSpIndex(activity));
            Log.d("PersonaCentreHelper_", "\u5207\u6362\u7528\u6237 next target otherId=" + this.targetUserId + ", cacheIndexAfter=" + userData.getUseranim_num() + ", spIndex=" + this.getSpIndex(activity));
            Logger.logTag("PersonaCentreHelper_cacacac", "" + userData.getUseranim_num());
            // The current activity is finished and the next page started with a directional
            // transition.
            activity.finish();
            EtcNavigator.INSTANCE.gotoUserInfoActivity(activity, this.targetUserId);
            activity.finish();
            activity.overridePendingTransition(2130772032, 2130772034);
        }
        ActivityUtils.trackEvent(activity, "click_NextBT_InHP");
    }

    /**
     * Reposts only a bubble that is scheduled (pendingRespond set, showAt positive) and not yet
     * shown; postAccostBubble computes the remaining delay from the stored show time, so the pause
     * does not restart the 6000 ms wait.
     */
    private void resumeBubble() {
        if (this.pendingRespond == null || this.bubbleShowAt <= 0L || this.bubbleShown) {
            Log.d("PersonaCentreHelper_", "\u642d\u8baa\u6c14\u6ce1 resume skip infoNull=" + (this.pendingRespond == null) + ", showAt=" + this.bubbleShowAt + ", hasShown=" + this.bubbleShown);
            return;
        }
        Log.d("PersonaCentreHelper_", "\u642d\u8baa\u6c14\u6ce1 resume post otherId=" + this.pendingOtherId + ", showAt=" + this.bubbleShowAt + ", now=" + SystemClock.elapsedRealtime());
        this.postAccostBubble();
    }

    static void showSvgaStatic(PersonaCentreHelper personaCentreHelper, SVGAImageView likeSvgaView, int imageRes) {
        personaCentreHelper.showSvgaImage(likeSvgaView, imageRes);
    }

    /**
     * The cache matches only when user, page type, video flag and more-count agree and both lists
     * are equal element by element; a null cache, as after resetBannerState, never matches.
     */
    private boolean isSameBannerData(long userId, int pageType, boolean hasVideo, List<String> banners, List<String> smallBanners, int moreCount) {
        return this.lastUserId == userId && this.lastPageType == pageType && this.lastHasVideo == hasVideo && this.lastIndex == moreCount && this.cachedBanners != null && this.cachedSmallBanners != null && this.cachedBanners.equals(banners) && this.cachedSmallBanners.equals(smallBanners);
    }

    /**
     * Mirror of switchToNextUser that decrements the shared index and uses the opposite transition
     * pair; bindSwitchButtons hides this button while the index is below 1.
     */
    private void switchToPreviousUser(long myID, int pageType, Activity activity, View v) {
        if (!AppUtils.isClickAllowed(1000)) {
            Logger.logTag("PersonaCentreHelper_cacacac", "" + UserDataStore.INSTANCE.getUseranim_num());
            ActivityUtils.trackEvent(activity, "click_PreviousBT_InHP");
            return;
        }
        Log.d("PersonaCentreHelper_", "\u5207\u6362\u7528\u6237 previous click currentHelperUserId=" + this.helperUserId + ", paramUserId=" + myID + ", cacheIndexBefore=" + UserDataStore.INSTANCE.getUseranim_num() + ", pageType=" + pageType + ", currentPageVideo=" + this.currentPageVideo + ", mediaPlayerNull=" + (this.mediaPlayer == null));
        HomepageHolder.getInstance().release(this);
        PersonaHomePageData.getInstance().clear();
        this.likeRunning = false;
        UserDataStore userData = UserDataStore.INSTANCE;
        userData.setUseranim_num(userData.getUseranim_num() - 1);
        TLDCNextUserList dateNext = new Gson().fromJson(userData.getUseranim_msg(), TLDCNextUserList.class);
        if (dateNext != null) {
            this.targetUserId = dateNext.getA().get(this.getSpIndex(activity));
            Log.d("PersonaCentreHelper_", "\u5207\u6362\u7528\u6237 previous target otherId=" + this.targetUserId + ", cacheIndexAfter=" + userData.getUseranim_num() + ", spIndex=" + this.getSpIndex(activity));
            activity.finish();
            EtcNavigator.INSTANCE.gotoUserInfoActivity(activity, this.targetUserId);
            activity.finish();
            activity.overridePendingTransition(2130772033, 2130772035);
        }
        Logger.logTag("PersonaCentreHelper_cacacac", "" + UserDataStore.INSTANCE.getUseranim_num());
        ActivityUtils.trackEvent(activity, "click_PreviousBT_InHP");
    }

    /**
     * Undoes only a mute that a voice sign caused; a call made without that flag leaves the volume
     * as it is.
     */
    private void resumeAfterVoice() {
        if (!this.mutedByVoice) {
            Log.d("PersonaCentreHelper_", "\u58f0\u97f3\u94fe\u8def resumeAfterVoice skip notMutedByVoice");
            return;
        }
        this.mutedByVoice = false;
        Log.d("PersonaCentreHelper_", "\u58f0\u97f3\u94fe\u8def resumeAfterVoice currentPageVideo=" + this.currentPageVideo);
        this.updateVolume();
    }

    /**
     * On the viewer's own id the fallback name becomes info.getA(). A remark from the response
     * wins over the looked-up one; with no remark the plain name shows and the second text view is
     * hidden. With a remark, the remark shows and the original name appears in parentheses. Style
     * 7 applies when the user is both SVIP and VIP, or a super user, since && binds tighter than
     * ||.
     */
    private static void setRemarkNickname(long otherUserId, TLDCPersonaRespond info, TextView nicknameTv, TextView originNameTv, Object remarkName) {
        if (otherUserId == UserDataStore.INSTANCE.getMUserId()) {
            remarkName = info.getA();
        }
        String remark = info.getRemark();
        if (TextUtils.isEmpty(remark) && remarkName != null) {
            remark = remarkName.toString();
        }
        if (TextUtils.isEmpty(remark)) {
            Logger.logTag("\u4e2a\u4eba\u4e3b\u9875\u65e0\u5907\u6ce8\u6635\u79f0--\u6635\u79f0= ", info.getA());
            ActivityUtils.setNickName(info.getA(), nicknameTv, info.isVip(), info.isSvip());
            PersonaShimmerTextView.applyShimmerTextFull(nicknameTv, info.getTagColorName(), info.getTagColorNameShowType(), info.isVip(), info.isSvip());
            originNameTv.setVisibility(View.GONE);
        } else {
            originNameTv.setVisibility(View.VISIBLE);
            originNameTv.setText("(" + info.getA() + ")");
            Logger.logTag("\u4e2a\u4eba\u4e3b\u9875\u6709\u5907\u6ce8\u6635\u79f0--\u6635\u79f0= ", info.getA() + "--\u5907\u6ce8\u6635\u79f0= " + remark);
            if (info.isSvip() && info.isVip() || info.isSuperUser()) {
                ActivityUtils.setNickName(remark, nicknameTv, info.isVip(), info.isSvip(), 7);
            } else {
                ActivityUtils.setNickName(remark, nicknameTv, info.isVip(), info.isSvip());
            }
            PersonaShimmerTextView.applyShimmerTextFull(nicknameTv, info.getTagColorName(), info.getTagColorNameShowType(), info.isVip(), info.isSvip());
        }
    }

    /**
     * Shows the string from getI() in view 2131299468 and hides the view when it is empty; myID
     * and pageType do not affect the result.
     */
    private void setLocation(Activity activity, TLDCPersonaRespond info, long myID, int pageType) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        String location = info.getI();
        Logger.log("\u7528\u6237\u7684\u5730\u7406\u4f4d\u7f6e\uff1a" + location);
        TextView locationTv = (TextView) activity.findViewById(2131299468);
        if (TextUtils.isEmpty(location)) {
            locationTv.setVisibility(View.GONE);
        } else {
            locationTv.setVisibility(View.VISIBLE);
            locationTv.setText(location);
        }
    }

    /**
     * Recomputes the video volume first. Then, only on another user's page with nothing blocking,
     * it restarts the voice sign, and only when there is no video cover, because a video cover
     * makes the video the sound source and the voice sign would clash with it.
     */
    private void resumeHomeSound(TLDCPersonaRespond info) {
        Log.d("PersonaCentreHelper_", "\u58f0\u97f3\u94fe\u8def resumeHomeSound currentPageType=" + this.currentPageType + ", currentPageVideo=" + this.currentPageVideo + ", hasInfo=" + (info != null) + ", isOnCalling=" + PurchaseState.inCall + ", lantaRenId=" + RoomState.currentRoomId + ", isRoomFloatVideo=" + RoomState.isFloating);
        this.updateVolume();
        if (this.currentPageType == 0 && info != null) {
            if (this.isBlockedByExternalAudio()) {
                return;
            }
            if (!TextUtils.isEmpty(info.getVideoCover())) {
                return;
            }
            String voiceSign = info.getVoiceSign();
            if (!TextUtils.isEmpty(voiceSign) && this.voicePlayView != null) {
                this.voicePlayView.showPlayingState();
                this.playVoiceSign(voiceSign, this.voicePlayView);
            }
        }
    }

    /**
     * Logs the current getL1() value before handing over to onRealPersonVerifyClick.
     */
    private void onVerifyIconClick(TLDCPersonaRespond info, Activity activity, long userId, View v) {
        Logger.log("\u771f\u4eba\u8ba4\u8bc1\u70b9\u51fb\u4e8b\u4ef6--" + info.getL1());
        this.onRealPersonVerifyClick(activity, info, userId);
    }

    /**
     * Stores copies of both lists so later changes to the caller's lists cannot alter the cache
     * that isSameBannerData compares against.
     */
    private void saveBannerState(long userId, int pageType, boolean hasVideo, List<String> banners, List<String> smallBanners, int moreCount) {
        this.lastUserId = userId;
        this.lastPageType = pageType;
        this.lastHasVideo = hasVideo;
        this.lastIndex = moreCount;
        this.cachedBanners = new ArrayList<String>(banners);
        this.cachedSmallBanners = new ArrayList<String>(smallBanners);
    }

    /**
     * Every call retargets the bubble to this activity and response. A new target gets a show time
     * 6000 ms from now. Example: bound at 50000 gives 56000; a rebind for the same user at 53000
     * keeps 56000 and posts with a 3000 ms delay.
     */
    private void scheduleBubble(Activity activity, TLDCPersonaRespond info, long otherId) {
        boolean isSamePendingPage = this.pendingRespond != null && this.pendingOtherId == otherId && this.bubbleShowAt > 0L;
        Log.d("PersonaCentreHelper_", "\u642d\u8baa\u6c14\u6ce1 schedule otherId=" + otherId + ", isSamePendingPage=" + isSamePendingPage + ", hasShown=" + this.bubbleShown + ", isPaused=" + this.paused + ", oldShowAt=" + this.bubbleShowAt);
        this.activityRef = new WeakReference<Activity>(activity);
        this.pendingRespond = info;
        this.pendingOtherId = otherId;
        // Keep the original show time when the same page is scheduled again
        if (!isSamePendingPage) {
            this.bubbleShowAt = SystemClock.elapsedRealtime() + 6000L;
        }
        Log.d("PersonaCentreHelper_", "\u642d\u8baa\u6c14\u6ce1 schedule target otherId=" + otherId + ", showAt=" + this.bubbleShowAt + ", now=" + SystemClock.elapsedRealtime());
        this.postAccostBubble();
    }

    /**
     * The listener captures the current response, so rebinding installs a fresh one with the new
     * link.
     */
    private void bindAntiFraudClick(Activity activity, TLDCPersonaRespond info, View antiFraudView) {
        antiFraudView.setOnClickListener(it -> PersonaCentreHelper.openAntiFraudPage(info, antiFraudView, activity, it));
    }

    /**
     * Logs the current getM1() value before handing over to onRealNameClick.
     */
    private void onRealNameIconClick(TLDCPersonaRespond info, Activity activity, long userId, View v) {
        Logger.log("\u5b9e\u540d\u8ba4\u8bc1\u70b9\u51fb\u4e8b\u4ef6--" + info.getM1());
        this.onRealNameClick(activity, info, userId);
    }

    /**
     * Starts from one default colour pair; when an image view exists, a second pair replaces it.
     * showFraudStyle then chooses between that pair and a neutral pair for the chip background and
     * text.
     */
    private void applyFraudStyle(ImageView imageView, RoundTextView tv, boolean showFraudStyle) {
        int backgroundColor = ColorUtil.getColor(2131100069);
        int textColor = ColorUtil.getColor(2131099806);
        if (imageView != null) {
            imageView.setImageResource(showFraudStyle ? 2131625365 : 2131625366);
            textColor = ColorUtil.getColor(2131099771);
            backgroundColor = ColorUtil.getColor(2131100021);
        }
        tv.getDelegate().setBackgroundColor(showFraudStyle ? backgroundColor : ColorUtil.getColor(2131100062));
        tv.setTextColor(showFraudStyle ? textColor : ColorUtil.getColor(2131099948));
    }

    /**
     * Logs the current getI1() value before handing over to onPhoneVerifyClick.
     */
    private void onPhoneIconClick(TLDCPersonaRespond info, Activity activity, long userId, View v) {
        Logger.log("\u624b\u673a\u8ba4\u8bc1\u70b9\u51fb\u4e8b\u4ef6--" + info.getI1());
        this.onPhoneVerifyClick(activity, info, userId);
    }

    /**
     * Volume is 0 when muted and 0.5 on both channels otherwise. A null player is skipped, which
     * is why releaseAll mutes before dropping the reference, and a player that rejects the call
     * only logs the failure.
     */
    private void setVideoMuted(boolean isMute) {
        if (this.mediaPlayer == null) {
            Log.d("PersonaCentreHelper_", "\u58f0\u97f3\u94fe\u8def setVideoMuted skip mediaPlayerNull isMute=" + isMute);
            return;
        }
        // Unmuted playback uses half volume, never full.
        float volume = isMute ? 0.0f : 0.5f;
        try {
            Log.d("PersonaCentreHelper_", "\u58f0\u97f3\u94fe\u8def setVideoMuted isMute=" + isMute + ", volume=" + volume);
            this.mediaPlayer.setVolume(volume, volume);
        } catch (Exception e) {
            Log.d("PersonaCentreHelper_", "\u8bbe\u7f6e\u4e3b\u9875\u89c6\u9891\u58f0\u97f3\u5931\u8d25\uff1a" + e.getMessage());
        }
    }

    /**
     * Opens the relation dialog for the tapped entry; a null item or a released chatHelper does
     * nothing.
     */
    private void onRelationItemClick(RelationUserAdapter relationUserAdapter, BaseQuickAdapter adapter, View view, int position) {
        TLDCAuctionRelation mItem = relationUserAdapter.getItem(position);
        if (this.chatHelper != null && mItem != null) {
            this.chatHelper.showRelationDialog(mItem);
        }
    }

    private void saveSoundSetting(boolean enabled) {
        SoundSettings.setSoundEnabled(enabled);
    }

    private void onEditPhotoClick(View view) {
        this.openAlbumEdit();
    }

    /**
     * Routes the response's relation URL through AppRouter with every other argument left empty or
     * zero.
     */
    private static void openRelationPage(TLDCPersonaRespond info, View view) {
        AppRouter.dispatchAction(0, info.getRelationUrl(), "", 0, "", "", 0L, false, null);
    }

    private void onEditAlbumClick(View view) {
        this.openAlbumEdit();
    }

    /**
     * Same routing as openRelationPage; this one serves the empty-state view in bindRelations.
     */
    private static void openRelationsPage(TLDCPersonaRespond info, View view) {
        AppRouter.dispatchAction(0, info.getRelationUrl(), "", 0, "", "", 0L, false, null);
    }

    /**
     * Wealth and charm views open their own links; bindLevels installs these only on the own page.
     */
    private void bindLevelClicks(Activity activity, TLDCPersonaRespond info) {
        activity.findViewById(2131300794).setOnClickListener(v -> PersonaCentreHelper.openWealthLevelPage(info, activity, v));
        activity.findViewById(2131296869).setOnClickListener(v -> PersonaCentreHelper.openCharmLevelPage(info, activity, v));
    }

    /**
     * Forces an existing image to the 70 dp square used by the thumbnail rows; a null view or view
     * without params is left alone.
     */
    private void fixImageSquare(ImageView dynamicIcon) {
        if (dynamicIcon == null) {
            return;
        }
        ViewGroup.LayoutParams params = dynamicIcon.getLayoutParams();
        if (params != null) {
            params.width = this.avatarSize;
            params.height = this.avatarSize;
            dynamicIcon.setLayoutParams(params);
        }
    }

    /**
     * Removing by the exact runnable instance cancels only the bubble post, not other work on the
     * shared main handler.
     */
    private void cancelPendingBubble() {
        if (this.pendingPostRunnable != null) {
            AppContext.mainHandler.removeCallbacks(this.pendingPostRunnable);
            this.pendingPostRunnable = null;
        }
    }

    private void onEditMoreClick(View view) {
        this.openAlbumEdit();
    }

    /**
     * Source 0 selects the plain edit-button analytics event in openEditProfile.
     */
    private void onEditInfoClick(Activity activity, View view) {
        this.openEditProfile(activity, 0);
    }

    /**
     * Sets up the medal grid and count for the viewed user. At most 8 medals are listed, while the
     * count covers every medal with status 1. Example: 10 medals with 4 active shows the first 8
     * and a count of 4 plus a suffix. With a null list the adapter stays empty; on another user's
     * page that hides the whole container, while on the own page its visibility is left as it was.
     */
    private void buildMedalSection(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType) {
        View medalContainer = activity.findViewById(2131299476);
        RecyclerView medalRecyclerView = (RecyclerView) activity.findViewById(2131299477);
        TextView medalCountTv = (TextView) activity.findViewById(2131298835);
        TextView medalHintTv = (TextView) activity.findViewById(2131299478);
        Bundle bundle = new Bundle();
        bundle.putLong("key_user_id", otherUserId);
        medalCountTv.setOnClickListener(v -> PersonaCentreHelper.openMedalList(bundle, v));
        // The item layout and the text view that receives the count both depend on
        // AbilityChecker.isNewUi().
        MedalAdapter mAlbumAdapter = new MedalAdapter(AbilityChecker.isNewUi() ? 2131493903 : 2131493902);
        medalRecyclerView.setLayoutManager(LayoutManagerFactory.create(activity));
        medalRecyclerView.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setOnItemClickListener((adapter, view, position) -> PersonaCentreHelper.openMedalListFromItem(bundle, adapter, view, position));
        List<TLDCMedalBean> medals = info.getMedalList();
        if (medals != null) {
            if (medals.size() > 8) {
                mAlbumAdapter.setList(medals.subList(0, 8));
            } else {
                mAlbumAdapter.setList(medals);
            }
            String medalText = medals.stream().filter(PersonaCentreHelper::isMedalActive).count() + "\u679a";
            if (AbilityChecker.isNewUi()) {
                medalCountTv.setText(medalText);
            } else {
                medalHintTv.setText(StringUtil.format(2131821043, medalText));
            }
        }
        if (pageType == 0) {
            ImageSetter.INSTANCE.setVisible(medalContainer, !mAlbumAdapter.getData().isEmpty());
        }
    }

    /**
     * True only on another user's page with sound allowed, no video cover and a non-empty voice
     * sign; bindVoiceSign uses it to decide on autoplay.
     */
    private boolean shouldPlayHomeVoice(TLDCPersonaRespond info, int pageType) {
        return pageType == 0 && this.isHomeSoundAllowed() && TextUtils.isEmpty(info.getVideoCover()) && !TextUtils.isEmpty(info.getVoiceSign());
    }

    /**
     * Shares view 2131299490 with bindPatClick, so whichever runs last owns the click;
     * bindPersonaInfo calls one or the other by the viewer's getMSex().
     */
    private void bindSayHiClick(Activity activity, TLDCPersonaRespond info, long otherUserId) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        activity.findViewById(2131299490).setOnClickListener(it -> PersonaCentreHelper.onSayHiClick(info, activity, otherUserId, it));
    }

    /**
     * Same view as bindSayHiClick; the click opens the same accost dialog, but its return handler
     * is onPatReturn.
     */
    private void bindPatClick(Activity activity, TLDCPersonaRespond info, long otherUserId) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        activity.findViewById(2131299490).setOnClickListener(it -> PersonaCentreHelper.onPatClick(info, activity, otherUserId, it));
    }

    /**
     * Disables the view for 1000 ms, then opens the transparent web page with the getQ1() link
     * when both the activity and the link exist. The analytics event is tracked even when nothing
     * opens.
     */
    private static void openAntiFraudPage(TLDCPersonaRespond info, View antiFraudView, Activity activity, View it) {
        Logger.log("\u4e2a\u4eba\u4e3b\u9875--\u9632\u8bc8\u4e4b\u661f\u70b9\u51fb\u8df3\u8f6cH5" + info.getQ1());
        AppUtils.disableClickFor(antiFraudView, 1000);
        if (activity != null && !TextUtils.isEmpty(info.getQ1())) {
            Intent intent = new Intent(activity, MyWebPageTransparent.class);
            intent.putExtra("myWebUrl", info.getQ1());
            activity.startActivity(intent);
        }
        ActivityUtils.trackEvent(activity, "click_TheAntifraudStar_InMainStateHP");
    }

    // The accost bubble is shown to male viewers on another, opposite-sex user's page, a limited number of times per day
    private boolean canShowBubble(Activity activity, TLDCPersonaRespond info, long otherId) {
        // Checks run in order: a live activity and response, not paused, the viewer and target
        // rules, not yet shown, and finally the daily quota. Each refusal logs its own reason.
        if (activity != null && info != null) {
            if (!this.isActivityGone(activity) && !this.paused) {
                UserDataStore userData = UserDataStore.INSTANCE;
                if (userData.getMSex() == 1 && userData.getMUserId() != otherId && !ImageRadius.isSameSex(info.getB())) {
                    if (this.bubbleShown) {
                        Log.d("PersonaCentreHelper_", "\u642d\u8baa\u6c14\u6ce1 should=false hasShown otherId=" + otherId);
                        return false;
                    }
                    // The quota comes from the response and the count from today's stored counter.
                    // Example: limit 2 with count 1 allows a bubble; count 2, or a limit of 0,
                    // refuses.
                    int dailyLimit = this.getDailyAccostLimit(info);
                    int showCount = this.getAccostShowCount();
                    boolean should = dailyLimit > 0 && showCount < dailyLimit;
                    Log.d("PersonaCentreHelper_", "\u642d\u8baa\u6c14\u6ce1 should=" + should + " otherId=" + otherId + ", dailyLimit=" + dailyLimit + ", showCount=" + showCount);
                    return should;
                }
                Log.d("PersonaCentreHelper_", "\u642d\u8baa\u6c14\u6ce1 should=false userRule otherId=" + otherId + ", mySex=" + userData.getMSex() + ", myUserId=" + userData.getMUserId() + ", targetSex=" + info.getB() + ", sameSex=" + ImageRadius.isSameSex(info.getB()));
                return false;
            }
            Log.d("PersonaCentreHelper_", "\u642d\u8baa\u6c14\u6ce1 should=false invalidOrPaused otherId=" + otherId + ", activityInvalid=" + this.isActivityGone(activity) + ", isPaused=" + this.paused);
            return false;
        }
        Log.d("PersonaCentreHelper_", "\u642d\u8baa\u6c14\u6ce1 should=false activityOrInfoNull otherId=" + otherId + ", activityNull=" + (activity == null) + ", infoNull=" + (info == null));
        return false;
    }

    /**
     * Chat entry on view 2131299452; the response and id are captured so the click opens the chat
     * for this user.
     */
    private void bindChatClick(Activity activity, TLDCPersonaRespond info, long otherUserId) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        activity.findViewById(2131299452).setOnClickListener(it -> PersonaCentreHelper.openChat(info, otherUserId, it));
    }

    /**
     * The response's getY() value only decides which analytics event is sent; the dialog helper
     * performs the actual change.
     */
    private static void toggleBlacklist(TLDCPersonaRespond info, Activity activity, long userId, View v) {
        if (info.getY() == 0) {
            ActivityUtils.trackEvent(activity, "click_AddToBlacklist_InMsgPage");
        }
        else {
            ActivityUtils.trackEvent(activity, "click_RemoveBlacklist_InPersonalHomepage");
        }
        IntimateDialogHelper dialogHelper = new IntimateDialogHelper();
        dialogHelper.showBlacklistDialog(activity, userId, info);
    }

    /**
     * Returns the SVGA view to a plain still image: stops and clears any animation, undoes the 1.7
     * scale that playLikeAnimation sets, and shows the given drawable centred inside.
     */
    private void showSvgaImage(SVGAImageView likeSvgaView, int imageRes) {
        if (likeSvgaView == null) {
            return;
        }
        likeSvgaView.clear();
        likeSvgaView.clearAnimation();
        likeSvgaView.stopAnimation();
        likeSvgaView.setAlpha(1.0f);
        likeSvgaView.setScaleX(1.0f);
        likeSvgaView.setScaleY(1.0f);
        likeSvgaView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        likeSvgaView.setImageResource(imageRes);
        likeSvgaView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds and shows the accost popup above the anchor. Any earlier popup is dismissed first, so
     * only one exists. The content is a gradient text chip with a tail image below it, wrapped in
     * a 16 dp margin on every side; the growth animation and the bounce above 1.0 have room to
     * expand into that margin.
     */
    private void showBubble(Activity activity, View anchor) {
        this.dismissBubble();
        Logger.log("PersonaCentreHelper_\u5c55\u793a\u4e3b\u9875\u642d\u8baa\u6c14\uff1a\u51c6\u5907\u5c55\u793a");
        RoundTextView tv = new RoundTextView(activity);
        tv.setText("\u770b\u4e86\u8fd9\u4e48\u4e45\uff0c\u548c\u5979\u6253\u4e2a\u62db\u547c\u5427~");
        tv.setTextColor(-1);
        tv.setTextSize(13.0f);
        tv.setGravity(17);
        tv.setIncludeFontPadding(false);
        tv.setPadding(ScreenMetrics.INSTANCE.dpToPx(8.0f), ScreenMetrics.INSTANCE.dpToPx(2.0f), ScreenMetrics.INSTANCE.dpToPx(8.0f), ScreenMetrics.INSTANCE.dpToPx(2.0f));
        tv.getDelegate().setGradientColors(new int[]{ColorUtil.getColor(2131100632), ColorUtil.getColor(2131100622)});
        tv.getDelegate().setRadius(ScreenMetrics.INSTANCE.dpToPx(14.0f));
        // An unspecified measure on both axes gives the text's natural width and height, which
        // size the popup and drive the positioning below.
        int spec = View.MeasureSpec.makeMeasureSpec(0, 0);
        tv.measure(spec, spec);
        int textWidth = tv.getMeasuredWidth();
        int textHeight = tv.getMeasuredHeight();
        int tailWidth = ScreenMetrics.INSTANCE.dpToPx(14.0f);
        int tailHeight = ScreenMetrics.INSTANCE.dpToPx(7.0f);
        int padding = ScreenMetrics.INSTANCE.dpToPx(16.0f);
        // The tail overlaps the chip by one pixel, so there is no visible seam between them.
        int bubbleHeight = textHeight + tailHeight - 1;
        int doublePadding = padding * 2;
        FrameLayout root = new FrameLayout(activity);
        FrameLayout.LayoutParams tvParams = new FrameLayout.LayoutParams(textWidth, textHeight, 8388659);
        tvParams.leftMargin = padding;
        tvParams.topMargin = padding;
        root.addView(tv, tvParams);
        ImageView tail = new ImageView(activity);
        tail.setImageResource(2131230988);
        FrameLayout.LayoutParams tailParams = new FrameLayout.LayoutParams(tailWidth, tailHeight);
        tailParams.leftMargin = padding;
        tailParams.topMargin = textHeight - 1 + padding;
        root.addView(tail, tailParams);
        // The popup is the chip and tail plus the margin on all sides; it is not focusable and
        // ignores outside touches, so the page under it keeps receiving input.
        this.bubblePopup = new PopupWindow(root, textWidth + doublePadding, doublePadding + bubbleHeight, false);
        this.bubblePopup.setBackgroundDrawable(new ColorDrawable(0));
        this.bubblePopup.setOutsideTouchable(false);
        this.bubblePopup.setClippingEnabled(true);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int safeMargin = ScreenMetrics.INSTANCE.dpToPx(8.0f);
        int anchorCenter = location[0] + anchor.getWidth() / 2;
        // Worked example at 3x density: screen 1080, margin 24, text 600, anchor x 700 width 200
        // gives centre 800 and maxX 456; 800 - 300 = 500 clamps to 456, so showX = 456 - 48 = 408.
        int maxX = screenWidth - textWidth - safeMargin;
        // Center the bubble over the anchor, clamped to the screen edges
        int bubbleScreenX = Math.max(safeMargin, Math.min(anchorCenter - textWidth / 2, maxX));
        int showX = bubbleScreenX - padding;
        // The popup's bottom edge sits 8 dp above the anchor's top, but the popup never goes above
        // the safe margin.
        int showY = Math.max(safeMargin, location[1] - bubbleHeight - padding - ScreenMetrics.INSTANCE.dpToPx(8.0f));
        // The tail points at the anchor centre inside the chip. From the example, 800 - 456 - 21 =
        // 323, which lies inside [42, 600 - 42 - 42] and is kept; its left margin then becomes 323
        // + 48.
        int tailLeft = anchorCenter - bubbleScreenX - tailWidth / 2;
        int maxTailLeft = Math.max(ScreenMetrics.INSTANCE.dpToPx(14.0f), Math.min(tailLeft, textWidth - tailWidth - ScreenMetrics.INSTANCE.dpToPx(14.0f)));
        tailParams.leftMargin = maxTailLeft + padding;
        tail.setLayoutParams(tailParams);
        try {
            // Gravity 0 places the popup at absolute window coordinates. The shown flag and the
            // daily count change only after the popup really shows, so a failure here costs no
            // quota.
            this.bubblePopup.showAtLocation(activity.getWindow().getDecorView(), 0, showX, showY);
            this.bubbleShown = true;
            this.saveAccostCount();
            // The pivot sits at the tail's tip under the anchor centre, so the scale animations
            // grow the bubble out of the point it refers to.
            root.setPivotX(anchorCenter - showX);
            root.setPivotY(padding + bubbleHeight);
            this.playEntranceAnimation(root);
            this.dismissRunnable = () -> this.dismissBubble();
            AppContext.mainHandler.postDelayed(this.dismissRunnable, 15000L);
        }
        catch (Exception e) {
            Logger.log("PersonaCentreHelper_\u5c55\u793a\u4e3b\u9875\u642d\u8baa\u6c14\u6ce1\u5931\u8d25\uff1a" + e.getMessage());
        }
    }

    /**
     * The click routes through onPrivateChatClick, which applies the same-sex check and then calls
     * openChatPage.
     */
    private void bindGiftClick(Activity activity, TLDCPersonaRespond info, long otherUserId) {
        if (activity == null) {
            return;
        }
        FrameLayout giftView = (FrameLayout) activity.findViewById(2131299496);
        giftView.setOnClickListener(it -> this.onPrivateChatClick(info, activity, otherUserId, it));
    }

    /**
     * A missing getO1() link only logs; otherwise the link opens in the in-app web page.
     */
    private static void openWealthLevelPage(TLDCPersonaRespond info, Activity activity, View v) {
        if (TextUtils.isEmpty(info.getO1())) {
            Logger.log("\u4e2a\u4eba\u4e3b\u9875--\u8d22\u5bcc\u7b49\u7ea7\u4e0b\u53d1\u8df3\u8f6c\u7684\u94fe\u63a5\u4e3a\u7a7a");
            return;
        }
        Logger.log("\u4e2a\u4eba\u4e3b\u9875--\u8d22\u5bcc\u7b49\u7ea7\u70b9\u51fb\u4e8b\u4ef6");
        ActivityUtils.jumpToMyWebPage(activity, info.getO1(), "", false);
    }

    /**
     * Clears the banner cache so the next bindBanner rebuilds even with identical data, and drops
     * the adapter reference.
     */
    private void resetBannerState() {
        this.lastUserId = 0L;
        this.lastPageType = -1;
        this.lastHasVideo = false;
        this.lastIndex = -1;
        this.cachedBanners = null;
        this.cachedSmallBanners = null;
        this.bannerAdapter = null;
    }

    /**
     * Same flow as openWealthLevelPage, using the getP1() link.
     */
    private static void openCharmLevelPage(TLDCPersonaRespond info, Activity activity, View v) {
        if (TextUtils.isEmpty(info.getP1())) {
            Logger.log("\u4e2a\u4eba\u4e3b\u9875--\u9b45\u529b\u7b49\u7ea7\u4e0b\u53d1\u8df3\u8f6c\u7684\u94fe\u63a5\u4e3a\u7a7a");
            return;
        }
        Logger.log("\u4e2a\u4eba\u4e3b\u9875--\u9b45\u529b\u7b49\u7ea7\u70b9\u51fb\u4e8b\u4ef6");
        ActivityUtils.jumpToMyWebPage(activity, info.getP1(), "", false);
    }

    /**
     * Copies the numeric id as text and shows the copy confirmation toast.
     */
    private static void copyUserId(Activity activity, long userId, View view) {
        Logger.log("PersonaCentreHelper_\u590d\u5236\u6635\u79f0");
        ActivityUtils.copyData(activity, String.valueOf(userId), "\u5df2\u590d\u5236");
    }

    /**
     * Forgets what was scheduled but leaves bubbleShown alone, so a bubble that already showed
     * still counts for this user.
     */
    private void clearPendingState() {
        this.activityRef = null;
        this.pendingRespond = null;
        this.pendingOtherId = 0L;
        this.bubbleShowAt = 0L;
    }

    /**
     * Opened from the verify badge; bindVerifyBadge installs this only on the own page.
     */
    private static void openVerifyCentre(Activity activity, View view) {
        Logger.log("\u4e2a\u4eba\u4e3b\u9875--\u8ba4\u8bc1\u56fe\u6807\u70b9\u51fb\u4e8b\u4ef6--\u8df3\u8f6c\u6211\u8981\u8ba4\u8bc1\u9875\u9762");
        AppUtils.startActivity(activity, VerifyCentreActivity.class, false);
    }

    /**
     * Only drops references; releaseGiftAndVoice calls release on the gift views before clearing
     * them here.
     */
    private void clearGiftState() {
        this.dynamicInfoMap = null;
        this.giftDisplayView = null;
        this.giftPanel = null;
    }

    /**
     * Runs when the accost dialog closes. Result 1 resets both accost counters in PurchaseState,
     * the page callback is notified, and the gift badge is redrawn from PurchaseState.giftCount
     * and hidden at 0 or below, never shown. An UpdatePersonalEve is posted for other listeners.
     */
    private static void onSayHiReturn(Activity activity, int result) {
        PurchaseState.sayHiShowing = false;
        if (result == 1) {
            PurchaseState.sayHiCount = 0;
            PurchaseState.sayHiCost = 0;
        }
        CallbackInt callback = PersonaHomePageData.getInstance().getCallback();
        if (callback != null) {
            callback.onBack(0);
        }
        long giftCount = PurchaseState.giftCount;
        TextView giftNumTv = (TextView) activity.findViewById(2131299492);
        if (giftNumTv != null) {
            giftNumTv.setText("x" + giftCount);
        }
        if (giftCount <= 0L) {
            View giftNumLayout = activity.findViewById(2131299491);
            if (giftNumLayout != null) {
                giftNumLayout.setVisibility(View.GONE);
            }
        }
        EventBus.getDefault().post(new UpdatePersonalEve(0, false));
    }

    private static void openVideoCoverPage(Activity activity, View view) {
        ActivityUtils.jumpToVideoCoverPage(activity);
    }

    /**
     * Rejects same-sex targets with a toast; otherwise tracks the event and opens the accost
     * dialog with arguments 1 and 6, handling its close in onSayHiReturn.
     */
    private static void onSayHiClick(TLDCPersonaRespond info, Activity activity, long otherUserId, View it) {
        if (ImageRadius.isSameSex(info.getB())) {
            ToastUtil.show("\u6682\u4e0d\u652f\u6301\u5bf9\u540c\u6027\u522b\u7528\u6237\u64cd\u4f5c");
            return;
        }
        ActivityUtils.trackEvent(activity, "click_SayHiBT_InHP_Male");
        IntimateDialogHelper dialogHelper = new IntimateDialogHelper();
        dialogHelper.showAccostDialog(activity, otherUserId, 1, 6, result -> PersonaCentreHelper.onSayHiReturn(activity, result));
    }

    /**
     * Opens the recorder (argument true) and tracks the event; bindVoiceSign offers this only on
     * the own page without a voice sign.
     */
    private static void onRecordVoiceClick(Activity activity, View view) {
        AppRouter.openVoiceRecord(true);
        ActivityUtils.trackEvent(activity, "click_RecordVoiceSignatureBT_InMainStateHP");
    }

    /**
     * Sets a fixed height on a non-scrolling grid. Rows are dataSize divided by spanCount, rounded
     * up, and times the measured item height. For the non-voice layout, gap = 10 dp / 2. Example:
     * 5 items in 4 columns gives 2 rows plus (2 - 1) * gap * 2 = 10 dp; 8 items gives 10 dp plus
     * one more gap, because 8 % 4 == 0. The voice layout adds no spacing, matching its lack of
     * decorations. An unchanged height only requests a layout.
     */
    private void updateGridHeight(RecyclerView targetRv, int dataSize, int spanCount, boolean isVoice) {
        if (targetRv == null) {
            return;
        }
        if (dataSize <= 0) {
            return;
        }
        if (spanCount <= 0) {
            return;
        }
        int row = (dataSize + spanCount - 1) / spanCount;
        int itemHeight = this.calcGridItemHeight(targetRv, spanCount, isVoice);
        int verticalSpace = 0;
        if (!isVoice) {
            int gap = ScreenMetrics.INSTANCE.dpToPx(10.0f) / 2;
            if (row > 1) {
                verticalSpace += (row - 1) * gap * 2;
            }
            if (dataSize % spanCount == 0) {
                verticalSpace += gap;
            }
        }
        int totalHeight = row * itemHeight + verticalSpace;
        ViewGroup.LayoutParams params = targetRv.getLayoutParams();
        if (params == null) {
            return;
        }
        if (params.height != totalHeight) {
            params.height = totalHeight;
            targetRv.setLayoutParams(params);
        } else {
            targetRv.requestLayout();
        }
    }

    /**
     * Walks the whole subtree depth first, cancelling animations, removing click, long-click and
     * touch listeners, and detaching RecyclerView adapters and scroll listeners, so the released
     * page keeps no callbacks into this helper.
     */
    private void releaseViewTree(View view) {
        int i;
        if (view == null) {
            return;
        }
        view.clearAnimation();
        view.animate().cancel();
        view.setOnClickListener(null);
        view.setOnLongClickListener(null);
        view.setOnTouchListener(null);
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.clearOnScrollListeners();
            recyclerView.setAdapter(null);
            recyclerView.setItemAnimator(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            i = 0;
            while (i < viewGroup.getChildCount()) {
                this.releaseViewTree(viewGroup.getChildAt(i));
                ++i;
            }
        }
    }

    /**
     * Like onSayHiReturn, but result 1 re-applies the status bar style instead of resetting
     * counters, and no UpdatePersonalEve is posted.
     */
    private static void onPatReturn(Activity activity, int result) {
        PurchaseState.patShowing = false;
        if (result == 1) {
            StatusBarHelper.of(false, true).apply();
        }
        CallbackInt callback = PersonaHomePageData.getInstance().getCallback();
        if (callback != null) {
            callback.onBack(0);
        }
        long giftCount = PurchaseState.giftCount;
        TextView giftNumTv = (TextView) activity.findViewById(2131299492);
        if (giftNumTv != null) {
            giftNumTv.setText("x" + giftCount);
        }
        if (giftCount <= 0L) {
            View giftNumLayout = activity.findViewById(2131299491);
            if (giftNumLayout != null) {
                giftNumLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called with the play control's new state: true starts the voice sign, false stops it and
     * restores video sound.
     */
    private void onVoicePlayToggle(String voicePath, boolean isPlay) {
        if (isPlay) {
            this.playVoiceSign(voicePath, this.voicePlayView);
        } else {
            this.stopVoice();
        }
    }

    /**
     * Lets a rebind with unchanged banner content update the adapter's response without rebuilding
     * the Banner.
     */
    private void refreshBannerInfo(TLDCPersonaRespond info) {
        if (this.bannerAdapter != null) {
            this.bannerAdapter.setPersona(info);
        }
    }

    /**
     * Removes the auto-dismiss timer first, so it cannot fire later; a failing dismiss is only
     * logged, and the popup reference is dropped either way.
     */
    private void dismissBubble() {
        if (this.dismissRunnable != null) {
            AppContext.mainHandler.removeCallbacks(this.dismissRunnable);
            this.dismissRunnable = null;
        }
        if (this.bubblePopup != null) {
            try {
                if (this.bubblePopup.isShowing()) {
                    this.bubblePopup.dismiss();
                }
                Logger.log("PersonaCentreHelper_\u5173\u95ed\u4e3b\u9875\u642d\u8baa\u6c14\u6ce1\uff1a");
            }
            catch (Exception e) {
                Logger.log("PersonaCentreHelper_\u5173\u95ed\u4e3b\u9875\u642d\u8baa\u6c14\u6ce1\u5931\u8d25\uff1a" + e.getMessage());
            }
            this.bubblePopup = null;
        }
    }

    /**
     * Same flow as onSayHiClick with a different analytics event and onPatReturn as the close
     * handler.
     */
    private static void onPatClick(TLDCPersonaRespond info, Activity activity, long otherUserId, View it) {
        if (ImageRadius.isSameSex(info.getB())) {
            ToastUtil.show("\u6682\u4e0d\u652f\u6301\u5bf9\u540c\u6027\u522b\u7528\u6237\u64cd\u4f5c");
            return;
        }
        ActivityUtils.trackEvent(activity, "click_PatBT_InHP_Female");
        IntimateDialogHelper dialogHelper = new IntimateDialogHelper();
        dialogHelper.showAccostDialog(activity, otherUserId, 1, 6, result -> PersonaCentreHelper.onPatReturn(activity, result));
    }

    /**
     * Logs the tap, then opens the sign editor through openSignEdit.
     */
    private void onLoveSignEdit(Activity activity, TLDCPersonaRespond info, View v) {
        Logger.log("PersonaCentreHelper_\u771f\u7231\u7f16\u8f91\u70b9\u51fb\u4e8b\u4ef6");
        this.openSignEdit(activity, info);
    }

    /**
     * Rejects same-sex targets with a toast; otherwise converts the id to a string and back
     * through toLongSafe, opens the chat with getL() as the second argument, and tracks the event.
     */
    private static void openChat(TLDCPersonaRespond info, long otherUserId, View it) {
        if (ImageRadius.isSameSex(info.getB())) {
            ToastUtil.show("\u6682\u4e0d\u652f\u6301\u5bf9\u540c\u6027\u522b\u7528\u6237\u64cd\u4f5c");
            return;
        }
        String strOtherId = String.valueOf(otherUserId);
        Navigator.INSTANCE.openChat(AppUtils.toLongSafe(strOtherId), info.getL());
        AnalyticsTracker.trackEventWithDefaults("click_SingleChatBT_InPersonaHome");
    }

    private void onSignEditClick(Activity activity, TLDCPersonaRespond info, View it) {
        this.openSignEdit(activity, info);
    }

    /**
     * Same-sex targets get a toast; everyone else reaches openChatPage, which starts a video call.
     */
    private void onPrivateChatClick(TLDCPersonaRespond info, Activity activity, long otherUserId, View it) {
        if (ImageRadius.isSameSex(info.getB())) {
            ToastUtil.show("\u6682\u4e0d\u652f\u6301\u5bf9\u540c\u6027\u522b\u7528\u6237\u64cd\u4f5c");
            return;
        }
        this.openChatPage(activity, otherUserId);
    }

    /**
     * Restores the play control to its paused look and lifts the voice mute, so the video can be
     * heard again if its other conditions allow.
     */
    private void onVoicePlayFinished(VoicePlayView voicePlayIv, boolean finished) {
        this.voiceStopped = false;
        if (voicePlayIv != null) {
            voicePlayIv.showPausedState();
        }
        this.resumeAfterVoice();
    }

    // Video sound is audible only on a visitor page that shows the video, with sound on and no call, room or voice sign playing
    private void updateVolume() {
        // Example: another user's page, sound on, no call or room, banner on the video page and no
        // voice sign gives shouldMute false, so volume 0.5; with a voice sign playing,
        // mutedByVoice forces volume 0.
        boolean isSoundOn = this.isSoundOn();
        boolean blockedByExternalAudio = this.isBlockedByExternalAudio();
        boolean shouldPlayHomeSound = this.currentPageType == 0 && isSoundOn && !blockedByExternalAudio;
        boolean shouldMute = !shouldPlayHomeSound || !this.currentPageVideo || this.mutedByVoice;
        Log.d("PersonaCentreHelper_", "\u58f0\u97f3\u94fe\u8def updateVolume shouldMute=" + shouldMute + ", shouldPlayHomeSound=" + shouldPlayHomeSound + ", soundEnabled=" + isSoundOn + ", blockedByExternalAudio=" + blockedByExternalAudio + ", isOnCalling=" + PurchaseState.inCall + ", lantaRenId=" + RoomState.currentRoomId + ", isRoomFloatVideo=" + RoomState.isFloating + ", currentPageType=" + this.currentPageType + ", currentPageVideo=" + this.currentPageVideo + ", mutedByVoice=" + this.mutedByVoice + ", mediaPlayerNull=" + (this.mediaPlayer == null));
        this.setVideoMuted(shouldMute);
    }

    /**
     * Collects only the map values; the key argument exists to match the forEach lambda shape.
     */
    private static void addDynamicToList(ArrayList<TLDCPersonaDynamicRespond> list, TLDCDynamicInfo info, TLDCPersonaDynamicRespond infos) {
        list.add(infos);
    }

    /**
     * Runs on the main handler. It clears its own reference first, then re-checks the rules, since
     * pause, user changes or the quota may have changed while it waited. The anchor must be
     * visible and laid out (width above 0), because showBubble positions from its on-screen
     * location. After a successful show the pending state is cleared, so resumeBubble will not
     * post it again.
     */
    private void runBubbleRunnable(long otherId, Activity activity, TLDCPersonaRespond info) {
        this.pendingPostRunnable = null;
        Log.d("PersonaCentreHelper_", "\u642d\u8baa\u6c14\u6ce1 runnable run otherId=" + otherId + ", now=" + SystemClock.elapsedRealtime() + ", isPaused=" + this.paused);
        if (!this.canShowBubble(activity, info, otherId)) {
            Log.d("PersonaCentreHelper_", "\u642d\u8baa\u6c14\u6ce1 runnable skip by rule otherId=" + otherId);
            return;
        }
        View anchor = activity.findViewById(2131299490);
        if (anchor == null || anchor.getVisibility() != 0 || anchor.getWidth() <= 0) {
            Log.d("PersonaCentreHelper_", "\u642d\u8baa\u6c14\u6ce1 runnable anchor invalid otherId=" + otherId + ", anchorNull=" + (anchor == null) + ", visibility=" + (anchor == null ? -1 : anchor.getVisibility()) + ", width=" + (anchor != null ? anchor.getWidth() : -1));
            return;
        }
        this.showBubble(activity, anchor);
        this.clearPendingState();
    }

    /**
     * Picks one of two drawables from the persisted sound setting; a null icon is skipped.
     */
    private void updateSoundIcon(ImageView musicNull) {
        if (musicNull == null) {
            return;
        }
        musicNull.setImageResource(this.isSoundOn() ? 2131230903 : 2131230902);
    }

    /**
     * Measures one real item to find the row height. The width comes from the grid, or from its
     * parent when the grid is not yet measured, minus padding, divided by spanCount, with a
     * minimum of 1. Example: 1000 px across 4 columns gives items measured at exactly 250 px. With
     * no width known, the fallback of 28 dp (voice) or 51 dp is returned, and the result is never
     * below that fallback.
     */
    private int calcGridItemHeight(RecyclerView targetRv, int spanCount, boolean isVoice) {
        int fallbackHeight = ScreenMetrics.INSTANCE.dpToPx(isVoice ? 28.0f : 51.0f);
        int containerWidth = targetRv.getMeasuredWidth();
        if (containerWidth <= 0 && targetRv.getParent() instanceof View) {
            containerWidth = ((View) targetRv.getParent()).getMeasuredWidth();
        }
        if (containerWidth <= 0) {
            return fallbackHeight;
        }
        int contentWidth = containerWidth - targetRv.getPaddingLeft() - targetRv.getPaddingRight();
        int itemWidth = Math.max(1, contentWidth / spanCount);
        int layout = isVoice ? 2131494296 : 2131494295;
        View measureView = LayoutInflater.from(targetRv.getContext()).inflate(layout, targetRv, false);
        ViewSkin.apply(measureView);
        measureView.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        return Math.max(fallbackHeight, measureView.getMeasuredHeight());
    }

    /**
     * Same cell builder as addDynamicCell; this one serves bindDynamicSection.
     */
    private void buildDynamicItem(Activity activity, long myID, TLDCPersonaRespond info, LinearLayout layout, ArrayList<TLDCPersonaDynamicRespond> dynamics, TLDCDynamicInfo dynamic, TLDCPersonaDynamicRespond oneDynamic) {
        this.buildDynamicCell(activity, myID, info, layout, dynamic, this.smallMargin, this.avatarSize, this.avatarStep, dynamics, oneDynamic);
    }

    /**
     * Forwards to openAlbumPage, which edits the own album or opens the viewed user's album.
     */
    private void onBannerClick(TLDCPersonaRespond info, long otherUserId, int pageType, View v) {
        this.openAlbumPage(info, otherUserId, pageType);
    }

    /**
     * At most four thumbnails are shown; a longer list is cut to a new list of its first four, and
     * a short list is returned as is. Example: seven entries give entries 0 to 3.
     */
    private List<String> limitSmallBanners(List<String> smallBanners) {
        if (smallBanners.size() <= 4) {
            return smallBanners;
        }
        return new ArrayList<String>(smallBanners.subList(0, 4));
    }

    /**
     * Card UI prefixes the id with a dot and "ID:"; otherwise the bare number shows. Tapping
     * copies the id.
     */
    private void bindUserId(Activity activity, TLDCPersonaRespond info, long otherUserId) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        TextView userIdTv = (TextView) activity.findViewById(2131299508);
        userIdTv.setText(AbilityChecker.isCardUi() ? "\u00b7 ID:" + otherUserId : String.valueOf(otherUserId));
        userIdTv.setOnClickListener(v -> PersonaCentreHelper.copyUserId(activity, otherUserId, v));
    }

    /**
     * A null response or limit means 0, which disables the bubble, and negative server values are
     * clamped to 0.
     */
    private int getDailyAccostLimit(TLDCPersonaRespond info) {
        if (info != null && info.getHomeAccostTip() != null) {
            return Math.max(0, info.getHomeAccostTip().intValue());
        }
        return 0;
    }

    /**
     * Both this and onDynamicsLayoutClick open the other user's dynamics page.
     */
    private void onDynamicsClick(TLDCPersonaRespond info, long otherUserId, View v) {
        this.openDynamicOther(info, otherUserId);
    }

    private void onDynamicsLayoutClick(TLDCPersonaRespond info, long otherUserId, View v) {
        this.openDynamicOther(info, otherUserId);
    }

    /**
     * Called by the indicator on every page change: updates the video flag and volume, then moves
     * the thumbnail mask to the new position without rebinding images.
     */
    private void onBannerPageChanged(long otherUserId, boolean hasVideo, List<View> masks, List<FrameLayout> items, List<ImageView> images, List<String> smallBanners, View.OnClickListener smallBannerClick, TLDCPersonaRespond info, int position) {
        Log.d("PersonaCentreHelper_", "\u58f0\u97f3\u94fe\u8def bannerPageCallback otherId=" + otherUserId + ", hasVideo=" + hasVideo + ", currentIndex=" + position);
        this.updateBannerVideoFlag(hasVideo, position);
        this.bindBannerItems(masks, items, images, hasVideo, smallBanners, position, smallBannerClick, false, info);
    }

    /**
     * Reads today's counter for the logged-in user, 0 when none is stored.
     */
    private int getAccostShowCount() {
        return KeyValueStore.INSTANCE.getInt(this.buildAccostCountKey(), 0);
    }

    /**
     * Matches the event to an entry by comparing getA() with the event's dynamic id and copies the
     * event's like count and liked flag into setH and setN. Only the in-memory objects change; no
     * view is redrawn here.
     */
    private static void refreshDynamicLike(DynamicLikeEvent event, TLDCDynamicInfo info, TLDCPersonaDynamicRespond dynamic) {
        String dynamicKey = dynamic.getA();
        if (!TextUtils.isEmpty(dynamicKey) && dynamicKey.equals(event.getDynamicId())) {
            boolean likeStatus = event.isLiked();
            dynamic.setH(event.getLikeCount());
            dynamic.setN(likeStatus);
        }
    }

    // Per-day and per-user key for the accost bubble counter
    private String buildAccostCountKey() {
        // A new date gives a new key, so the count starts again at 0 each day, and different
        // logged-in users keep separate counts.
        return "key_persona_accost_bubble_count_" + DateUtils.getToday(DateUtils.getFormat("yyyy-MM-dd")) + "_" + UserDataStore.INSTANCE.getMUserId();
    }

    /**
     * Opens the own moments page with source 0 and tracks a page-specific event.
     */
    private void onMomentsClick(Activity activity, View v) {
        this.openMoments(0);
        ActivityUtils.trackEvent(activity, "click_Moments_InPersonalHomepage");
    }

    /**
     * Card UI uses one palette entry for both background and text. Example: index 9 gives 9 % 8 =
     * 1, the second entry. Other UIs use a fixed grey background with the caller's text colour.
     */
    private TLDCColorData buildTagColor(String textColor, int index) {
        if (AbilityChecker.isCardUi()) {
            String color = TAG_COLORS[index % TAG_COLORS.length];
            return new TLDCColorData(color, color);
        }
        return new TLDCColorData("#D8D8D8", textColor);
    }

    /**
     * Both this and onCoverClick open the own moments page with source 0.
     */
    private void onAlbumClick(View v) {
        this.openMoments(0);
    }

    /**
     * Reads the index from SharedPreferences "kotlin_demo_file" under "useranim_num", defaulting
     * to 0; the switch methods use it to pick the target id.
     */
    private int getSpIndex(Activity activity) {
        return activity.getSharedPreferences("kotlin_demo_file", 0).getInt("useranim_num", 0);
    }

    private void onCoverClick(View v) {
        this.openMoments(0);
    }

    /**
     * Source 1 selects the "more info" analytics event in openEditProfile.
     */
    private void openEditSpotPage(Activity activity, View v) {
        Logger.log("PersonaCentreHelper_\u57fa\u672c\u8d44\u6599\u8df3\u8f6c\u7f16\u8f91\u8d44\u6599\u9875--\u5b9a\u4f4d\u5230\u6307\u5b9a\u4f4d\u7f6e");
        this.openEditProfile(activity, 1);
    }

    /**
     * Skipped on the own page, where updateVolume mutes the video regardless. Elsewhere it flags
     * the voice mute and applies it at once.
     */
    private void muteForVoice() {
        if (this.currentPageType == 1) {
            Log.d("PersonaCentreHelper_", "\u58f0\u97f3\u94fe\u8def muteForVoice skip ownerPage");
            return;
        }
        this.mutedByVoice = true;
        Log.d("PersonaCentreHelper_", "\u58f0\u97f3\u94fe\u8def muteForVoice currentPageVideo=" + this.currentPageVideo);
        this.updateVolume();
    }

    /**
     * True for a non-null response with a video cover or a voice sign; initSoundView shows the
     * toggle only then.
     */
    private boolean hasCoverOrVoice(TLDCPersonaRespond info) {
        return info != null && (!TextUtils.isEmpty(info.getVideoCover()) || !TextUtils.isEmpty(info.getVoiceSign()));
    }

    /**
     * Grid item taps on the own page also open the editor at source 1.
     */
    private void onEditSpotClick(Activity activity, BaseQuickAdapter adapter, View view, int position) {
        Logger.log("PersonaCentreHelper_\u57fa\u672c\u8d44\u6599\u8df3\u8f6c\u7f16\u8f91\u8d44\u6599\u9875--\u5b9a\u4f4d\u5230\u6307\u5b9a\u4f4d\u7f6e");
        this.openEditProfile(activity, 1);
    }

    /**
     * Binds the getS2() tag grid. With no tags, another user's page hides the section, while the
     * own page keeps it with the grid hidden. Card UI uses 2 columns with no decorations;
     * otherwise 4 columns get one SpaceDecoration, added only when none exists so rebinds do not
     * stack spacing. The grid never scrolls; its height is set now and again after layout, because
     * the first pass may lack a width and fall back to the default item height.
     */
    private void bindLoveCharacterSection(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType) {
        LinearLayout section = (LinearLayout) activity.findViewById(2131299442);
        TextView addSpotTv = (TextView) activity.findViewById(2131299445);
        RecyclerView introRv = (RecyclerView) activity.findViewById(2131299444);
        if (info.getS2() == null || info.getS2().isEmpty()) {
            if (pageType == 0) {
                section.setVisibility(View.GONE);
            } else {
                section.setVisibility(View.VISIBLE);
                introRv.setVisibility(View.GONE);
            }
            return;
        }
        if (ImageRadius.isSameSex(info.getB()) && !ImageRadius.isSelf(otherUserId)) {
            MyLoveCharacterView loveCharacterView = (MyLoveCharacterView) activity.findViewById(2131299130);
            ImageSetter.INSTANCE.hide(loveCharacterView);
        }
        section.setVisibility(View.VISIBLE);
        introRv.setVisibility(View.VISIBLE);
        addSpotTv.setText(2131821040);
        boolean isNewStyle = AbilityChecker.isCardUi();
        int itemCount = info.getS2().size();
        int spanCount = isNewStyle ? 2 : 4;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, spanCount) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        TagAdapter adapter = new TagAdapter(info.getS2(), isNewStyle ? 2131494296 : 2131494295);
        introRv.setLayoutManager(gridLayoutManager);
        introRv.setAdapter(adapter);
        if (isNewStyle) {
            while (introRv.getItemDecorationCount() > 0) {
                introRv.removeItemDecorationAt(0);
            }
        } else if (introRv.getItemDecorationCount() == 0) {
            introRv.addItemDecoration(new SpaceDecoration(4, ScreenMetrics.INSTANCE.dpToPx(10.0f), 0, 0));
        }
        introRv.setNestedScrollingEnabled(false);
        introRv.setHasFixedSize(false);
        this.updateGridHeight(introRv, itemCount, spanCount, isNewStyle);
        // Posted so it runs after the grid has been measured; calcGridItemHeight can then size the
        // items from the real width.
        introRv.post(() -> this.layoutSmallBanners(introRv, itemCount, spanCount, isNewStyle, section));
        this.setupTagClick(activity, otherUserId, adapter);
    }

    /**
     * Only the viewer's own page shows view 2131299443 and makes the section and its items open
     * the editor; on other pages that view is hidden and no listeners are set.
     */
    private void setupTagClick(Activity activity, long otherUserId, TagAdapter adapter) {
        if (activity == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        if (UserDataStore.INSTANCE.getMUserId() != otherUserId) {
            activity.findViewById(2131299443).setVisibility(View.GONE);
            return;
        }
        activity.findViewById(2131299443).setVisibility(View.VISIBLE);
        activity.findViewById(2131299442).setOnClickListener(v -> this.openEditSpotPage(activity, v));
        adapter.setOnItemClickListener((adapter2, view, position) -> this.onEditSpotClick(activity, adapter2, view, position));
    }

    /**
     * Stops the voice sign, which also clears the voice mute, then forces the video silent.
     */
    private void muteHomeSound() {
        Log.d("PersonaCentreHelper_", "\u58f0\u97f3\u94fe\u8def muteHomeSound");
        this.stopVoice();
        this.setVideoMuted(true);
    }

    /**
     * Flips the persisted switch and redraws the icon; turning sound on recomputes volume and may
     * restart the voice sign, and turning it off stops the voice and mutes the video.
     */
    private void onMusicClick(ImageView soundView, TLDCPersonaRespond info, View it) {
        boolean enableSound = !this.isSoundOn();
        Log.d("PersonaCentreHelper_", "\u58f0\u97f3\u94fe\u8def musicClick enableSound=" + enableSound + ", currentPageType=" + this.currentPageType + ", currentPageVideo=" + this.currentPageVideo + ", mediaPlayerNull=" + (this.mediaPlayer == null));
        this.saveSoundSetting(enableSound);
        this.updateSoundIcon(soundView);
        if (enableSound) {
            ToastUtil.show("\u97f3\u4e50\uff1a\u5f00");
            this.resumeHomeSound(info);
        } else {
            ToastUtil.show("\u97f3\u4e50\uff1a\u5173");
            this.muteHomeSound();
        }
    }

    private void releaseExtras() {
    }

    /**
     * Recomputes the tag grid height once it has been laid out and asks the section to lay out
     * again for the new height.
     */
    private void layoutSmallBanners(RecyclerView introRv, int itemCount, int spanCount, boolean isNewStyle, LinearLayout section) {
        this.updateGridHeight(introRv, itemCount, spanCount, isNewStyle);
        section.requestLayout();
    }

    /**
     * bindBanner always places the video first, so only position 0 can be the video. Example:
     * hasVideo true at position 1 gives false and mutes; back at 0 it may unmute. The volume is
     * recomputed on every change.
     */
    private void updateBannerVideoFlag(boolean hasVideo, int position) {
        boolean oldCurrentPageVideo = this.currentPageVideo;
        this.currentPageVideo = hasVideo && position == 0;
        Log.d("PersonaCentreHelper_", "\u58f0\u97f3\u94fe\u8def onBannerPageChanged hasVideo=" + hasVideo + ", currentIndex=" + position + ", oldCurrentPageVideo=" + oldCurrentPageVideo + ", newCurrentPageVideo=" + this.currentPageVideo + ", currentPageType=" + this.currentPageType);
        this.updateVolume();
    }

    /**
     * Opened from the verify entry that bindVerifyEntry enables on the own page.
     */
    private static void openVerifyCenter(Activity activity, View view) {
        Logger.log("PersonaCentreHelper_\u8df3\u8f6c\u8ba4\u8bc1\u4e2d\u5fc3");
        AppUtils.startActivity(activity, VerifyCentreActivity.class, false);
    }

    /**
     * Read, add one, write back, under today's key; showBubble calls it once per bubble actually
     * shown.
     */
    private void saveAccostCount() {
        KeyValueStore.INSTANCE.putInt(this.buildAccostCountKey(), this.getAccostShowCount() + 1);
    }

    /**
     * Sends the invite from the logged-in user to helperUserId; the callback receives the activity
     * and the invite text.
     */
    private void requestPersonalityTest(Activity activity, String inviteText) {
        long myId = UserDataStore.INSTANCE.getMUserId();
        long itemUserId = this.helperUserId;
        RequestManagerNew.personalityTestInvite(new TLDCUserCoReportReq(myId, itemUserId), new NetErrorRequestCallback(this, activity, inviteText));
    }

    /**
     * Binds the report into the view; its invite action then requests a personality test for
     * helperUserId with the text the view supplies.
     */
    public void bindTestInvite(Activity activity, TLDCUserCoReportRes report) {
        MyLoveCharacterView myLoveCharacterView = (MyLoveCharacterView) activity.findViewById(2131299130);
        myLoveCharacterView.bind(report);
        myLoveCharacterView.setOnTestInviteListener(text -> this.requestPersonalityTest(activity, text));
    }

    /**
     * Read-only label groups for another user's page: hides both empty-state texts, then builds
     * chips from base.getF() and base.getG() with their own colour pairs.
     */
    public void bindEditGroups(Activity activity, TLDCPersonaRespond info) {
        if (activity == null) {
            return;
        }
        activity.findViewById(2131299450).setVisibility(View.GONE);
        activity.findViewById(2131299465).setVisibility(View.GONE);
        TLDCEditUserBaseInfo baseInfo = info.getBase();
        LinearLayout artTagLl = (LinearLayout) activity.findViewById(2131299451);
        FlexboxLayout artTagFt = (FlexboxLayout) activity.findViewById(2131299449);
        this.bindLabels(activity, baseInfo.getF(), artTagFt, artTagLl, "#FFE5EF", "#FF5596");
        LinearLayout greatLl = (LinearLayout) activity.findViewById(2131299464);
        FlexboxLayout greatTagFt = (FlexboxLayout) activity.findViewById(2131299463);
        this.bindLabels(activity, baseInfo.getG(), greatTagFt, greatLl, "#E9E4FF", "#7A60FF");
    }

    private static void addDynamicItemTo(ArrayList<TLDCPersonaDynamicRespond> dynamics, TLDCDynamicInfo dynamicInfo, TLDCPersonaDynamicRespond oneDynamic) {
        dynamics.add(oneDynamic);
    }

    /**
     * pageType 1 selects the own-page dynamics layout with publish and view-all entries; any other
     * value selects the visitor layout.
     */
    public void bindPersonaLayout(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType) {
        if (pageType == 1) {
            this.bindDynamicSectionAlt(activity, info, otherUserId, pageType);
        } else {
            this.bindDynamicSection(activity, info, otherUserId, pageType);
        }
    }

    /**
     * The own page always opens the album editor; another page opens that user's album, but only
     * when the response is present.
     */
    private void openAlbumPage(TLDCPersonaRespond info, long otherUserId, int pageType) {
        if (pageType == 1) {
            this.openAlbumEdit();
            return;
        }
        if (info != null) {
            this.openAlbum(otherUserId, info.getB());
        }
    }

    /**
     * Plays the like animation centred on the view. When the view is not laid out yet, a 32 dp
     * size stands in for the pivot. The 1.7 scale enlarges the animation over its slot;
     * showSvgaImage resets it when bindLikeButton's finish callback fires.
     */
    private void playLikeAnimation(SVGAImageView likeSvgaView) {
        if (likeSvgaView == null) {
            return;
        }
        likeSvgaView.clear();
        likeSvgaView.setImageDrawable(null);
        likeSvgaView.setAlpha(1.0f);
        int svgaWidth = likeSvgaView.getWidth() > 0 ? likeSvgaView.getWidth() : ScreenMetrics.INSTANCE.dpToPx(32.0f);
        int svgaHeight = likeSvgaView.getHeight() > 0 ? likeSvgaView.getHeight() : ScreenMetrics.INSTANCE.dpToPx(32.0f);
        likeSvgaView.setPivotX((float) svgaWidth / 2.0f);
        likeSvgaView.setPivotY((float) svgaHeight / 2.0f);
        likeSvgaView.setScaleX(1.7f);
        likeSvgaView.setScaleY(1.7f);
        likeSvgaView.setScaleType(ImageView.ScaleType.FIT_XY);
        likeSvgaView.setVisibility(View.VISIBLE);
        ResourceReleaser.play(likeSvgaView, "dianzan.svga");
    }

    /**
     * Own-page label groups: shows both empty-state texts first, then requests the editable option
     * lists. On success the chips are built from the response's base getF() and getG() strings,
     * while the returned detail info supplies the option data. On failure the empty states stay.
     */
    public void bindEditInfo(Activity activity, TLDCPersonaRespond info) {
        if (activity == null) {
            return;
        }
        TextView artTagEmptyTv = (TextView) activity.findViewById(2131299450);
        TextView greatEmptyTv = (TextView) activity.findViewById(2131299465);
        artTagEmptyTv.setVisibility(View.VISIBLE);
        greatEmptyTv.setVisibility(View.VISIBLE);
        CommentApi.requestEditUserDetail(new TLDCEditUserDetailRequest(UserDataStore.INSTANCE.getMUserId()), null, new ApiCallback() {

            @Override
            public void onSuccess(Object object, String msg, int code, int flag) {
                super.onSuccess(object, msg, code, flag);
                Logger.log("\u7f16\u8f91\u8d44\u6599\u63a5\u53e3\u83b7\u53d6\u6210\u529f--object= " + object + "--code= " + code);
                if (object instanceof TLDCEditUserDetailInfo) {
                    TLDCEditUserDetailInfo detailInfo = (TLDCEditUserDetailInfo) object;
                    TLDCEditUserBaseInfo baseInfo = info.getBase();
                    LinearLayout artTagLl = (LinearLayout) activity.findViewById(2131299451);
                    TextView artTagEmptyTv = (TextView) activity.findViewById(2131299450);
                    FlexboxLayout artTagFt = (FlexboxLayout) activity.findViewById(2131299449);
                    PersonaCentreHelper.this.bindEditLabels(activity, baseInfo.getF(), artTagFt, artTagLl, artTagEmptyTv, detailInfo, 0, "#FFE5EF", "#FF5596");
                    LinearLayout greatLl = (LinearLayout) activity.findViewById(2131299464);
                    TextView greatEmptyTv = (TextView) activity.findViewById(2131299465);
                    FlexboxLayout greatTagFt = (FlexboxLayout) activity.findViewById(2131299463);
                    PersonaCentreHelper.this.bindEditLabels(activity, baseInfo.getG(), greatTagFt, greatLl, greatEmptyTv, detailInfo, 1, "#E9E4FF", "#7A60FF");
                }
            }
        });
    }

    /**
     * Two passes over the same map: the first collects every entry, so each cell built in the
     * second pass gets the complete list for its click. An unchanged map iterates in the same
     * order both times, so list order and cell order agree.
     */
    public void bindDynamicCards(Activity activity, long otherUserId, TLDCPersonaRespond info, HashMap<TLDCDynamicInfo, TLDCPersonaDynamicRespond> dynamicMap) {
        LinearLayout layout = (LinearLayout) activity.findViewById(2131297457);
        layout.removeAllViews();
        ArrayList<TLDCPersonaDynamicRespond> dynamics = new ArrayList<TLDCPersonaDynamicRespond>();
        dynamicMap.forEach((a, b) -> PersonaCentreHelper.addDynamicItemTo(dynamics, a, b));
        dynamicMap.forEach((a, b) -> this.addDynamicCell(activity, otherUserId, info, layout, dynamics, a, b));
    }

    /**
     * Binds the family group for helperUserId, not for the id passed to other binders; a missing
     * view is skipped.
     */
    public void bindFamily(Activity activity, TLDCPersonaRespond info) {
        PersonFamilyView personFamilyView = (PersonFamilyView) activity.findViewById(2131297662);
        if (personFamilyView != null) {
            personFamilyView.bind(this.helperUserId, info.getMyFamilyGroup());
        }
    }

    public void bindFamilyGiftWall(Activity activity, long otherUserId, String nickName, List<TLDCGiftWallVOList> giftWall) {
        FamilyGiftWallPanel familyGiftWallPanel = (FamilyGiftWallPanel) activity.findViewById(2131297908);
        familyGiftWallPanel.bind(giftWall, otherUserId, nickName);
    }

    /**
     * Skipped on another user's page when the same-sex rule applies. The reward chip is visible
     * only when liking is allowed and a reward text exists; INVISIBLE keeps its space. The
     * viewer's getMSex() picks the colours and icon and which fixed word is stripped from the
     * reward text. The still image depends on whether liking is allowed, and after any animation
     * finishes the view returns to the 2131625270 image.
     */
    @SuppressLint(value = {"SetTextI18n"})
    public void bindLikeButton(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType) {
        if (activity == null) {
            return;
        }
        if (pageType == 0 && ImageRadius.isSameSex(info.getB())) {
            return;
        }
        View likeButton = activity.findViewById(2131299426);
        RoundTextView likeGoldCountTv = (RoundTextView) activity.findViewById(2131300064);
        ImageView likeIv = (ImageView) activity.findViewById(2131298442);
        Group likeRewardGroup = (Group) activity.findViewById(2131297938);
        TextView likeCountTv = (TextView) activity.findViewById(2131300063);
        likeRewardGroup.setVisibility(info.getHomepageCanLike() && !TextUtils.isEmpty(info.getLikeReward()) ? View.VISIBLE : View.INVISIBLE);
        if (UserDataStore.INSTANCE.getMSex() == 0) {
            likeGoldCountTv.setText(TextUtils.isEmpty(info.getLikeReward()) ? "" : info.getLikeReward().replaceAll("\u94bb\u77f3", ""));
            int strokeColor = ColorUtil.getColor(2131100598);
            likeGoldCountTv.getDelegate().setBackgroundColor(strokeColor);
            likeIv.setColorFilter(strokeColor);
            likeGoldCountTv.setTextColor(ColorUtil.getColor(2131099775));
            ImageSetter.INSTANCE.setDrawable(likeGoldCountTv, 2131624534, 0);
        } else {
            likeGoldCountTv.setText(TextUtils.isEmpty(info.getLikeReward()) ? "" : info.getLikeReward().replaceAll("\u91d1\u5e01", ""));
            int strokeColor = ColorUtil.getColor(2131100564);
            likeGoldCountTv.getDelegate().setBackgroundColor(strokeColor);
            likeIv.setColorFilter(strokeColor);
            likeGoldCountTv.setTextColor(ColorUtil.getColor(2131100175));
            ImageSetter.INSTANCE.setDrawable(likeGoldCountTv, 2131624533, 0);
        }
        likeCountTv.setText(info.getLikeCount());
        SVGAImageView likeSvgaView = (SVGAImageView) activity.findViewById(2131298567);
        if (info.getHomepageCanLike()) {
            this.showSvgaImage(likeSvgaView, 2131625272);
        } else {
            this.showSvgaImage(likeSvgaView, 2131625270);
        }
        likeSvgaView.setCallback(new SvgaCallback() {

            @Override
            public void onFinished() {
                PersonaCentreHelper.showSvgaStatic(PersonaCentreHelper.this, likeSvgaView, 2131625270);
                likeRewardGroup.setVisibility(info.getHomepageCanLike() && !TextUtils.isEmpty(info.getLikeReward()) ? View.VISIBLE : View.INVISIBLE);
            }
        });
        likeButton.setVisibility(View.VISIBLE);
        likeButton.setOnClickListener(it -> this.onLikeClick(pageType, info, otherUserId, likeCountTv, likeSvgaView, it));
    }

    public boolean isPaused() {
        return this.paused;
    }

    /**
     * Builds one chip per label: a string without '#' is a single label, otherwise it is split on
     * '#'. Example: "a#b#c" gives three chips coloured by indexes 0, 1 and 2. A null activity or
     * empty string hides both containers.
     */
    public void bindLabels(Activity activity, String labels, FlexboxLayout flexLayout, LinearLayout container, String bgColor, String textColor) {
        Logger.log("PersonaCentreHelper_\u6807\u7b7e--\u53c2\u6570= " + labels);
        flexLayout.removeAllViews();
        if (activity == null || TextUtils.isEmpty(labels)) {
            flexLayout.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            return;
        }
        flexLayout.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
        ArrayList<String> as = new ArrayList<String>();
        if (!labels.contains("#")) {
            as.add(labels);
        } else {
            List<String> parts = AppUtils.split(labels, "#");
            if (parts.size() > 0) {
                as.addAll(parts);
            }
        }
        if (as.size() <= 0) return;
        int s = 0;
        while (s < as.size()) {
            String label = as.get(s);
            View itemView = View.inflate(activity, 2131494366, null);
            ViewSkin.apply(itemView);
            TextView artTagTv = (TextView) itemView.findViewById(2131300556);
            artTagTv.setText(label);
            TLDCColorData artTagAllColor = this.buildTagColor(textColor, s);
            artTagTv.setTextColor(Color.parseColor(artTagAllColor.getColor2()));
            AppUtils.setShapeBackground(artTagTv, "#00000000", artTagAllColor.getColor1(), ScreenMetrics.INSTANCE.dpToPx(10.0f));
            flexLayout.addView(itemView);
            ++s;
        }
    }

    /**
     * Full reset for leaving the page. Flags are cleared, the bubble is dismissed and forgotten,
     * the banner cache is reset, and the video is muted before the player reference is dropped,
     * since setVideoMuted skips a null player. The shared voice player is released, the relation
     * dialogs are cleared, and gift references and shared page data are dropped.
     */
    public void releaseAll() {
        this.targetUserId = 0L;
        this.voiceStopped = false;
        this.likeRunning = false;
        this.paused = false;
        this.pausedByWindow = false;
        this.mutedByVoice = false;
        this.currentPageVideo = false;
        this.bubbleShown = false;
        this.dismissBubble();
        this.cancelPendingBubble();
        this.clearPendingState();
        this.resetBannerState();
        this.setVideoMuted(true);
        this.mediaPlayer = null;
        this.soundIcon = null;
        VoicePlayer.getInstance().getPlayer().release();
        this.releaseExtras();
        if (this.chatHelper != null) {
            this.chatHelper.clearAll();
            this.chatHelper = null;
        }
        this.voicePlayView = null;
        this.clearGiftState();
        PersonaHomePageData.getInstance().clear();
    }

    /**
     * Detaches the page's long-lived listeners: the scroll listener, the video view's callbacks
     * and player, and the banner's turning, page listener, indicator and adapter, guarded because
     * the banner may already be torn down. It finishes with releaseViewTree over the whole content
     * view.
     */
    public void releaseViews(Activity activity) {
        if (activity == null) {
            return;
        }
        View scrollView = activity.findViewById(2131299515);
        if (scrollView != null) {
            scrollView.setOnScrollChangeListener(null);
        }
        FixedTextureVideoView videoView = (FixedTextureVideoView) activity.findViewById(2131299440);
        if (videoView != null) {
            videoView.setOnPreparedListener(null);
            videoView.setOnErrorListener(null);
            videoView.setOnInfoListener(null);
            videoView.setOnTouchListener(null);
            videoView.releasePlayer();
        }
        Banner mBanner = (Banner) activity.findViewById(2131299438);
        if (mBanner != null) {
            try {
                mBanner.stopTurning();
                mBanner.setOuterPageChangeListener(null);
                mBanner.setIndicator(null);
                mBanner.setAdapter(null);
            }
            catch (Exception e) {
                Logger.log("PersonaCentreHelper_\u91ca\u653e\u4e2a\u4eba\u4e3b\u9875banner\u5931\u8d25\uff1a" + e.getMessage());
            }
        }
        this.releaseViewTree(activity.findViewById(android.R.id.content));
    }

    /**
     * Own-page variant of bindLabels. An empty string or one containing '#' is split, with empty
     * parts dropped; any other string is one label. Type 1 takes the option list from getG(),
     * otherwise from getF(). With labels, the edit text reads a fixed string and chips are built
     * as in bindLabels; with none, an add prompt with an icon is shown. Tapping the group opens
     * the label editor.
     */
    public void bindEditLabels(Activity activity, String combine, FlexboxLayout artTagLl, LinearLayout greatLl, TextView editTv, TLDCEditUserDetailInfo detailInfo, int type, String bgColor, String textColor) {
        Logger.log("PersonaCentreHelper_\u6807\u7b7e--\u53c2\u6570= " + combine);
        artTagLl.removeAllViews();
        List<TLDCEditInfoOne> ind = type == 1 ? detailInfo.getG() : detailInfo.getF();
        artTagLl.setVisibility(View.VISIBLE);
        greatLl.setVisibility(View.VISIBLE);
        ArrayList<String> artTag_List = new ArrayList<String>();
        if (TextUtils.isEmpty(combine) || combine.contains("#")) {
            List<String> artTag_Data = AppUtils.split(combine, "#");
            if (artTag_Data != null && artTag_Data.size() > 0) {
                Logger.log("\u5f97\u5230\u7684\u6807\u7b7e\u4e2a\u6570= \u6dfb\u52a0\u524d2= \u6807\u7b7e_data\u4e3a\u7a7a_" + artTag_Data + "_List_" + artTag_Data.size());
                for (int i = 0; i < artTag_Data.size(); ++i) {
                    if (TextUtils.isEmpty(artTag_Data.get(i))) continue;
                    artTag_List.add(artTag_Data.get(i));
                }
            }
        } else {
            artTag_List.add(combine);
        }
        Logger.log("PersonaCentreHelper_\u5f97\u5230\u7684\u6807\u7b7e\u4e2a\u6570= " + artTag_List.size() + "--\u5217\u8868= " + artTag_List);
        ArrayList<String> artTag_TLDC = new ArrayList<String>(9);
        EditProfileManager.getInstance().collectOptionNames(ind);
        if (!artTag_List.isEmpty()) {
            editTv.setText("\u7f16\u8f91");
            int s = 0;
            while (s < artTag_List.size()) {
                String label = artTag_List.get(s);
                artTag_TLDC.add(label);
                View itemView = View.inflate(activity, 2131494366, null);
                ViewSkin.apply(itemView);
                TextView artTagTv = (TextView) itemView.findViewById(2131300556);
                artTagTv.setText(label);
                TLDCColorData artTagAllColor = this.buildTagColor(textColor, s);
                artTagTv.setTextColor(Color.parseColor(artTagAllColor.getColor2()));
                AppUtils.setShapeBackground(artTagTv, "#00000000", artTagAllColor.getColor1(), ScreenMetrics.INSTANCE.dpToPx(10.0f));
                artTagLl.addView(itemView);
                ++s;
            }
        } else {
            editTv.setText(activity.getString(2131820825));
            editTv.setTextColor(ColorUtil.getColor(2131100361));
            ImageSetter.INSTANCE.setDrawable(editTv, 2131625279, 2);
        }
        greatLl.setOnClickListener(v -> PersonaCentreHelper.openEditLabel(v));
    }

    /**
     * Server code 0 shows the caller's success text; any other code shows the server's message.
     */
    public void sendInvite(long otherUserId, int verifyType, String successText) {
        CommentApi.inviteVerify(otherUserId, verifyType, new ApiCallback() {

            @Override
            public void onSuccess(Object object, String msg, int code, int flag) {
                if (code != 0) {
                    ToastUtil.show(msg);
                } else {
                    ToastUtil.show(successText);
                }
            }
        });
    }

    /**
     * Reports voiceStopped, which is true while a voice sign started by this helper is playing.
     */
    public boolean isVoiceMuted() {
        return this.voiceStopped;
    }

    /**
     * The intro view gets getIc() and getIm() plus an editable flag for the own page; the own page
     * then loads editable labels from the server, and other pages show read-only labels.
     */
    public void bindIntroduce(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType) {
        if (activity == null) {
            return;
        }
        IntroduceView introduceView = (IntroduceView) activity.findViewById(2131298769);
        if (introduceView != null) {
            introduceView.bind(info.getIc(), info.getIm(), false, pageType == 1);
        }
        if (pageType == 1) {
            this.bindEditInfo(activity, info);
        } else {
            this.bindEditGroups(activity, info);
        }
    }

    /**
     * Status 1 or 2 shows the followed look, with its text colour chosen by the UI feature set;
     * any other status shows the follow prompt. The click handler captures the same response
     * object that toggleFollow later updates.
     */
    public void bindFollowState(Activity activity, long otherUserId, TLDCPersonaRespond info) {
        int follow_status = info.getZ();
        TextView follow_state_tv = (TextView) activity.findViewById(2131299467);
        if (follow_status == 1 || follow_status == 2) {
            follow_state_tv.setCompoundDrawablesWithIntrinsicBounds(null, activity.getDrawable(2131626237), null, null);
            follow_state_tv.setText(2131821024);
            if (AbilityChecker.matchesAny(FeatureKey.UI_AXY, FeatureKey.UI_V)) {
                follow_state_tv.setTextColor(activity.getColor(2131100772));
            } else {
                follow_state_tv.setTextColor(activity.getColor(2131100742));
            }
        } else {
            follow_state_tv.setCompoundDrawablesWithIntrinsicBounds(null, activity.getDrawable(2131626018), null, null);
            follow_state_tv.setText(2131821023);
            follow_state_tv.setTextColor(activity.getColor(2131099795));
        }
        FrameLayout follow_ll = (FrameLayout) activity.findViewById(2131299466);
        follow_ll.setOnClickListener(it -> this.onFollowClick(info, follow_ll, activity, otherUserId, it));
    }

    /**
     * Starts the album editor from the application context rather than an activity.
     */
    public void openAlbumEdit() {
        Logger.log("\u7f16\u8f91\u9875\u9762\u8df3\u8f6c\u7f16\u8f91\u76f8\u518c\u9875\u9762--");
        AppUtils.startActivity(AppContext.get(), AlbumOwnActivity.class, false);
    }

    /**
     * Visitor pages hide the album button entirely; the image is still resized so a later own-page
     * bind finds it square.
     */
    public void hideAlbumSection(Activity activity, TLDCPersonaRespond info, long otherUserId) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        LinearLayout albumButton = (LinearLayout) activity.findViewById(2131299434);
        ImageView albumIv = (ImageView) activity.findViewById(2131297345);
        this.fixImageSquare(albumIv);
        albumButton.setVisibility(View.GONE);
    }

    /**
     * Passes userId and sex as launch parameters; the sex comes from info.getB() in openAlbumPage.
     */
    public void openAlbum(long otherUserId, int sex) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", otherUserId);
        map.put("sex", sex);
        AppUtils.startActivityWithParams(AppContext.get(), AlbumActivity.class, map, false);
    }

    /**
     * The own page shows the editable sign; other pages show it read-only, or hide it when empty.
     */
    public void bindSign(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        if (pageType == 1) {
            this.bindLoveSign(activity, info);
        } else {
            this.bindTextSign(activity, info);
        }
    }

    /**
     * The own page gets the album preview with an edit entry; other pages hide the album button.
     */
    public void bindPhotoSection(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        if (pageType == 1) {
            this.bindPreviewAlbum(activity, info);
        } else {
            this.hideAlbumSection(activity, info, otherUserId);
        }
    }

    /**
     * Own-page album preview: with photos the header shows the count and a view-all link and the
     * row is filled; without photos the row is hidden and an add prompt is shown. Every entry
     * opens the album editor.
     */
    public void bindPreviewAlbum(Activity activity, TLDCPersonaRespond info) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        Logger.log("\u4e2a\u4eba\u9884\u89c8\u76f8\u518c\u6570\u636e\uff1a" + info.getP());
        List<String> photos = info.getP();
        LinearLayout albumButton = (LinearLayout) activity.findViewById(2131299434);
        ImageView albumIv = (ImageView) activity.findViewById(2131297345);
        this.fixImageSquare(albumIv);
        LinearLayout albumLl = (LinearLayout) activity.findViewById(2131297346);
        TextView addinfoTv = (TextView) activity.findViewById(2131299435);
        TextView photoTv = (TextView) activity.findViewById(2131298642);
        albumButton.setVisibility(View.VISIBLE);
        albumIv.setVisibility(View.VISIBLE);
        if (photos != null && photos.size() > 0) {
            Logger.log("\u76f8\u518c\u56fe\u7247\uff1a" + photos.size());
            addinfoTv.setText("\u4e2a\u4eba\u76f8\u518c(" + photos.size() + ")");
            albumLl.setVisibility(View.VISIBLE);
            this.bindPhotoList(activity, photos);
            photoTv.setTextColor(ColorUtil.getColor(2131099835));
            photoTv.setText("\u67e5\u770b\u5168\u90e8");
            ImageSetter.INSTANCE.setDrawable(photoTv, 2131626011, 2);
        } else {
            addinfoTv.setText("\u4e2a\u4eba\u76f8\u518c");
            albumLl.setVisibility(View.GONE);
            photoTv.setTextColor(ColorUtil.getColor(2131100361));
            photoTv.setText("\u53bb\u6dfb\u52a0");
            ImageSetter.INSTANCE.setDrawable(photoTv, 2131625279, 2);
        }
        albumButton.setOnClickListener(v -> this.onEditPhotoClick(v));
        albumIv.setOnClickListener(v -> this.onEditAlbumClick(v));
        albumLl.setOnClickListener(v -> this.onEditMoreClick(v));
    }

    /**
     * Opens the own moments page; source 0 also tracks the add-moment event.
     */
    public void openMoments(int source) {
        Logger.log("\u4e2a\u4eba\u9884\u89c8\u9875\u52a8\u6001--\u8df3\u8f6c\u6211\u7684\u52a8\u6001\u9875");
        AppUtils.startActivity(AppContext.get(), DynamicSelfActivity.class, false);
        if (source == 0) {
            ActivityUtils.trackEvent(AppContext.get(), "click_AddMonmentBT_InMainStateHP");
        }
    }

    /**
     * The online row shows only when getF() equals one fixed literal. The new tag follows
     * getNewTag() == 1, and the verify badge, levels and fraud star are bound next. The guard and
     * intimacy badges apply only when viewing someone else.
     */
    public void bindOnlineStatus(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType) {
        String lastOnlineStateStr = info.getF();
        LinearLayout onlineStatusLl = (LinearLayout) activity.findViewById(2131299485);
        TextView lastStateTv = (TextView) activity.findViewById(2131299486);
        if (TextUtils.isEmpty(lastOnlineStateStr) || !"\u5728\u7ebf".equals(lastOnlineStateStr)) {
            onlineStatusLl.setVisibility(View.GONE);
        } else {
            onlineStatusLl.setVisibility(View.VISIBLE);
            lastStateTv.setText(activity.getString(2131821044));
        }
        ImageView newTag_iv = (ImageView) activity.findViewById(2131299482);
        if (info.getNewTag() == 1) {
            newTag_iv.setVisibility(View.VISIBLE);
            newTag_iv.setImageResource(2131625107);
        } else {
            newTag_iv.setVisibility(View.GONE);
        }
        this.bindVerifyBadge(activity, info, otherUserId, pageType);
        this.bindLevels(activity, info, otherUserId, pageType);
        this.bindFraudStar(activity, info, otherUserId, pageType);
        if (UserDataStore.INSTANCE.getMUserId() != otherUserId) {
            this.bindGuardIcon(activity, info);
            this.bindIntimacyBadge(activity, info);
        }
    }

    /**
     * Rejects same-sex targets with a toast; otherwise posts a PersonaRefreshEvent and opens the
     * dynamics page with the user id and nickname.
     */
    public void openDynamicOther(TLDCPersonaRespond info, long otherUserId) {
        if (ImageRadius.isSameSex(info.getB())) {
            ToastUtil.show("\u6682\u4e0d\u652f\u6301\u5bf9\u540c\u6027\u522b\u7528\u6237\u64cd\u4f5c");
            return;
        }
        EventBus.getDefault().post(new PersonaRefreshEvent());
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", otherUserId);
        map.put("nickName", info.getA());
        AppUtils.startActivityWithParams(AppContext.get(), DynamicOtherActivity.class, map, false);
    }

    /**
     * Only reveals the guard icon when the count is positive; it never hides it.
     */
    public void bindGuardIcon(Activity activity, TLDCPersonaRespond info) {
        if (info.getGuardNum() > 0) {
            ImageView mGuardIv = (ImageView) activity.findViewById(2131299474);
            mGuardIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the editor's cached info before opening the edit page so it loads fresh data; source
     * 0, 1 or 2 picks the analytics event, and other values track none.
     */
    public void openEditProfile(Activity activity, int source) {
        if (activity == null) {
            return;
        }
        Logger.logTag("\u4e2a\u4eba\u9884\u89c8", "\u8df3\u8f6c\u7f16\u8f91\u8d44\u6599\u9875\u9762");
        UserInfoEditor userInfoEditor = UserInfoEditor.getInstance();
        userInfoEditor.clearCachedInfo();
        EtcNavigator.INSTANCE.gotoEditActivity(activity, false);
        if (source == 0) {
            ActivityUtils.trackEvent(activity, "click_EditBT_InMainStateHP");
        } else if (source == 1) {
            ActivityUtils.trackEvent(activity, "click_MoreInfoBT_InMainStateHP");
        } else if (source == 2) {
            ActivityUtils.trackEvent(activity, "click_AddPhotoAlbumBT_InMainStateHP");
        }
    }

    /**
     * Passes the current sign, or an empty string when there is none, to the editor.
     */
    public void openSignEdit(Activity activity, TLDCPersonaRespond info) {
        String sign = TextUtils.isEmpty(info.getT1()) ? "" : info.getT1();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("editSign", sign);
        Logger.log("PersonaCentreHelper_\u8df3\u8f6c\u7b7e\u540d\u7f16\u8f91\u9875");
        AppUtils.startActivityWithParams(activity, ActivitySignTrueLove.class, map, false);
    }

    /**
     * A resource id of 0 from the level lookup means no badge, and the view is then left as it is.
     */
    public void bindIntimacyBadge(Activity activity, TLDCPersonaRespond info) {
        int rid = PermissionChecker.getIntimacyIcon(info.getIntimacyLev());
        if (rid != 0) {
            ImageView intimacyIv = (ImageView) activity.findViewById(2131299475);
            intimacyIv.setVisibility(View.VISIBLE);
            intimacyIv.setBackgroundResource(rid);
        }
    }

    /**
     * A different id clears the bubble flag, popup, pending post and banner cache, so nothing from
     * the previous user carries over; the same id keeps them. initGiftViews reads this id, so it
     * has to be set first.
     */
    public void setHelperUserId(long userId) {
        if (this.helperUserId != userId) {
            this.bubbleShown = false;
            this.dismissBubble();
            this.cancelPendingBubble();
            this.clearPendingState();
            this.resetBannerState();
        }
        this.helperUserId = userId;
    }

    /**
     * Same rule updateVolume uses for playing home sound, without the video and voice-mute parts.
     */
    public boolean isHomeSoundAllowed() {
        return this.currentPageType == 0 && this.isSoundOn() && !this.isBlockedByExternalAudio();
    }

    /**
     * With getHideLev() at 0 both levels show. On another user's page a level of 0 or below is
     * hidden, while the own page always shows both; example: another user with wealth 0 and charm
     * 3 shows only charm. A non-zero getHideLev() hides both. Level links are clickable only on
     * the own page.
     */
    public void bindLevels(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        int hideLev = info.getHideLev();
        LevelView wealthView = (LevelView) activity.findViewById(2131300794);
        LevelView charmView = (LevelView) activity.findViewById(2131296869);
        if (hideLev == 0) {
            boolean isSelf = false;
            wealthView.setVisibility(View.VISIBLE);
            charmView.setVisibility(View.VISIBLE);
            boolean isMale = info.getB() == 1;
            if (otherUserId == UserDataStore.INSTANCE.getMUserId()) {
                isSelf = true;
            }
            int wealthLev = info.getV();
            wealthView.setLevel(wealthLev, 0, isSelf, isMale, false);
            if (!isSelf && wealthLev <= 0) {
                wealthView.setVisibility(View.GONE);
            }
            int charmLev = info.getCharmLev();
            charmView.setLevel(charmLev, 1, isSelf, isMale, false);
            if (!isSelf && charmLev <= 0) {
                charmView.setVisibility(View.GONE);
            }
        } else {
            wealthView.setVisibility(View.GONE);
            charmView.setVisibility(View.GONE);
        }
        if (pageType == 1) {
            this.bindLevelClicks(activity, info);
        }
    }

    /**
     * Hidden on the viewer's own page and when the viewer's getMSex() is 0. Previous hides at
     * index 0; next hides at the last index. Example: 10 pages with index 9 gives 9 >= 9, so next
     * is hidden.
     */
    public void bindSwitchButtons(Activity activity, long otherUserId, int pageType) {
        if (activity == null) {
            return;
        }
        TextView previousTv = (TextView) activity.findViewById(2131300979);
        TextView nextTv = (TextView) activity.findViewById(2131299201);
        UserDataStore userData = UserDataStore.INSTANCE;
        if (userData.getMUserId() == otherUserId || userData.getMSex() == 0) {
            previousTv.setVisibility(View.GONE);
            nextTv.setVisibility(View.GONE);
            return;
        }
        previousTv.setVisibility(View.VISIBLE);
        nextTv.setVisibility(View.VISIBLE);
        Logger.log("PersonaCentreHelper_\u663e\u793a" + userData.getUseranim_num());
        if (userData.getUseranim_num() < 1) {
            previousTv.setVisibility(View.GONE);
        } else {
            previousTv.setVisibility(View.VISIBLE);
        }
        if (userData.getUseranim_num() >= userData.getUseranim_page() - 1) {
            nextTv.setVisibility(View.GONE);
        } else {
            nextTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both clicks capture this page's user id and type, which only appear in logs; the target
     * comes from the shared list.
     */
    public void bindSwitchClicks(Activity activity, long otherUserId, int pageType) {
        if (activity == null) {
            return;
        }
        activity.findViewById(2131299201).setOnClickListener(it -> this.switchToNextUser(otherUserId, pageType, activity, it));
        activity.findViewById(2131300979).setOnClickListener(it -> this.switchToPreviousUser(otherUserId, pageType, activity, it));
    }

    /**
     * The own page shows the plain nickname with name colour styling and hides the second name
     * view; other pages wait for the asynchronous remark lookup, which fills the views in
     * setRemarkNickname. The IP text is hidden when empty.
     */
    public void bindNameAndIp(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        TextView mNicknameTvBanner = (TextView) activity.findViewById(2131299483);
        TextView mUserIdTv = (TextView) activity.findViewById(2131299484);
        TextView ipLocationTv = (TextView) activity.findViewById(2131298387);
        boolean isMyHomePage = pageType == 1 || UserDataStore.INSTANCE.getMUserId() == otherUserId;
        ipLocationTv.setText("IP\u5c5e\u5730:" + info.getIpLocation());
        ImageSetter.INSTANCE.setVisible(ipLocationTv, !TextUtils.isEmpty(info.getIpLocation()));
        if (isMyHomePage) {
            mUserIdTv.setVisibility(View.GONE);
            ActivityUtils.setNickName(info.getA(), mNicknameTvBanner, info.isVip(), info.isSvip());
            PersonaShimmerTextView.applyShimmerTextFull(mNicknameTvBanner, info.getColorName(), info.getColorNameShowType(), info.isVip(), info.isSvip());
        } else {
            ActivityUtils.getRemarkName(otherUserId, info.getA(), remark -> PersonaCentreHelper.setRemarkNickname(otherUserId, info, mNicknameTvBanner, mUserIdTv, remark));
        }
        if (info.isSuperUser()) {
            ImageView mIvSuper = (ImageView) activity.findViewById(2131299460);
            if (mIvSuper != null) {
                mIvSuper.setVisibility(View.VISIBLE);
            }
        }
        this.bindVipIcon(activity, info);
    }

    /**
     * Builds the banner, the thumbnail strip and the page-change wiring for one data set. Each
     * thumbnail carries its index as its tag; a tap rebuilds the adapter starting at that page.
     * The indicator's page callback keeps the mask, the video flag and the volume in step with
     * swipes and auto-turning.
     */
    public void startBanner(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType, boolean hasVideo, List<String> banners, List<String> smallBanners, int moreCount) {
        if (activity == null) {
            return;
        }
        // Set before the null checks, so the sound rules match this page even when there is
        // nothing to show.
        this.currentPageType = pageType;
        if (banners == null) {
            return;
        }
        if (smallBanners == null) {
            return;
        }
        Log.d("PersonaCentreHelper_", "\u58f0\u97f3\u94fe\u8def startLoadBanner otherId=" + otherUserId + ", pageType=" + pageType + ", hasVideo=" + hasVideo + ", bannerSize=" + banners.size() + ", smallSize=" + smallBanners.size() + ", currentPageType=" + this.currentPageType);
        boolean isBottomShow = this.isBottomBarVisible(activity);
        List<String> shownSmallBanners = this.limitSmallBanners(smallBanners);
        int smallCount = shownSmallBanners.size();
        View bannerViewGroup = activity.findViewById(2131299514);
        if (bannerViewGroup != null) {
            View coverView = activity.findViewById(2131299430);
            boolean coverAdded = coverView != null && coverView.getParent() == bannerViewGroup;
            // The strip area shows with more than one thumbnail, or when the bottom bar is visible
            // and there is a thumbnail or the cover button lives inside this group. Example: one
            // thumbnail with the bottom bar hidden gives GONE.
            boolean showBannerGroup = smallCount > 1 || isBottomShow && (smallCount > 0 || coverAdded);
            bannerViewGroup.setVisibility(showBannerGroup ? View.VISIBLE : View.GONE);
        }
        // The last thumbnail gets a "more" button when there are further photos
        boolean showMore = moreCount > smallCount && smallCount > 0;
        // One shared set of lists: the click listener and the page callback both move the same
        // masks.
        ArrayList<View> masks = new ArrayList<View>(smallCount);
        ArrayList<FrameLayout> items = new ArrayList<FrameLayout>(smallCount);
        ArrayList<ImageView> images = new ArrayList<ImageView>(smallCount);
        LinearLayout smallBannerLl = (LinearLayout) activity.findViewById(2131300353);
        Banner banner = (Banner) activity.findViewById(2131299438);
        // The "more" icon's click opens the album for this user, and for the own page the album
        // editor.
        this.buildSmallBanners(activity, smallBannerLl, smallCount, hasVideo, showMore, it -> this.onBannerClick(info, otherUserId, pageType, it), masks, items, images);
        View.OnClickListener smallBannerClick = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The tag is the Integer index that bindBannerItems stored on the first bind.
                int index = (Integer) view.getTag();
                Log.d("PersonaCentreHelper_", "\u58f0\u97f3\u94fe\u8def smallBannerClick otherId=" + otherUserId + ", hasVideo=" + hasVideo + ", currentIndex=" + index);
                PersonaCentreHelper.notifyBannerPage(PersonaCentreHelper.this, hasVideo, index);
                // A fresh adapter lets Banner.setAdapter start on the tapped index; the stored
                // reference is replaced so refreshBannerInfo targets the live adapter.
                PersonaBannerAdapter bannerAdapter2 = new PersonaBannerAdapter(2131494279, banners, hasVideo, info.getB(), PersonaCentreHelper.this, info, otherUserId);
                PersonaCentreHelper.setBannerAdapter(PersonaCentreHelper.this, bannerAdapter2);
                banner.setAdapter(bannerAdapter2, index);
                // Passes itself as the click listener, so the thumbnails keep this same listener.
                PersonaCentreHelper.this.bindBannerItems(masks, items, images, hasVideo, shownSmallBanners, index, this, false, info);
            }
        };
        ResultCallback pageCallback = position -> this.onBannerPageChanged(otherUserId, hasVideo, masks, items, images, shownSmallBanners, smallBannerClick, info, position);
        MyIndicatorView bannerIndicator = (MyIndicatorView) new MyIndicatorView(activity, pageCallback).setIndicatorColor(0).setIndicatorSelectorColor(0);
        // With a video the banner does not turn on its own; photo-only banners turn every 3000 ms.
        if (hasVideo) {
            banner.setAutoPlay(false);
        } else {
            banner.setAutoPlay(true);
            banner.setAutoTurningTime(3000L);
        }
        banner.setIndicator(bannerIndicator);
        // Built with the adapter's own layout and kept in bannerAdapter, so refreshBannerInfo can
        // update it later.
        this.bannerAdapter = new PersonaBannerAdapter(2131494279, banners, hasVideo, info.getB(), this, info, otherUserId);
        Log.d("PersonaCentreHelper_", "\u58f0\u97f3\u94fe\u8def setBannerAdapter otherId=" + otherUserId + ", hasVideo=" + hasVideo + ", startIndex=0");
        banner.setAdapter(this.bannerAdapter, 0);
        // The banner starts at page 0, so the video flag and volume are set for that page now
        // rather than waiting for the first callback.
        this.updateBannerVideoFlag(hasVideo, 0);
        // The first bind loads the thumbnails and attaches their clicks; later calls only move the
        // mask.
        this.bindBannerItems(masks, items, images, hasVideo, shownSmallBanners, 0, smallBannerClick, true, info);
    }

    /**
     * Stops the shared voice player, restores the paused look and lifts the voice mute, so the
     * video may become audible again.
     */
    public void stopVoice() {
        this.voiceStopped = false;
        VoicePlayer.getInstance().stop();
        if (this.voicePlayView != null) {
            this.voicePlayView.showPausedState();
        }
        this.resumeAfterVoice();
    }

    /**
     * Debounced to one call per 1000 ms; marks the call source as 2 and dials a video call. The
     * cast requires the activity to be an AppCompatActivity.
     */
    public void openChatPage(Activity activity, long otherUserId) {
        if (AppUtils.isClickAllowed(1000) && activity != null) {
            PurchaseState.callSource = 2;
            VideoCallDispatcher dispatcher = new VideoCallDispatcher();
            dispatcher.dialVideo((AppCompatActivity) activity, otherUserId);
        }
    }

    /**
     * Shows the badge only for a positive count and always writes the count text, so a count of 0
     * reads "x0" on a hidden badge.
     */
    public void refreshGiftCount(Activity activity) {
        if (activity == null) {
            return;
        }
        View giftNumLayout = activity.findViewById(2131299491);
        TextView giftNumTv = (TextView) activity.findViewById(2131299492);
        if (giftNumLayout == null || giftNumTv == null) {
            return;
        }
        boolean show = PurchaseState.giftCount > 0L;
        ImageSetter.INSTANCE.setVisible(giftNumLayout, show);
        giftNumTv.setText("x" + PurchaseState.giftCount);
    }

    /**
     * The official tip shows only on another user's page with a non-empty getN1() text.
     */
    public void bindOfficialTip(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        TextView mOfficialTipView = (TextView) activity.findViewById(2131299333);
        if (mOfficialTipView == null) {
            return;
        }
        Logger.trace("\u4e2a\u4eba\u4e3b\u9875\u5b98\u65b9\u63d0\u793a\u6587\u6848= " + info.getN1());
        if (pageType == 1 || TextUtils.isEmpty(info.getN1())) {
            mOfficialTipView.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(info.getN1())) {
            mOfficialTipView.setVisibility(View.VISIBLE);
            mOfficialTipView.setText(info.getN1());
        }
    }

    /**
     * New UI styles text and background by getL1() and keeps the text; the older UI swaps only the
     * text. Both set the leading drawable and route clicks to onVerifyIconClick.
     */
    public void bindRealNameButton(Activity activity, TLDCPersonaRespond info, long otherUserId) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        RoundTextView verifyTv = (RoundTextView) activity.findViewById(2131299512);
        Drawable drawable;
        if (AbilityChecker.isNewUi()) {
            if (info.getL1() == 1) {
                drawable = DrawableUtil.getDrawable(2131626031);
                verifyTv.setTextColor(ColorUtil.getColor(2131099729));
                verifyTv.getDelegate().setBackgroundColor(ColorUtil.getColor(2131100084));
            } else {
                drawable = DrawableUtil.getDrawable(2131626032);
                verifyTv.setTextColor(ColorUtil.getColor(2131099933));
                verifyTv.getDelegate().setBackgroundColor(ColorUtil.getColor(2131100156));
            }
        } else if (info.getL1() == 1) {
            drawable = DrawableUtil.getDrawable(2131626029);
            verifyTv.setText(2131821029);
        } else {
            drawable = DrawableUtil.getDrawable(2131626030);
            verifyTv.setText(2131821028);
        }
        verifyTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        verifyTv.setOnClickListener(it -> this.onVerifyIconClick(info, activity, otherUserId, it));
    }

    /**
     * Updates the like state of stored dynamics in place; nothing is redrawn, so the new values
     * appear on the next bind or when the details page reads them.
     */
    public void updateDynamicLikes(DynamicLikeEvent event) {
        if (this.dynamicInfoMap != null) {
            this.dynamicInfoMap.forEach((a, b) -> PersonaCentreHelper.refreshDynamicLike(event, a, b));
        }
    }

    /**
     * Sends the gift as a message to helperUserId with the stored nickname. On success, prop gifts
     * and regular gifts use different display calls, but only while a display view is bound;
     * failures are ignored.
     */
    @Override
    public void onGiftSent(TLDCGold gold, TLDCGift gift, int count) {
        MessageSendHelper.instance.sendGift(gold, gift, count, String.valueOf(this.helperUserId), "", this.targetNickName, new GiftSendCallback() {

            @Override
            public void onSendSuccess(V2TIMMessage message) {
                if (PersonaCentreHelper.getGiftDisplayView(PersonaCentreHelper.this) != null) {
                    if (gift != null && gift.isProp()) {
                        PersonaCentreHelper.getGiftDisplayView(PersonaCentreHelper.this).showPropMessage(message);
                    } else {
                        PersonaCentreHelper.getGiftDisplayView(PersonaCentreHelper.this).showGiftMessage(message);
                    }
                }
            }

            @Override
            public void onSendFail(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Same layout logic as bindRealNameButton for view 2131299513, keyed on getM1() and routed to
     * onRealNameIconClick.
     */
    public void bindRealNameButtonAlt(Activity activity, TLDCPersonaRespond info, long otherUserId) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        RoundTextView realNameTv = (RoundTextView) activity.findViewById(2131299513);
        Drawable drawable;
        if (AbilityChecker.isNewUi()) {
            if (info.getM1() == 1) {
                drawable = DrawableUtil.getDrawable(2131626035);
                realNameTv.setTextColor(ColorUtil.getColor(2131100315));
                realNameTv.getDelegate().setBackgroundColor(ColorUtil.getColor(2131100508));
            } else {
                drawable = DrawableUtil.getDrawable(2131626036);
                realNameTv.setTextColor(ColorUtil.getColor(2131099933));
                realNameTv.getDelegate().setBackgroundColor(ColorUtil.getColor(2131100156));
            }
        } else if (info.getM1() == 1) {
            drawable = DrawableUtil.getDrawable(2131626033);
            realNameTv.setText(2131821031);
        } else {
            drawable = DrawableUtil.getDrawable(2131626034);
            realNameTv.setText(2131821030);
        }
        realNameTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        realNameTv.setOnClickListener(it -> this.onRealNameIconClick(info, activity, otherUserId, it));
    }

    /**
     * Status 1 or 2 sends an unfollow and 0 sends a follow; any other status sends nothing. Both
     * branches test the status read before any request, so only one runs. On success the
     * response's status is updated, the button is rebound, and a LikeEvent with 0 or 1 is posted;
     * failures only log.
     */
    public void toggleFollow(Activity activity, long otherUserId, TLDCPersonaRespond info) {
        if (activity == null) {
            return;
        }
        Logger.log("\u5173\u6ce8\u72b6\u6001,\u4e4b\u524d:" + info.getZ());
        int follow_status = info.getZ();
        if (follow_status == 1 || follow_status == 2) {
            TLDCCancelFollow cancelFollow = new TLDCCancelFollow(UserDataStore.INSTANCE.getMUserId(), otherUserId);
            CommentApi.cancelFollow(activity, cancelFollow, 0, new ApiCallback() {

                @Override
                public void onFail(String msg, int code, int flag) {
                    super.onFail(msg, code, flag);
                    Logger.log("\u5173\u6ce8\u72b6\u6001,\u4e4b\u524d onFail:" + msg + code + flag);
                }

                @Override
                public void onSuccess(Object object, String msg, int code, int flag) {
                    super.onSuccess(object, msg, code, flag);
                    Logger.log("\u5173\u6ce8\u72b6\u6001,\u4e4b\u524d onSuccess:" + msg + code + flag + object);
                    info.setZ(0);
                    PersonaCentreHelper.this.bindFollowState(activity, otherUserId, info);
                    EventBus.getDefault().post(new LikeEvent(0, otherUserId));
                }
            });
        }
        if (follow_status == 0) {
            List<Long> targetIdList = new ArrayList<Long>();
            targetIdList.add(Long.valueOf(otherUserId));
            String remark = "";
            TLDCFollow follow = new TLDCFollow(UserDataStore.INSTANCE.getMUserId(), targetIdList, remark);
            CommentApi.follow(activity, follow, 0, new ApiCallback() {

                @Override
                public void onFail(String msg, int code, int flag) {
                    super.onFail(msg, code, flag);
                    Logger.log("\u5173\u6ce8\u72b6\u6001,\u4e4b\u524d onFail1:" + msg + code + flag);
                }

                @Override
                public void onSuccess(Object object, String msg, int code, int flag) {
                    super.onSuccess(object, msg, code, flag);
                    Logger.log("\u5173\u6ce8\u72b6\u6001,\u4e4b\u524d onSuccess1:" + msg + code + flag + object);
                    info.setZ(1);
                    PersonaCentreHelper.this.bindFollowState(activity, otherUserId, info);
                    EventBus.getDefault().post(new LikeEvent(1, otherUserId));
                }
            });
        }
    }

    /**
     * Visitor dynamics row: stores the map for updateDynamicLikes and hides the section when there
     * are no dynamics or getBlocked() is non-zero. Title and row both open the user's dynamics
     * page.
     */
    public void bindDynamicSection(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        this.dynamicInfoMap = info.getDynamicInfo();
        LinearLayout title2 = (LinearLayout) activity.findViewById(2131299455);
        TextView numberTv = (TextView) activity.findViewById(2131299458);
        ImageView coverIv2 = (ImageView) activity.findViewById(2131297456);
        this.fixImageSquare(coverIv2);
        coverIv2.setVisibility(View.GONE);
        if (this.dynamicInfoMap == null || this.dynamicInfoMap.size() == 0 || info.getBlocked() != 0) {
            title2.setVisibility(View.GONE);
            return;
        }
        title2.setVisibility(View.VISIBLE);
        numberTv.setText("\u6700\u65b0\u52a8\u6001(" + info.getV1() + ")");
        LinearLayout layout = (LinearLayout) activity.findViewById(2131297457);
        layout.removeAllViews();
        ArrayList<TLDCPersonaDynamicRespond> dynamics = new ArrayList<TLDCPersonaDynamicRespond>();
        this.dynamicInfoMap.forEach((a, b) -> PersonaCentreHelper.addDynamicToList(dynamics, a, b));
        this.dynamicInfoMap.forEach((a, b) -> this.buildDynamicItem(activity, otherUserId, info, layout, dynamics, a, b));
        title2.setOnClickListener(it -> this.onDynamicsClick(info, otherUserId, it));
        layout.setOnClickListener(it -> this.onDynamicsLayoutClick(info, otherUserId, it));
    }

    /**
     * Hidden when AppConfig's channel check and the server-check flag are both true. Otherwise the
     * same styling pattern as the verify buttons applies, keyed on getI1(), with clicks routed to
     * onPhoneIconClick.
     */
    public void bindPhoneButton(Activity activity, TLDCPersonaRespond info, long otherUserId) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        RoundTextView phoneTv = (RoundTextView) activity.findViewById(2131299511);
        if (AppConfig.isHuaweiChannel() && UserDataStore.INSTANCE.getCheckServer()) {
            phoneTv.setVisibility(View.GONE);
            return;
        }
        phoneTv.setVisibility(View.VISIBLE);
        Drawable drawable;
        if (AbilityChecker.isNewUi()) {
            if (info.getI1() == 1) {
                drawable = DrawableUtil.getDrawable(2131626027);
                phoneTv.setTextColor(ColorUtil.getColor(2131100439));
                phoneTv.getDelegate().setBackgroundColor(ColorUtil.getColor(2131100556));
            } else {
                drawable = DrawableUtil.getDrawable(2131626028);
                phoneTv.setTextColor(ColorUtil.getColor(2131099933));
                phoneTv.getDelegate().setBackgroundColor(ColorUtil.getColor(2131100156));
            }
        } else if (info.getI1() == 1) {
            drawable = DrawableUtil.getDrawable(2131626025);
            phoneTv.setText(2131821033);
        } else {
            drawable = DrawableUtil.getDrawable(2131626026);
            phoneTv.setText(2131821032);
        }
        phoneTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        phoneTv.setOnClickListener(it -> this.onPhoneIconClick(info, activity, otherUserId, it));
    }

    /**
     * Own-page dynamics row: the section always shows. With dynamics, the count and a view-all
     * link show; without, a publish prompt shows and the list is hidden. Title, link and cover all
     * open the own moments page.
     */
    public void bindDynamicSectionAlt(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        this.dynamicInfoMap = info.getDynamicInfo();
        LinearLayout title2 = (LinearLayout) activity.findViewById(2131299455);
        LinearLayout listLL = (LinearLayout) activity.findViewById(2131297457);
        ImageView coverIv2 = (ImageView) activity.findViewById(2131297456);
        this.fixImageSquare(coverIv2);
        TextView numberTv = (TextView) activity.findViewById(2131299458);
        FrameLayout more_fl = (FrameLayout) activity.findViewById(2131299456);
        TextView more_tv = (TextView) activity.findViewById(2131298643);
        title2.setVisibility(View.VISIBLE);
        coverIv2.setVisibility(View.VISIBLE);
        if (this.dynamicInfoMap != null && this.dynamicInfoMap.size() > 0) {
            numberTv.setText("\u6700\u65b0\u52a8\u6001(" + info.getV1() + ")");
            listLL.setVisibility(View.VISIBLE);
            this.bindDynamicCards(activity, otherUserId, info, this.dynamicInfoMap);
            more_tv.setTextColor(ColorUtil.getColor(2131099835));
            more_tv.setText("\u67e5\u770b\u5168\u90e8");
            ImageSetter.INSTANCE.setDrawable(more_tv, 2131626011, 2);
        } else {
            numberTv.setText("\u6700\u65b0\u52a8\u6001");
            listLL.setVisibility(View.GONE);
            more_tv.setTextColor(ColorUtil.getColor(2131100361));
            more_tv.setText("\u53bb\u53d1\u5e03");
            ImageSetter.INSTANCE.setDrawable(more_tv, 2131625279, 2);
        }
        title2.setOnClickListener(v -> this.onMomentsClick(activity, v));
        more_fl.setOnClickListener(v -> this.onAlbumClick(v));
        coverIv2.setOnClickListener(v -> this.onCoverClick(v));
    }

    /**
     * On someone else's page an empty or missing list hides the section. A null list then stops
     * here. Otherwise the list binds, an empty list shows the empty view, and both the link and,
     * when empty, the empty view open the relation URL.
     */
    public void bindRelations(Activity activity, TLDCPersonaRespond info) {
        List<TLDCAuctionRelation> relationUserList = info.getRelationUsers();
        View relationLl = activity.findViewById(2131299855);
        if (!ImageRadius.isSelf(this.helperUserId)) {
            if (relationUserList == null || relationUserList.isEmpty()) {
                ImageSetter.INSTANCE.hide(relationLl);
            }
        }
        if (relationUserList == null) {
            return;
        }
        View relationEmptyView = activity.findViewById(2131299224);
        TextView relationMoreTv = (TextView) activity.findViewById(2131299996);
        RecyclerView relationUsersRv = (RecyclerView) activity.findViewById(2131299856);
        relationUsersRv.setLayoutManager(LayoutManagerFactory.create(activity));
        RelationUserAdapter relationAdapter = new RelationUserAdapter();
        relationAdapter.setOnItemClickListener((adapter, view, position) -> this.onRelationItemClick(relationAdapter, adapter, view, position));
        relationUsersRv.setAdapter(relationAdapter);
        relationAdapter.setList(relationUserList);
        boolean isEmptyList = relationUserList.isEmpty();
        ImageSetter setter = ImageSetter.INSTANCE;
        setter.setVisible(relationUsersRv, !isEmptyList);
        setter.setVisible(relationEmptyView, isEmptyList);
        relationMoreTv.setOnClickListener(v -> PersonaCentreHelper.openRelationPage(info, v));
        if (!isEmptyList) {
            relationMoreTv.setText("\u67e5\u770b\u5168\u90e8");
        } else {
            relationEmptyView.setOnClickListener(v -> PersonaCentreHelper.openRelationsPage(info, v));
            relationMoreTv.setText("\u6682\u65e0\u5173\u7cfb");
        }
    }

    /**
     * Sets the page type, shows the nickname in the top bar and chooses the header actions. The
     * own page gets the edit icon and no sound toggle; another user's page gets the more menu for
     * the blacklist dialog and the sound toggle from initSoundView.
     */
    public void bindHeaderAvatar(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType) {
        if (activity == null) {
            return;
        }
        this.currentPageType = pageType;
        ImageView moreIv = (ImageView) activity.findViewById(2131299479);
        ImageView editIv = (ImageView) activity.findViewById(2131299459);
        ImageView ivRightIcon = (ImageView) activity.findViewById(2131299480);
        ((TextView) activity.findViewById(2131299481)).setText(info.getA());
        if (pageType == 1) {
            moreIv.setVisibility(View.GONE);
            editIv.setVisibility(View.VISIBLE);
            ImageSetter.INSTANCE.hide(ivRightIcon);
            editIv.setOnClickListener(it -> this.onEditInfoClick(activity, it));
            return;
        }
        moreIv.setVisibility(View.VISIBLE);
        editIv.setVisibility(View.GONE);
        this.initSoundView(info, ivRightIcon);
        moreIv.setOnClickListener(it -> PersonaCentreHelper.toggleBlacklist(info, activity, otherUserId, it));
    }

    /**
     * Walks the shown thumbnails and makes only the mask at index visible. On the first bind it
     * also tags each item with its index, reveals it, attaches the click and loads its image. The
     * three view lists are built with the same count as smallBanners, and any mismatch is caught
     * and printed.
     */
    public void bindBannerItems(List<View> masks, List<FrameLayout> items, List<ImageView> images, boolean hasVideoPage, List<String> smallBanners, int index, View.OnClickListener smallBannerClick, boolean isFirstBind, TLDCPersonaRespond info) {
        View mask;
        FrameLayout item;
        String url;
        try {
            for (int i = 0; i < smallBanners.size(); ++i) {
                mask = masks.get(i);
                if (mask != null) {
                    if (index == i) {
                        mask.setVisibility(View.VISIBLE);
                    } else {
                        mask.setVisibility(View.INVISIBLE);
                    }
                }
                if (!isFirstBind) continue;
                url = smallBanners.get(i);
                item = items.get(i);
                item.setTag(Integer.valueOf(i));
                item.setVisibility(View.VISIBLE);
                item.setOnClickListener(smallBannerClick);
                Logger.trace("\u52a0\u8f7d\u7684\u5c0f\u56fe\u6807\uff1a" + url);
                ImageLoader.load(images.get(i), url, false, 6.0f, 0, false, info.getB());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clamps the scroll progress to 0..255. Above 100 the bar turns white with alpha equal to the
     * progress, dark icons and the nickname shown; at 100 or below a gradient is drawn fully
     * opaque with light icons, and the cover icon returns if one exists off the own page. Example:
     * 150 gives white at alpha 150, and 80 gives the gradient at 255.
     */
    public void updateTopBarAlpha(Activity activity, int progress) {
        if (activity == null) {
            return;
        }
        int alpha = Math.max(0, Math.min(progress, 255));
        LinearLayout topBarLl = (LinearLayout) activity.findViewById(2131299494);
        ImageView topBarBgIv = (ImageView) activity.findViewById(2131299437);
        TextView nickNameTv = (TextView) activity.findViewById(2131299481);
        ImageView rightOptIv = (ImageView) activity.findViewById(2131299480);
        ImageView liftOptIv = (ImageView) activity.findViewById(2131299479);
        ImageView editIv = (ImageView) activity.findViewById(2131299459);
        ImageView coverIcon = (ImageView) activity.findViewById(2131297132);
        if (topBarLl == null || topBarBgIv == null || nickNameTv == null || rightOptIv == null || liftOptIv == null || editIv == null) {
            return;
        }
        Drawable drawable;
        int newAlpha;
        if (alpha > 100) {
            drawable = new ColorDrawable(-1);
            topBarBgIv.setBackgroundResource(2131626013);
            rightOptIv.setColorFilter(ColorUtil.getColor(2131099763));
            liftOptIv.setBackgroundResource(2131626015);
            editIv.setBackgroundResource(2131626010);
            nickNameTv.setVisibility(View.VISIBLE);
            if (coverIcon != null) {
                ImageSetter.INSTANCE.hide(coverIcon);
            }
            newAlpha = alpha;
        } else {
            // mutate() gives this drawable its own state, so setting its alpha does not change
            // other users of the same resource.
            drawable = DrawableUtil.getDrawable(2131230993).mutate();
            topBarBgIv.setBackgroundResource(2131626012);
            rightOptIv.setColorFilter(-1);
            liftOptIv.setBackgroundResource(2131626014);
            editIv.setBackgroundResource(2131626009);
            nickNameTv.setVisibility(View.GONE);
            if (coverIcon != null) {
                boolean show = this.hasCoverIcon && this.currentPageType != 1;
                ImageSetter.INSTANCE.setVisible(coverIcon, show);
            }
            newAlpha = 255;
        }
        drawable.setAlpha(newAlpha);
        topBarLl.setBackground(drawable);
        Logger.trace("\u4e2a\u4eba\u4e3b\u9875ScrollView\u6ed1\u52a8 \u900f\u660e\u5ea6\uff1a" + alpha + " \u9876\u90e8\u80cc\u666f\u900f\u660e\u5ea6\uff1a" + newAlpha);
    }

    /**
     * The badge shows only when getL1() is 1; on the own page tapping it opens the verification
     * centre.
     */
    public void bindVerifyBadge(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        ImageView verifyIv = (ImageView) activity.findViewById(2131299495);
        if (info.getL1() == 1) {
            verifyIv.setVisibility(View.VISIBLE);
            verifyIv.setImageResource(2131626209);
        } else {
            verifyIv.setVisibility(View.GONE);
        }
        if (pageType == 1) {
            verifyIv.setOnClickListener(v -> PersonaCentreHelper.openVerifyCentre(activity, v));
        }
    }

    /**
     * Resets the cover button to hidden with no click each time. It shows only on the own page
     * when the viewer's getMSex() is 0 and no video cover exists, and then opens the video cover
     * page.
     */
    public void bindCoverButton(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        LinearLayout coverLl = (LinearLayout) activity.findViewById(2131299430);
        if (coverLl == null) {
            return;
        }
        if (coverLl instanceof DelegateView) {
            ((DelegateView) coverLl).getDelegate().setBackgroundColor(AbilityChecker.getThemeColor());
        }
        coverLl.setVisibility(View.GONE);
        coverLl.setOnClickListener(null);
        if (pageType == 1 && UserDataStore.INSTANCE.getMSex() == 0 && TextUtils.isEmpty(info.getVideoCover())) {
            coverLl.setVisibility(View.VISIBLE);
            coverLl.setOnClickListener(v -> PersonaCentreHelper.openVideoCoverPage(activity, v));
        }
    }

    /**
     * SVIP wins over VIP; with neither, the icon is hidden.
     */
    public void bindVipIcon(Activity activity, TLDCPersonaRespond info) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        ImageView vipIv = (ImageView) activity.findViewById(2131299498);
        if (info.isSvip()) {
            Logger.log("PersonaCentreHelper_\u4e3b\u9875\u6211\u662f-isSvip--" + info.isSvip());
            vipIv.setVisibility(View.VISIBLE);
            vipIv.setImageResource(2131626066);
        } else if (info.isVip()) {
            Logger.log("\u4e3b\u9875\u6211\u662f--isVip--" + info.isVip());
            vipIv.setVisibility(View.VISIBLE);
            vipIv.setImageResource(2131626095);
        } else {
            vipIv.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the own-page photo row with 70 dp squares separated by smallMargin. Empty paths are
     * skipped, and a copy of the list is stored as the tag for the next comparison.
     */
    public void bindPhotoList(Activity activity, List<String> photos) {
        LinearLayout albumLl = (LinearLayout) activity.findViewById(2131297346);
        // The row is rebuilt only when the photos differ from the ones it already shows.
        if (albumLl.getChildCount() > 0 && photos.equals(albumLl.getTag())) {
            return;
        }
        albumLl.removeAllViews();
        albumLl.setTag(new ArrayList<String>(photos));
        for (String path : photos) {
            if (TextUtils.isEmpty(path)) continue;
            View itemView = activity.getLayoutInflater().inflate(2131494350, null, false);
            ImageView v = (ImageView) itemView.findViewById(2131300055);
            String url = ActivityUtils.getUrlPath(activity, path);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
            lp.rightMargin = this.smallMargin;
            lp.height = lp.width = this.avatarSize;
            v.setLayoutParams(lp);
            albumLl.addView(itemView);
            Logger.log("\u76f8\u518c\u7684url\uff1a" + url);
            if (AppUtils.getImageMode() == 1) {
                ImageLoader.loadRoundedCompat(v, url, CacheStrategy.ALL, 6);
                continue;
            }
            ImageLoader.load(v, url, CacheStrategy.ALL, 6);
        }
    }

    /**
     * Binds the voice sign player. With no voice URL the player is hidden, and the own page offers
     * the record button. Otherwise the record button is hidden and the play control toggles
     * playback; another user's page autoplays when shouldPlayHomeVoice allows it.
     */
    public void bindVoiceSign(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        this.currentPageType = pageType;
        String voiceUrl = info.getVoiceSign();
        int voiceTime = info.getVoiceTime();
        this.voicePlayView = (VoicePlayView) activity.findViewById(2131301228);
        // The duration is set even when the player is hidden, so the view never keeps another
        // user's length.
        this.voicePlayView.setDuration(voiceTime, 0);
        RoundLinearLayout recordVoiceBt = (RoundLinearLayout) activity.findViewById(2131299427);
        if (TextUtils.isEmpty(voiceUrl)) {
            this.voicePlayView.setVisibility(View.GONE);
            if (pageType == 1) {
                recordVoiceBt.setVisibility(View.VISIBLE);
                recordVoiceBt.setOnClickListener(v -> PersonaCentreHelper.onRecordVoiceClick(activity, v));
            }
            return;
        }
        this.voicePlayView.setVisibility(View.VISIBLE);
        recordVoiceBt.setVisibility(View.GONE);
        this.voicePlayView.setOnPlayClickListener(isPlaying -> this.onVoicePlayToggle(voiceUrl, isPlaying));
        if (this.shouldPlayHomeVoice(info, pageType)) {
            this.voicePlayView.showPlayingState();
            this.playVoiceSign(voiceUrl, this.voicePlayView);
        }
        this.voicePlayView.bindUser(info, otherUserId);
    }

    /**
     * Uses the first view found among the item, the text chip and the image. The own page always
     * shows it: without the mark (getR1() false) the neutral style applies and it links to the
     * anti-fraud page; with the mark it shows the highlighted style and is not clickable. Another
     * user's page shows it, unclickable, only when marked.
     */
    public void bindFraudStar(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType) {
        View itemView = activity.findViewById(2131299503);
        ImageView view = (ImageView) activity.findViewById(2131299502);
        RoundTextView tv = (RoundTextView) activity.findViewById(2131299504);
        // Prefers the outer item so the whole row takes the click; the text chip, then the image,
        // serve as fallbacks.
        View antiFraudView = itemView != null ? itemView : (tv != null ? tv : view);
        if (antiFraudView == null) {
            return;
        }
        if (pageType == 1) {
            antiFraudView.setVisibility(View.VISIBLE);
            if (!info.getR1()) {
                Logger.log("\u4e2a\u4eba\u4e3b\u9875--\u9632\u8bc8\u9a97\u4e4b\u661f--\u81ea\u5df1--\u663e\u793a");
                this.applyFraudStyle(view, tv, false);
                antiFraudView.setClickable(true);
                this.bindAntiFraudClick(activity, info, antiFraudView);
            } else {
                this.applyFraudStyle(view, tv, true);
                antiFraudView.setClickable(false);
            }
        } else {
            antiFraudView.setClickable(false);
            if (info.getR1()) {
                Logger.log("\u4e2a\u4eba\u4e3b\u9875--\u9632\u8bc8\u9a97\u4e4b\u661f--\u4ed6\u4eba--\u663e\u793a");
                antiFraudView.setVisibility(View.VISIBLE);
                this.applyFraudStyle(view, tv, true);
            } else {
                antiFraudView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Visitor sign: the edit entry is always hidden, and the row shows only when getT1() has text.
     */
    public void bindTextSign(Activity activity, TLDCPersonaRespond info) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        LinearLayout signLl = (LinearLayout) activity.findViewById(2131299472);
        TextView editTv = (TextView) activity.findViewById(2131299470);
        TextView signTv = (TextView) activity.findViewById(2131299473);
        editTv.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(info.getT1())) {
            signLl.setVisibility(View.VISIBLE);
            signTv.setText(info.getT1());
        } else {
            signLl.setVisibility(View.GONE);
        }
    }

    /**
     * Assembles the banner in a fixed order: video cover, then the getL() image, then at most five
     * photos. The thumbnail list mirrors it with the video's thumbnail. Identical data to the last
     * build only refreshes the adapter; otherwise empty lists get a "" placeholder so the banner
     * has a page, and the state is cached before startBanner runs.
     */
    public void bindBanner(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        this.currentPageType = pageType;
        ImageView coverIcon1 = (ImageView) activity.findViewById(2131297131);
        ImageView coverIcon2 = (ImageView) activity.findViewById(2131297132);
        // Two cover icons: the first shows on the own page, the second off it, and the second only
        // while the top-bar nickname is hidden, which is the same rule updateTopBarAlpha keeps
        // while scrolling.
        this.hasCoverIcon = !TextUtils.isEmpty(info.getUserCoverIcon());
        if (coverIcon1 != null) {
            ImageLoader.load(coverIcon1, info.getUserCoverIcon());
            ImageSetter.INSTANCE.setVisible(coverIcon1, this.hasCoverIcon && pageType == 1);
        }
        if (coverIcon2 != null) {
            TextView nickNameTv = (TextView) activity.findViewById(2131299481);
            boolean nickNameShown = nickNameTv != null && nickNameTv.getVisibility() == 0;
            ImageLoader.load(coverIcon2, info.getUserCoverIcon());
            ImageSetter.INSTANCE.setVisible(coverIcon2, this.hasCoverIcon && pageType != 1 && !nickNameShown);
        }
        List<String> banners = new ArrayList<String>();
        List<String> smallBanners = new ArrayList<String>();
        // Publishes the avatar and user id of the page being shown in ActivityChecker's static
        // fields.
        ActivityChecker.currentAvatar = info.getL();
        ActivityChecker.currentUserId = otherUserId;
        boolean hasVideoPage = false;
        if (!TextUtils.isEmpty(info.getVideoCover())) {
            banners.add(info.getVideoCover());
            String bannerUrl = ActivityUtils.getUrlPath(info.getVideoCoverThumb());
            Logger.trace("\u4e2a\u4eba\u4e3b\u9875\u89c6\u9891\u5c01\u9762\uff1a" + bannerUrl);
            smallBanners.add(bannerUrl);
            hasVideoPage = true;
        }
        if (!TextUtils.isEmpty(info.getL())) {
            banners.add(info.getL());
            smallBanners.add(info.getL());
        }
        List<String> photoList = info.getP();
        if (photoList != null && photoList.size() > 0) {
            int index = 0;
            for (String smallUrl : photoList) {
                // Pre-increment stops the loop at the sixth photo, so at most five are added.
                // Example: eight photos give banner entries for photos 1 to 5.
                if (++index > 5) break;
                String url = ActivityUtils.getUrlPath(activity, smallUrl);
                banners.add(url);
                smallBanners.add(url);
            }
        }
        // Total number of photos, including those beyond the first five that are not shown
        int moreCount = smallBanners.size() + Math.max(0, photoList == null ? 0 : photoList.size() - 5);
        Log.d("PersonaCentreHelper_", "\u58f0\u97f3\u94fe\u8def loadBanner otherId=" + otherUserId + ", pageType=" + pageType + ", hasVideoPage=" + hasVideoPage + ", bannerSize=" + banners.size() + ", smallSize=" + smallBanners.size() + ", currentPageType=" + this.currentPageType);
        if (this.isSameBannerData(otherUserId, pageType, hasVideoPage, banners, smallBanners, moreCount)) {
            this.refreshBannerInfo(info);
            Log.d("PersonaCentreHelper_", "\u58f0\u97f3\u94fe\u8def loadBanner skip same data otherId=" + otherUserId + ", pageType=" + pageType + ", hasVideoPage=" + hasVideoPage + ", bannerSize=" + banners.size() + ", smallSize=" + smallBanners.size());
            return;
        }
        if (banners.isEmpty()) {
            banners.add("");
        }
        if (smallBanners.isEmpty()) {
            smallBanners.add("");
        }
        this.saveBannerState(otherUserId, pageType, hasVideoPage, banners, smallBanners, moreCount);
        this.startBanner(activity, info, otherUserId, pageType, hasVideoPage, banners, smallBanners, moreCount);
    }

    /**
     * Own-page sign: the row and edit entry always show. With text the edit entry reads a fixed
     * label; without, an add prompt with an icon and a fixed placeholder sign text appear. Both
     * the row and view 2131299471 open the sign editor.
     */
    public void bindLoveSign(Activity activity, TLDCPersonaRespond info) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        LinearLayout signLl = (LinearLayout) activity.findViewById(2131299472);
        TextView editTv = (TextView) activity.findViewById(2131299470);
        TextView signTv = (TextView) activity.findViewById(2131299473);
        signLl.setVisibility(View.VISIBLE);
        editTv.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(info.getT1())) {
            signTv.setVisibility(View.VISIBLE);
            signTv.setText(info.getT1());
            editTv.setText("\u7f16\u8f91");
        } else {
            editTv.setText(activity.getString(2131821036));
            editTv.setTextColor(ColorUtil.getColor(2131100361));
            signTv.setText("\u4f60\u8fd8\u6ca1\u4e0a\u4f20\u81ea\u5df1\u7684\u771f\u7231\u5ba3\u8a00");
            ImageSetter.INSTANCE.setDrawable(editTv, 2131625279, 2);
        }
        signLl.setOnClickListener(it -> this.onLoveSignEdit(activity, info, it));
        activity.findViewById(2131299471).setOnClickListener(it -> this.onSignEditClick(activity, info, it));
    }

    public long getHelperUserId() {
        return this.helperUserId;
    }

    /**
     * Binds the tag grid and the medal section in that order; both share the same guards.
     */
    public void bindPersonaSections(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        this.bindLoveCharacterSection(activity, info, otherUserId, pageType);
        this.buildMedalSection(activity, info, otherUserId, pageType);
    }

    /**
     * Bottom bar for another user's page; on the own page it is hidden and no bubble is scheduled.
     * Gift and chat clicks are bound, then pat or accost depending on the viewer's getMSex(). That
     * sex and the UI feature list choose the label and icon. A positive getH1() shows the gift
     * count and stores it in PurchaseState for the dialog return handlers. The bubble is scheduled
     * last, after its anchor has been bound and shown.
     */
    public void bindPersonaInfo(Activity activity, TLDCPersonaRespond info, long otherUserId) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        this.targetNickName = info.getA();
        View person_bottom_bar = activity.findViewById(2131299423);
        UserDataStore userData = UserDataStore.INSTANCE;
        if (userData.getMUserId() == otherUserId) {
            person_bottom_bar.setVisibility(View.GONE);
            Logger.trace("PersonaCentreHelper_\u5f53\u524d\u7528\u6237\u4e3a\u81ea\u5df1\uff0c\u4e0d\u663e\u793a\u5e95\u90e8\u6309\u94aeView");
            return;
        }
        this.bindGiftClick(activity, info, otherUserId);
        this.bindChatClick(activity, info, otherUserId);
        if (userData.getMSex() == 0) {
            this.bindPatClick(activity, info, otherUserId);
        } else {
            this.bindSayHiClick(activity, info, otherUserId);
        }
        person_bottom_bar.setVisibility(View.VISIBLE);
        TextView say_hi_tv = (TextView) activity.findViewById(2131299493);
        ImageView say_hi_iv = (ImageView) activity.findViewById(2131299487);
        ImageView chat_iv = (ImageView) activity.findViewById(2131299453);
        // When neither condition holds, the chat icon replaces the accost icon and the gift count
        // badge is hidden, though a positive getH1() below shows it again.
        if (userData.getMSex() == 0 || AbilityChecker.matchesAny(FeatureKey.UI_V, FeatureKey.UI_BDXY, FeatureKey.UI_FJCL, FeatureKey.UI_AXY, FeatureKey.UI_LELE, FeatureKey.UI_FJYA, FeatureKey.UI_HXL, FeatureKey.UI_MEIAI, FeatureKey.UI_FJSL, FeatureKey.UI_T)) {
            say_hi_tv.setText(2131821026);
            say_hi_iv.setVisibility(View.VISIBLE);
            chat_iv.setVisibility(View.GONE);
        } else {
            say_hi_tv.setText(2131821022);
            say_hi_iv.setVisibility(View.GONE);
            chat_iv.setVisibility(View.VISIBLE);
            activity.findViewById(2131299491).setVisibility(View.GONE);
        }
        if (info.getH1() > 0) {
            activity.findViewById(2131299491).setVisibility(View.VISIBLE);
            TextView giftNumTv = (TextView) activity.findViewById(2131299492);
            PurchaseState.giftCount = info.getH1();
            giftNumTv.setText("x" + info.getH1());
        }
        this.scheduleBubble(activity, info, otherUserId);
    }

    /**
     * Lighter release than releaseAll: drops the bubble, gift views (released first), relation
     * dialogs, voice view and banner cache, but keeps the player reference and the sound flags.
     */
    public void releaseGiftAndVoice() {
        this.dismissBubble();
        this.cancelPendingBubble();
        this.clearPendingState();
        this.soundIcon = null;
        if (this.giftDisplayView != null) {
            this.giftDisplayView.release();
        }
        if (this.giftPanel != null) {
            this.giftPanel.release();
        }
        if (this.chatHelper != null) {
            this.chatHelper.clearAll();
            this.chatHelper = null;
        }
        this.voicePlayView = null;
        this.resetBannerState();
        this.clearGiftState();
    }

    /**
     * Binds the header text rows in order: name and IP, online status with badges, then gender,
     * age, location and id.
     */
    public void bindUserInfo(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        Logger.log("\u4e2a\u4eba\u4e3b\u9875\u4fe1\u606f\u7528\u6237ID\uff1a" + otherUserId + "--myid--" + UserDataStore.INSTANCE.getMUserId() + "--\u7528\u6237\u4fe1\u606f--" + info);
        this.bindNameAndIp(activity, info, otherUserId, pageType);
        this.bindOnlineStatus(activity, info, otherUserId, pageType);
        this.bindGenderAndAge(activity, info, otherUserId, pageType);
    }

    /**
     * The gender text depends on whether getB() is 0. A negative getC() hides the age chip. Card
     * UI colours only the text and icon, while the older UI also fills the chip background, with
     * the same getB() split choosing the pair.
     */
    public void bindGenderAndAge(Activity activity, TLDCPersonaRespond info, long otherUserId, int pageType) {
        if (activity == null) {
            return;
        }
        if (info == null) {
            return;
        }
        TextView genderTv = (TextView) activity.findViewById(2131299461);
        if (info.getB() == 0) {
            genderTv.setText("\u5973");
        } else {
            genderTv.setText("\u7537");
        }
        RoundTextView ageTv = (RoundTextView) activity.findViewById(2131299432);
        if (info.getC() < 0) {
            ageTv.setVisibility(View.GONE);
        } else {
            ageTv.setVisibility(View.VISIBLE);
            if (AbilityChecker.isCardUi()) {
                if (info.getB() == 0) {
                    ageTv.setTextColor(ColorUtil.getColor(2131100373));
                    ImageSetter.INSTANCE.setDrawable(ageTv, 2131624504, 0);
                } else {
                    ageTv.setTextColor(ColorUtil.getColor(2131099828));
                    ImageSetter.INSTANCE.setDrawable(ageTv, 2131624511, 0);
                }
                ageTv.setText(String.valueOf(info.getC()));
            } else {
                if (info.getB() == 0) {
                    ageTv.getDelegate().setBackgroundColor(ColorUtil.getColor(2131100503));
                    ageTv.setTextColor(ColorUtil.getColor(2131100373));
                    ImageSetter.INSTANCE.setDrawable(ageTv, 2131624504, 0);
                } else {
                    ageTv.getDelegate().setBackgroundColor(ColorUtil.getColor(2131100601));
                    ageTv.setTextColor(ColorUtil.getColor(2131099828));
                    ImageSetter.INSTANCE.setDrawable(ageTv, 2131624511, 0);
                }
                ageTv.setText(String.valueOf(info.getC()));
            }
        }
        this.setLocation(activity, info, otherUserId, pageType);
        this.bindUserId(activity, info, otherUserId);
    }

    /**
     * Takes over the prepared player. When it becomes ready while the page is paused, it is
     * flagged so onPersonaResume starts it; the volume is applied at once, so playback never
     * starts at an unchecked level.
     */
    public void onVideoPrepared(MediaPlayer player) {
        this.mediaPlayer = player;
        this.pausedByWindow = player != null && this.paused;
        Log.d("PersonaCentreHelper_", "\u58f0\u97f3\u94fe\u8def onVideoPrepared mediaPlayerNull=" + (player == null) + ", isPaused=" + this.paused + ", pausedByLifecycle=" + this.pausedByWindow + ", currentPageVideo=" + this.currentPageVideo + ", currentPageType=" + this.currentPageType + ", soundEnabled=" + this.isSoundOn() + ", isOnCalling=" + PurchaseState.inCall + ", lantaRenId=" + RoomState.currentRoomId + ", isRoomFloatVideo=" + RoomState.isFloating);
        this.updateVolume();
    }

    /**
     * Binds the phone, both verification buttons and the verify entry in that order.
     */
    public void bindActionButtons(Activity activity, TLDCPersonaRespond info, long otherUserId) {
        this.bindPhoneButton(activity, info, otherUserId);
        this.bindRealNameButton(activity, info, otherUserId);
        this.bindRealNameButtonAlt(activity, info, otherUserId);
        this.bindVerifyEntry(activity, info, otherUserId);
    }

    /**
     * Sets paused first so a bubble runnable already running refuses, then cancels any pending
     * post. The video is paused only if it is playing, and only then flagged for restart; player
     * errors are logged.
     */
    public void onPersonaPause() {
        this.paused = true;
        Log.d("PersonaCentreHelper_", "\u58f0\u97f3\u94fe\u8def onPersonaHomePause mediaPlayerNull=" + (this.mediaPlayer == null) + ", currentPageVideo=" + this.currentPageVideo + ", currentPageType=" + this.currentPageType);
        this.cancelPendingBubble();
        if (this.mediaPlayer == null) {
            return;
        }
        try {
            if (this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.pause();
                this.pausedByWindow = true;
            }
        }
        catch (Exception e) {
            Logger.log("PersonaCentreHelper_\u6682\u505c\u4e3b\u9875\u89c6\u9891\u79c0\u64ad\u653e\u5931\u8d25\uff1a" + e.getMessage());
        }
    }

    /**
     * Must run after setHelperUserId, since the gift panel takes helperUserId as its target. It
     * creates the relation dialog manager, initialises the display view and registers this class
     * as the panel's handler. Under one UI feature flag it also restyles view 2131299490.
     */
    public void initGiftViews(Activity activity) {
        this.chatHelper = new AuctionRelationDialogManager(activity, null);
        this.giftPanel = (GiftPanel) activity.findViewById(2131298762);
        this.giftDisplayView = (GiftDisplayView) activity.findViewById(2131298760);
        if (this.giftDisplayView != null) {
            this.giftDisplayView.init();
        }
        if (this.giftPanel != null) {
            this.giftPanel.setTargetUserId(this.helperUserId);
            this.giftPanel.setOnIChatHandle(this);
        }
        View sayHiView = activity.findViewById(2131299490);
        if (sayHiView != null && AbilityChecker.matchesAny(FeatureKey.UI_V)) {
            sayHiView.setBackgroundResource(2131231003);
        }
    }

    /**
     * Only on the viewer's own page does the entry become clickable. Its text reads "view" style
     * when getL1() or getM1() is 1 and a verify prompt otherwise. Elsewhere the text is hidden and
     * clicks are disabled.
     */
    public void bindVerifyEntry(Activity activity, TLDCPersonaRespond info, long otherUserId) {
        if (activity == null) {
            return;
        }
        FrameLayout verifyCount_ll = (FrameLayout) activity.findViewById(2131299447);
        TextView verifyCount_tv = (TextView) activity.findViewById(2131299446);
        if (UserDataStore.INSTANCE.getMUserId() != otherUserId) {
            verifyCount_ll.setClickable(false);
            verifyCount_tv.setVisibility(View.GONE);
            return;
        }
        if (info.getL1() == 1 || info.getM1() == 1) {
            verifyCount_tv.setTextColor(ColorUtil.getColor(2131099835));
            verifyCount_tv.setText("\u67e5\u770b");
            ImageSetter.INSTANCE.setDrawable(verifyCount_tv, 2131626011, 2);
        } else {
            verifyCount_tv.setTextColor(ColorUtil.getColor(2131100361));
            verifyCount_tv.setText("\u53bb\u8ba4\u8bc1");
            ImageSetter.INSTANCE.setDrawable(verifyCount_tv, 2131625279, 2);
        }
        verifyCount_ll.setClickable(true);
        verifyCount_tv.setVisibility(View.VISIBLE);
        verifyCount_ll.setOnClickListener(it -> PersonaCentreHelper.openVerifyCenter(activity, it));
    }

    /**
     * Clears paused before resumeBubble, so canShowBubble can pass, and redraws the sound icon in
     * case the setting changed. The video is restarted only when this class paused it, and the
     * volume is recomputed after the restart; failures are logged.
     */
    public void onPersonaResume() {
        this.paused = false;
        Log.d("PersonaCentreHelper_", "\u58f0\u97f3\u94fe\u8def onPersonaHomeResume pausedByLifecycle=" + this.pausedByWindow + ", mediaPlayerNull=" + (this.mediaPlayer == null) + ", currentPageVideo=" + this.currentPageVideo + ", currentPageType=" + this.currentPageType + ", soundEnabled=" + this.isSoundOn() + ", isOnCalling=" + PurchaseState.inCall + ", lantaRenId=" + RoomState.currentRoomId + ", isRoomFloatVideo=" + RoomState.isFloating);
        this.updateSoundIcon(this.soundIcon);
        this.resumeBubble();
        if (this.pausedByWindow && this.mediaPlayer != null) {
            try {
                this.mediaPlayer.start();
                this.pausedByWindow = false;
                this.updateVolume();
            }
            catch (Exception e) {
                Logger.log("PersonaCentreHelper_\u6062\u590d\u4e3b\u9875\u89c6\u9891\u79c0\u64ad\u653e\u5931\u8d25\uff1a" + e.getMessage());
            }
        }
    }
}
