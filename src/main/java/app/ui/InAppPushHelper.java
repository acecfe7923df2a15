/*
 * Shows a short-lived banner on top of the current activity when a conversation update or system
 * message arrives. Updates that are stale, self-sent, from a group, already read, or aimed at an
 * excluded screen are filtered out first. onConversationUpdated and onSystemMsgReceived check IM
 * readiness, then reach showForActivity through postToActivity, and it picks the conversation or
 * system-message builder. Each builder removes the previous banner and its pending hide task, adds
 * push_back_layout to the activity's content view, slides it in and posts a 3000 ms auto-hide. The
 * fields systemMsg, onlineNotifyReq and fromSystemMsg carry parsed data from the build step to the
 * tap handler. dispatchConversation separately posts qualifying private-chat conversations on the
 * default EventBus.
 */
package app.ui;

import feature.AbilityChecker;

import app.common.AnalyticsTracker;
import app.common.AppConfig2;
import app.common.AppContext;
import app.common.AppUtils;
import app.common.ImageLoader;
import app.common.JsonUtil;
import app.common.Logger;
import app.common.PurchaseState;
import common.StateViewHelper;
import app.common.ScreenMetrics;
import org.greenrobot.eventbus.EventBus;
import zyxd.ycm.live.data.UserDataStore;

import com.fjchangliao.yikuo.R;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.imsdk.conversation.Conversation;
import com.tencent.imsdk.conversation.ConversationUtil;
import com.tencent.imsdk.conversation.IMConversation;
import com.tencent.imsdk.conversation.NotifyManager;
import com.tencent.imsdk.conversation.SystemConversationManager;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.jaltavel.baselibrary.bean.OnlineNotifyReq;
import com.jaltavel.baselibrary.bean.TLDCBigAdventureBody;
import com.jaltavel.baselibrary.bean.TLDCBigAdventureInfo;
import com.jaltavel.baselibrary.bean.TLDCSystemMsg;
import com.jaltavel.baselibrary.bean.TLDCSystemMsgDataBody;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import app.route.AppRouter;
import app.route.Navigator;

import stacktrace.StackTraceUtils;



import zyxd.fish.chat.data.bean.FateAngelBean;
import zyxd.ycm.business.data.TLDCSameCityBean;
import zyxd.ycm.business.data.TLDCSameCityBody;
import app.live.utils.AppCache;

public class InAppPushHelper {

    private final String logTag = "IMPushInAppHelper_";
    /**
     * The banner currently tracked as on screen. removeBannerViews and clearAll detach it and set
     * it to null, so at most one banner is tracked at a time.
     */
    private View bannerView;
    /**
     * The pending auto-hide task. It is kept so cancelHideTask can remove it from the main handler
     * before it fires on a newer banner.
     */
    private Runnable hideRunnable;
    /**
     * True when the conversation has no parsable user ID and no group ID, or when a system message
     * is shown directly. It selects the icon, the button text and the tap route.
     */
    private boolean fromSystemMsg;
    /**
     * Parsed payload of a system-message conversation. The conversation tap handler reads it, so
     * it must belong to the banner now shown.
     */
    private TLDCSystemMsg systemMsg;
    /**
     * Parsed online-notify payload. When it is non-null it takes priority over every other route
     * in the tap handler.
     */
    private OnlineNotifyReq onlineNotifyReq;

    /**
     * Matched against activity.getClass().getSimpleName(), so only these exact simple names block
     * a banner.
     */
    private final List<String> excludedActivities = Arrays.asList("SingleChatActivity", "AnswerActivity", "ActivityCall", "RealPersonVerifySubmitActivity","RealPersonVerifyActivity","RegisterPageStyle2");

    /**
     * Pixel height of 104dp, computed on the first banner and then reused as the slide distance of
     * both animations.
     */
    private int bannerHeight = 0;

    /**
     * Clears any running animation first, so a new enter or exit set replaces it instead of
     * stacking. The listener clears the view's animation once the set ends.
     */
    private void runAnimation(final View view, AnimationSet animationSet) {
        view.clearAnimation();
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animation.setAnimationListener(null);
                view.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animationSet);
    }

    private void animateIn(View view) {
        if (view != null) {
            runAnimation(view, createEnterAnimation());
        }
    }

    private void animateOut(View view) {
        if (view != null) {
            runAnimation(view, createExitAnimation());
        }
    }

    /**
     * Treats the conversation as a system conversation when its C2C user ID parses to 0 and it has
     * no group ID. Otherwise the text comes from the last-message preview, with custom JSON
     * payloads recognised by substring. A system conversation's first message element is parsed as
     * either an online-notify banner or a system message. Any parse failure, rejected type or
     * empty text calls removeBanner and returns before the view is attached.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void showConversationBanner(final Activity activity, final Conversation conversation) {
        // fromSystemMsg, systemMsg and onlineNotifyReq are fields read later by the click handler.
        // clearAll() and clearState() both null systemMsg and onlineNotifyReq before a new banner
        // is built.
        fromSystemMsg = false;
        if (bannerHeight == 0) {
            bannerHeight = ScreenMetrics.INSTANCE.dpToPx(104.0F);
        }
        // Drops payloads from the previous banner before parsing. Without this, a stale
        // onlineNotifyReq would send a tap on this banner to the wrong chat.
        clearState();

        removeBannerViews(activity);

        // The old hide task would call removeBannerViews, which now finds the new banner through
        // bannerView and R.id.back. It would take the new banner down early, so it is cancelled
        // here.
        cancelHideTask();

        long userId = AppUtils.parseUserId(conversation.getC2cUserID());
        if (userId == 0 && TextUtils.isEmpty(conversation.getGroupID())) {
            //系统消息
            fromSystemMsg = true;
        }

        int defaultIcon = AbilityChecker.getDefaultIcon();
        LayoutInflater factory = activity.getLayoutInflater();
        String title;
        String content = "";
        // Inflated with a null parent, so its layout params come from addContentView below.
        // bannerView is set at once so the early exits can release it through removeBanner.
        final View popupView = factory.inflate(R.layout.push_back_layout, null);
        this.bannerView = popupView;
        if (!fromSystemMsg) {
            IMConversation imConversation = new IMConversation();
            imConversation.setConversation(conversation);
            // For custom messages this preview is a raw JSON string, which is why the marker
            // checks below look inside it.
            content = ConversationUtil.getConversationLastContent(imConversation);
            title = conversation.getC2cNickname();
            Logger.debug("tuisongxiaoxi", content);
            if (content != null) {
                try {
                    // Markers are tested in order: FateAngel, then SameCity, then
                    // Custom_Dare_Adventure. A string holding several of them takes the first
                    // matching branch, and any other text is used as it is.
                    if (content.contains("FateAngel")) {
                        FateAngelBean bean = new Gson().fromJson(content, FateAngelBean.class);
                        if (bean == null) {
                            removeBanner(popupView);
                            return;
                        }
                        FateAngelBean.BodyBean body = bean.body;
                        if (body == null) {
                            removeBanner(popupView);
                            return;
                        }
                        int type = body.type;
                        // Type 2 payloads never show a banner. Other types show the matchmaker_log
                        // marker and a fixed greeting instead of the JSON.
                        if (type == 2) {
                            removeBanner(popupView);
                            return;
                        }
                        popupView.findViewById(R.id.matchmaker_log).setVisibility(View.VISIBLE);
                        content = "你好 ";
                    } else if (content.contains("SameCity")) {
                        // When the same-city switch in AppCache is closed, these messages are
                        // dropped before parsing.
                        if (AppCache.isCloseSameCity()) {
                            removeBanner(popupView);
                            return;
                        }
                        TLDCSameCityBean sameCityBean = JsonUtil.INSTANCE.fromJson(content, TLDCSameCityBean.class);
                        TLDCSameCityBody sameCityBody = sameCityBean == null ? null : sameCityBean.getBody();
                        if (sameCityBody == null) {
                            removeBanner(popupView);
                            return;
                        }
                        // getShortTips may return null, and the null check after this block then
                        // removes the banner.
                        content = sameCityBody.getShortTips();
                    } else if (content.contains("Custom_Dare_Adventure")) {
                        TLDCBigAdventureInfo tldcBigAdventureInfo = JsonUtil.INSTANCE.fromJson(content, TLDCBigAdventureInfo.class);
                        TLDCBigAdventureBody body = null;
                        if (tldcBigAdventureInfo != null) {
                            body = tldcBigAdventureInfo.getBody();
                        }
                        if (body == null) {
                            removeBanner(popupView);
                            return;
                        }
                        content = body.getConvListPreviewReceiver();
                    }
                } catch (Exception e) {
                    // A malformed payload aborts the banner instead of showing raw JSON.
                    e.printStackTrace();
                    removeBanner(popupView);
                    return;
                }
            } else {
                popupView.findViewById(R.id.matchmaker_log).setVisibility(View.GONE);
            }
            // Only exact matches of the voice-call and video-call previews are suppressed; a
            // longer text containing them still shows.
            if (content == null || TextUtils.equals(content, "[语音通话]") || TextUtils.equals(content, "[视频通话]")) {
                Logger.info(logTag + "视频通话不展示");
                removeBanner(popupView);
                return;
            }
        } else {
            title = "";
            try {
                // Only the first element of the last message is used for the text.
                Message message = conversation.getLastMessage();
                if (message == null) {
                    removeBanner(popupView);
                    return;
                }
                List<MessageBaseElement> elemList = message.getMessageBaseElements();
                if (elemList != null && !elemList.isEmpty()) {
                    MessageBaseElement baseElement = elemList.get(0);
                    content = NotifyManager.getContent(message, baseElement);
                    if (content == null) {
                        removeBanner(popupView);
                        return;
                    }

                    // A payload containing ONLINE_NOTIFY_BANNER is parsed as OnlineNotifyReq and
                    // supplies both title and text. If parsing yields null, the title stays empty.
                    if (content.contains("ONLINE_NOTIFY_BANNER")) {
                        onlineNotifyReq = JsonUtil.INSTANCE.fromJson(content, OnlineNotifyReq.class);
                        if (onlineNotifyReq != null) {
                            content = onlineNotifyReq.getContent();
                            title = onlineNotifyReq.getTitle();
                        } else {
                            title = "";
                        }
                    } else {
                        // Any other system payload must parse as TLDCSystemMsg with a body,
                        // otherwise no banner. It is kept in the field for the tap handler.
                        systemMsg = new Gson().fromJson(content, TLDCSystemMsg.class);
                        if (systemMsg == null) {
                            removeBanner(popupView);
                            return;
                        }
                        TLDCSystemMsgDataBody body = systemMsg.getBody();
                        if (body == null) {
                            removeBanner(popupView);
                            return;
                        }
                        title = body.getPushTitle();
                        content = body.getContent();
                        // With no push title, noticeType 1 gets the activity-helper title and
                        // icon, and every other type gets the generic system title.
                        if (TextUtils.isEmpty(title)) {
                            if (body.getNoticeType() == 1) {
                                title = "活动助手";
                                defaultIcon = R.mipmap.activitydetailshelp;
                            } else {
                                title = "系统消息";
                            }
                        }
                    }
                } else {
                    removeBanner(popupView);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                removeBanner(popupView);
                return;
            }
        }

        // One emptiness check covers both branches. This includes the system branch, whose
        // content starts as "".
        if (TextUtils.isEmpty(content)) {
            removeBanner(popupView);
            return;
        }

        popupView.setVisibility(View.VISIBLE);
        LinearLayout back_rl = popupView.findViewById(R.id.back);
        // The enter animation is set before the view is attached; it starts when the view is first
        // drawn.
        animateIn(back_rl);
        back_rl.setVisibility(View.VISIBLE);
        StateViewHelper.applyStateBar(popupView.findViewById(R.id.title_back_rl));
        // The banner is added over the activity's existing content in android.R.id.content, where
        // removeBannerViews later searches for R.id.back.
        activity.addContentView(popupView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final ImageView ivBackImg = popupView.findViewById(R.id.iv_back_img);
        TextView back_title = popupView.findViewById(R.id.back_title);
        TextView back_content = popupView.findViewById(R.id.back_content);
        TextView tv_reply = popupView.findViewById(R.id.tv_reply);
        back_content.setTextColor(Color.parseColor("#999999"));
        if (!TextUtils.isEmpty(title)) {
            back_title.setText(Html.fromHtml(title));
        }
        if (TextUtils.isEmpty(content)) {
            clearAll();
            return;
        } else {
            back_content.setText(Html.fromHtml(content));
        }
        // Icon and button depend on the source. An online notify shows its head image with 查看, a
        // system conversation the default icon with 查看, and a user chat the group face or else the
        // C2C avatar with 回复.
        if (onlineNotifyReq != null) {
            ImageLoader.load(ivBackImg, onlineNotifyReq.getHead());
            tv_reply.setText("查看");
        } else if (fromSystemMsg) {
            IMConversation imConversation = new IMConversation();
            imConversation.setConversation(conversation);
            SystemConversationManager.getInstance().parse(imConversation);
            ivBackImg.setImageResource(defaultIcon);
            tv_reply.setText("查看");
        } else {
            String groupFaceUrl = conversation.getGroupFaceUrl();
            String c2cFaceUrl = conversation.getC2cFaceUrl();
            if (!TextUtils.isEmpty(groupFaceUrl)) {
                ImageLoader.load(ivBackImg, groupFaceUrl);
            } else {
                ImageLoader.load(ivBackImg, c2cFaceUrl, false, 0F, -1, true, -1);
            }
            tv_reply.setText("回复");
            // Voice and gift previews are highlighted in red (#FE1D1D) instead of the grey set
            // above.
            if (TextUtils.equals("[语音]", content) || TextUtils.equals("[收到礼物]", content)) {
                back_content.setTextColor(Color.parseColor("#FE1D1D"));
            }
        }
        Logger.info("展示内部推送");
        // Vibrates for 200 ms only when the config switch is on, and only on this conversation
        // path.
        if (AppConfig2.INSTANCE.isOpenAppPushShocking()) {
            ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
        }
        // Weak references keep the 3-second hide task from holding a destroyed activity or its
        // views alive.
        WeakReference<Activity> weakActivity = new WeakReference<>(activity);
        WeakReference<View> weakBg = new WeakReference<>(back_rl);
        WeakReference<View> weakContainer = new WeakReference<>(popupView);
        hideRunnable = () -> hideConversationBanner(weakActivity, weakBg, weakContainer);
        Logger.info("横幅消息展示 开始");
        AppContext.mainHandler.postDelayed(hideRunnable, 3000);
        // The tap handler navigates only when direction is 1; any other direction just dismisses
        // the banner.
        InAppScrollManager.bindScrollListener(popupView, direction -> onConversationBannerClicked(back_rl, popupView, activity, conversation, direction));
    }

    /**
     * Returns before touching the current banner when the body or its content is empty, so an
     * earlier banner stays up in that case. The icon is set only when the push title is empty;
     * otherwise ivBackImg keeps the layout's own image.
     */
    private void showSystemMsgBanner(final Activity activity, TLDCSystemMsg tldcSystemMsg) {
        TLDCSystemMsgDataBody body = tldcSystemMsg.getBody();
        if (body == null) {
            return;
        }
        String content = body.getContent();
        String title = body.getPushTitle();

        if (TextUtils.isEmpty(content)) {
            return;
        }
        fromSystemMsg = true;
        //第一次进来消息
        if (bannerHeight == 0) {
            bannerHeight = ScreenMetrics.INSTANCE.dpToPx(104.0F);
        }
        clearState();

        //移除之前布局
        removeBannerViews(activity);

        cancelHideTask();

        LayoutInflater factory = activity.getLayoutInflater();
        final View popupView = factory.inflate(R.layout.push_back_layout, null);
        this.bannerView = popupView;
        popupView.setVisibility(View.VISIBLE);
        LinearLayout back_rl = popupView.findViewById(R.id.back);
        animateIn(back_rl);
        back_rl.setVisibility(View.VISIBLE);
        StateViewHelper.applyStateBar(popupView.findViewById(R.id.title_back_rl));
        activity.addContentView(popupView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final ImageView ivBackImg = popupView.findViewById(R.id.iv_back_img);
        TextView back_title = popupView.findViewById(R.id.back_title);
        TextView back_content = popupView.findViewById(R.id.back_content);
        TextView tv_reply = popupView.findViewById(R.id.tv_reply);
        back_content.setTextColor(Color.parseColor("#999999"));
        if (TextUtils.isEmpty(title)) {
            if (body.getNoticeType() == 1) {
                ivBackImg.setImageResource(R.mipmap.activitydetailshelp);
                title = "活动助手";
            } else {
                ivBackImg.setImageResource(AbilityChecker.getDefaultIcon());
                title = "系统消息";
            }
        }
        if (!TextUtils.isEmpty(title)) {
            back_title.setText(Html.fromHtml(title));
        }
        back_content.setText(Html.fromHtml(content));
        tv_reply.setText("查看");
        WeakReference<Activity> weakActivity = new WeakReference<>(activity);
        WeakReference<View> weakBg = new WeakReference<>(back_rl);
        WeakReference<View> weakContainer = new WeakReference<>(popupView);
        hideRunnable = () -> hideSystemBanner(weakActivity, weakBg, weakContainer);
        Logger.info("横幅消息展示 开始");
        AppContext.mainHandler.postDelayed(hideRunnable, 3000);
        // The handler captures body directly, because clearState above has already nulled the
        // systemMsg field.
        InAppScrollManager.bindScrollListener(popupView, direction -> onSystemBannerClicked(back_rl, popupView, activity, body, direction));
    }

    /**
     * 清理消息
     *
     * @param v v
     */
    private void removeBanner(View v) {
        // Used only for views that were never attached, so it drops the reference and listeners
        // without removing anything from a parent.
        if (bannerView == v) {
            bannerView = null;
        }
        clearViewListeners(v);
        onReset();
    }

    /**
     * 取消展示
     */
    private void cancelHideTask() {
        // Removing the callback and nulling the field makes a second call harmless.
        if (hideRunnable != null) {
            AppContext.mainHandler.removeCallbacks(hideRunnable);
            hideRunnable = null;
        }
    }

    /**
     * 清除视图监听
     *
     * @param view v
     */
    private void clearViewListeners(View view) {
        // Walks the whole subtree, clearing animations and click and touch listeners on each view.
        // Other listener types are left as they are.
        if (view == null) {
            return;
        }
        view.clearAnimation();
        view.setOnClickListener(null);
        view.setOnTouchListener(null);
        if (view instanceof ViewGroup) {
            ViewGroup vGroup = (ViewGroup) view;
            for (int i = 0; i < vGroup.getChildCount(); i++) {
                clearViewListeners(vGroup.getChildAt(i));
            }
        }
    }

    /**
     * Fades alpha from 0 to 1 while sliding from -bannerHeight to 0 over 300 ms. At a density of
     * 3, 104dp gives 312 px, so the banner starts 312 px above its place.
     */
    private AnimationSet createEnterAnimation() {
        AnimationSet animationSet = new AnimationSet(true);
        Animation animationAlpha1 = new AlphaAnimation(0.0f, 1.0f);
        animationAlpha1.setDuration(300);
        animationSet.addAnimation(animationAlpha1);
        Animation animation = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -bannerHeight,
                Animation.ABSOLUTE, 0);
        animation.setDuration(300);
        animationSet.addAnimation(animation);
        return animationSet;
    }

    /**
     * The reverse of the enter set: it fades out while sliding up by bannerHeight over 300 ms.
     */
    private AnimationSet createExitAnimation() {
        AnimationSet animationSetExit = new AnimationSet(true);
        Animation animationAlpha2 = new AlphaAnimation(1.0f, 0.0f);
        animationAlpha2.setDuration(300);
        animationSetExit.addAnimation(animationAlpha2);
        Animation animation = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -bannerHeight);
        animation.setDuration(300);
        animationSetExit.addAnimation(animation);
        return animationSetExit;
    }

    /**
     * 判断消息是否需要展示内部推送
     *
     * @param conversation c
     * @return b
     */
    private boolean shouldSkipConversation(Conversation conversation) {
        if (conversation == null) {
            return true;
        }
        Message lastMessage = conversation.getLastMessage();
        if (lastMessage == null) {
            return true;
        }
        String sender = conversation.getConversationKey().getConversationID();
        Logger.info(logTag + "sender：" + sender + "_类型：" + lastMessage.getMessageType() + "_");
        Logger.info(logTag + "时间戳：" + lastMessage.getTimestamp() + "_当前时间：" + System.currentTimeMillis());
        if (lastMessage.isMessageSender()) {
            Logger.info(logTag + "消息发送方不展示");
            return true;
        }
        long tm = lastMessage.getTimestamp();
        // A 10-digit timestamp is taken as seconds and compared with seconds now, so a message 5 s
        // old gives nd 5 and is skipped. Any other length is compared in milliseconds, where the
        // same limit of 3 means 3 ms.
        long nt = String.valueOf(tm).length() == 10 ? System.currentTimeMillis() / 1000 : System.currentTimeMillis();
        long nd = nt - tm;
        Logger.log(logTag + "消息发送间隔：" + nd);
        if (nd > 3) {
            Logger.log(logTag + "消息超时不展示");
            return true;
        }
        // The banner proceeds only while PurchaseState.isConversationListVisible is true.
        if (!PurchaseState.isConversationListVisible) { //会话列表界面不展示
            Logger.log(logTag + "会话列表不展示");
            return true;
        }
        if (conversation.getUnreadMessageCount() <= 0) {
            Logger.log(logTag + "会话列表不展示,未读数为 0");
            return true;
        }
        String groupId = conversation.getGroupID();
        long userId = AppUtils.parseUserId(conversation.getC2cUserID());
        // Conversations with neither a user ID nor a group pass only for the senders
        // administrator, dynamic_tips and online_notify.
        if (userId == 0 && TextUtils.isEmpty(groupId) && !TextUtils.equals(sender, "administrator")
                && !TextUtils.equals(sender, "dynamic_tips") && !TextUtils.equals(sender, "online_notify")) {
            Logger.log(logTag + "非用户消息不展示");
            return true;
        }
        if (TextUtils.equals(conversation.getC2cUserID(), String.valueOf(UserDataStore.INSTANCE.getMUserId()))) {
            Logger.log(logTag + "自己的消息不展示");
            return true;
        }
        com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        // Every group conversation is suppressed here, even after passing the checks above.
        if (!TextUtils.isEmpty(groupId)) { //群聊消息不展示
            return true;
        }

        return false;
    }

    /**
     * SystemActivity blocks only system-type data, meaning a conversation whose user ID parses to
     * 0 or a TLDCSystemMsg. The excludedActivities list blocks every kind of data.
     */
    private boolean isExcludedActivity(Activity activity, Object data) {
        if (data instanceof Conversation) {
            Conversation conversation = (Conversation) data;
            long userId = AppUtils.parseUserId(conversation.getC2cUserID());
            if (userId == 0 && TextUtils.equals("SystemActivity", activity.getClass().getSimpleName())) {
                return true;
            }
        } else if (data instanceof TLDCSystemMsg) {
            if (TextUtils.equals("SystemActivity", activity.getClass().getSimpleName())) {
                return true;
            }
        }
        //过滤的界面
        if (excludedActivities.contains(activity.getClass().getSimpleName())) {
            return true;
        }
        return false;
    }

    /**
     * Hands the data to showForActivity with whatever activity AppContext.withCurrentActivity
     * supplies.
     */
    private void postToActivity(Object data) {
        AppContext.withCurrentActivity(activity -> showForActivity(data, activity));
    }

    /**
     * Clears only the parsed payloads; unlike clearAll it leaves the view and the hide task alone.
     */
    private void clearState() {
        systemMsg = null;
        onlineNotifyReq = null;
        onReset();
    }

    /**
     * A finishing or destroyed activity gets nothing, and data that is neither a Conversation nor
     * a TLDCSystemMsg is ignored.
     */
    private void showForActivity(Object data, Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (isExcludedActivity(activity, data)) {
            return;
        }
        if (data instanceof Conversation) {
            showConversationBanner(activity, (Conversation) data);
        } else if (data instanceof TLDCSystemMsg) {
            showSystemMsgBanner(activity, (TLDCSystemMsg) data);
        }
    }

    /**
     * Runs the same path as postToActivity; it is the target of the main-handler post used when
     * the app is not in the foreground.
     */
    private void showConversationDelayed(Conversation conversation) {
        postToActivity(conversation);
    }

    private void showSystemMsgDelayed(TLDCSystemMsg systemMsg) {
        postToActivity(systemMsg);
    }

    /**
     * Animates and removes the banner only when the activity and both views are still alive and
     * attached. In every case clearAll resets the tracked state.
     */
    private void hideSystemBanner(WeakReference<Activity> activityWeakReference, WeakReference<View> bg, WeakReference<View> container) {
        Logger.info("横幅消息展示 收缩");
        Activity activity = activityWeakReference.get();
        View back = bg.get();
        View container0 = container.get();
        if (activity != null && back != null && container0 != null && !AppUtils.isActivityInvalid(activity) && container0.isAttachedToWindow()) {
            animateOut(back);
            back.setVisibility(View.GONE);
            container0.setVisibility(View.GONE);
            removeBannerViews(activity);
            clearAll();
        } else {
            clearAll();
        }
    }

    /**
     * Cancels the auto-hide and removes the banner first. On direction 1 it opens the first
     * content href if there is one, otherwise the system screen chosen by noticeType, and records
     * click_Msg_banner.
     */
    private void onSystemBannerClicked(LinearLayout back, View container, Activity activity, TLDCSystemMsgDataBody body, int direction) {
        cancelHideTask();
        if (back != null) {
            animateOut(back);
        }
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        removeBannerViews(activity);
        if (direction == 1) {
            if (StackTraceUtils.hasItems(body.getContentHrefList())) {
                AppRouter.INSTANCE.handleTips(body.getContentHrefList().get(0), null);
            } else {
                if (body.getNoticeType() == 1) {
                    AppRouter.openSystemTypedActivity();
                } else {
                    AppRouter.openSystemActivity();
                }
            }
            AnalyticsTracker.trackEventWithDefaults("click_Msg_banner");
        }
    }

    /**
     * Same teardown as hideSystemBanner, scheduled from the conversation path.
     */
    private void hideConversationBanner(WeakReference<Activity> activityWeakReference, WeakReference<View> bg, WeakReference<View> container) {
        Logger.info("横幅消息展示 收缩");
        Activity activity = activityWeakReference.get();
        View back = bg.get();
        View container0 = container.get();
        if (activity != null && back != null && container0 != null && !AppUtils.isActivityInvalid(activity) && container0.isAttachedToWindow()) {
            animateOut(back);
            back.setVisibility(View.GONE);
            container0.setVisibility(View.GONE);
            removeBannerViews(activity);
            clearAll();
        } else {
            clearAll();
        }
    }

    /**
     * Reads the shared fields, so a banner built after this one was bound would change where it
     * navigates. Priority is onlineNotifyReq, then the system-message routes, then the C2C chat.
     */
    private void onConversationBannerClicked(LinearLayout back, View container, Activity activity,
                                             Conversation conversation, int direction) {
        cancelHideTask();
        if (back != null) {
            animateOut(back);
        }
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        removeBannerViews(activity);
        if (direction == 1) {
            if (onlineNotifyReq != null) {
                Navigator.INSTANCE.openChat(onlineNotifyReq.getUserId(), onlineNotifyReq.getHead());
            } else if (fromSystemMsg) {
                // A system banner without a parsed systemMsg closes without navigating.
                if (systemMsg == null) {
                    return;
                }
                TLDCSystemMsgDataBody body = systemMsg.getBody();
                if (body == null) {
                    return;
                }
                if (StackTraceUtils.hasItems(body.getContentHrefList())) {
                    AppRouter.INSTANCE.handleTips(body.getContentHrefList().get(0), null);
                } else {
                    if (body.getNoticeType() == 1) {
                        AppRouter.openSystemTypedActivity();
                    } else {
                        AppRouter.openSystemActivity();
                    }
                }
            } else {
                // The C2C user ID is converted with toLongSafe before opening the chat with that
                // user's avatar.
                Navigator.INSTANCE.openChat(AppUtils.toLongSafe(conversation.getC2cUserID()), conversation.getC2cFaceUrl());
            }
            AnalyticsTracker.trackEventWithDefaults("click_Msg_banner");
        }
    }

    /**
     * Empty body; removeBanner, clearState and clearAll each call it as their last step.
     */
    private void onReset() {
    }

    /**
     * Public entry for a full teardown, identical to clearAll.
     */
    public void hide() {
        clearAll();
    }

    /**
     * 移除视图，避免重复加载
     *
     * @param activity a
     */
    public void removeBannerViews(Activity activity) {
        try {
            if (bannerView != null) { // 1. 先用存储的 bannerView 移除（精准匹配）
                clearViewListeners(bannerView);
                ViewGroup parent = (ViewGroup) bannerView.getParent();
                if (parent != null) {
                    Logger.info("移除之前加载的视图");
                    parent.removeView(bannerView);
                }
                bannerView = null; // 清空引用，避免泄漏
            }
            View decorView = activity.getWindow().getDecorView();
            ViewGroup contentView = decorView.findViewById(android.R.id.content);
            View back_rl = contentView.findViewById(R.id.back);
            if (back_rl != null && back_rl.getParent() instanceof ViewGroup) {
                Logger.info("移除之前加载的视图");
                clearViewListeners(back_rl);
                ViewGroup parent = (ViewGroup) back_rl.getParent();
                parent.removeView(back_rl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 会话数据更新回调
     *
     * @param conversation c
     */
    public void onConversationUpdated(Conversation conversation) {
        // Runs before the IM-readiness check, so the EventBus dispatch happens even when no banner
        // can be shown.
        dispatchConversation(conversation);
        if (!AppUtils.isImReady()) {
            return;
        }
        if (shouldSkipConversation(conversation)) {
            return;
        }
        // Foreground updates are shown straight away; otherwise the same call is posted to the
        // main handler.
        if (AppUtils.isAppForeground()) {
            postToActivity(conversation);
        } else {
            AppContext.mainHandler.post(() -> showConversationDelayed(conversation));
        }
    }

    public void onSystemMsgReceived(TLDCSystemMsg tldcSystemMsg) {
        // System messages go through no filter but IM readiness; exclusion is still checked in
        // showForActivity.
        if (!AppUtils.isImReady()) {
            return;
        }
        if (AppUtils.isAppForeground()) {
            postToActivity(tldcSystemMsg);
        } else {
            AppContext.mainHandler.post(() -> showSystemMsgDelayed(tldcSystemMsg));
        }

    }

    /**
     * Repeats most of the banner filters but requires the conversation ID itself to parse as a
     * user ID. It does not check the conversation-list flag or skip groups before posting the
     * Conversation on EventBus.
     */
    public void dispatchConversation(Conversation conversation) {
        if (conversation == null) {
            return;
        }
        Message lastMessage = conversation.getLastMessage();
        if (lastMessage == null) {
            return;
        }
        String sender = conversation.getConversationKey().getConversationID();
        long userId = AppUtils.parseUserId(sender);
        if (userId == 0) { //非用户ID停止
            return;
        }
        Logger.info(logTag + "sender：" + sender + "_类型：" + lastMessage.getMessageType() + "_");
        Logger.info(logTag + "时间戳：" + lastMessage.getTimestamp() + "_当前时间：" + System.currentTimeMillis());
        if (lastMessage.isMessageSender()) {
            Logger.info(logTag + "消息发送方不展示");
            return;
        }
        long tm = lastMessage.getTimestamp();
        long nt = String.valueOf(tm).length() == 10 ? System.currentTimeMillis() / 1000 : System.currentTimeMillis();
        long nd = nt - tm;
        Logger.log(logTag + "消息发送间隔：" + nd);
        if (nd > 3) {
            Logger.log(logTag + "消息超时不展示");
            return;
        }
        if (conversation.getUnreadMessageCount() <= 0) {
            Logger.log(logTag + "会话列表不展示,未读数为 0");
            return;
        }
        String groupId = conversation.getGroupID();
        userId = AppUtils.parseUserId(conversation.getC2cUserID());
        // online_notify is not in this allowed-sender list, unlike the banner filter.
        if (userId == 0 && TextUtils.isEmpty(groupId) && !TextUtils.equals(sender, "administrator") && !TextUtils.equals(sender, "dynamic_tips")) {
            Logger.log(logTag + "非用户消息不展示");
            return;
        }
        if (TextUtils.equals(conversation.getC2cUserID(), String.valueOf(UserDataStore.INSTANCE.getMUserId()))) {
            Logger.log(logTag + "自己的消息不展示");
            return;
        }
        EventBus.getDefault().post(conversation);
    }

    /**
     * Full teardown: it cancels the hide task, drops both payloads, detaches the tracked banner
     * and resets. It is safe to call when nothing is shown.
     */
    public void clearAll() {
        cancelHideTask();
        systemMsg = null;
        onlineNotifyReq = null;
        if (bannerView != null) {
            clearViewListeners(bannerView);
            ViewGroup parent = (ViewGroup) bannerView.getParent();
            if (parent != null) {
                parent.removeView(bannerView);
            }
            bannerView = null;
        }

        onReset();
    }
}
