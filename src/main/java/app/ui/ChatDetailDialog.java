/*
 * Builds and shows the bottom-sheet action menu for a one-to-one chat, with rows for remark,
 * report, blacklist, profile, pin, follow and hide. showDialog wires each row to a click handler.
 * Handlers either navigate away or call a CommentApi endpoint. On success they update the shared
 * TLDCImPageInfo object, rebind the affected row and dismiss the sheet through DialogManager.
 * Shared state lives in the static PurchaseState fields tempHideState and blacklistState, which
 * this class reads and overwrites. Changes that other screens must react to are posted on the
 * default EventBus.
 */
package app.ui;

import org.greenrobot.eventbus.EventBus;

import app.dialog.DialogManager;

import app.common.ActivityChecker;
import app.common.AppConfig;
import app.common.AppUtils;
import app.common.Logger;
import app.common.PurchaseState;
import app.common.ToastUtil;

import app.common.AnalyticsTracker;
import app.live.utils.DialogUtil;
import app.live.utils.EtcNavigator;
import app.route.AppRouter;
import app.live.utils.LiveRoomListener;

import app.route.PermissionChecker;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import api.ApiCallback;
import api.CommentApi;

import com.tencent.imsdk.conversation.ConversationAppHelper;
import com.jaltavel.baselibrary.bean.TLDCCancelFollow;
import com.jaltavel.baselibrary.bean.TLDCFollow;
import com.jaltavel.baselibrary.bean.TLDCHideRequest;
import com.jaltavel.baselibrary.bean.TLDCImPageInfo;

import java.util.ArrayList;
import java.util.List;

import app.event.CloakingChangeEvent;
import event.ConversationSetTopEvent;

import widget.CustomDialog;

import zyxd.fish.chat.data.bean.TLDCSingleChatHideStateChangedEvent;
import zyxd.ycm.live.data.UserDataStore;

import com.fjchangliao.yikuo.R;

/**
 * 单聊详情弹窗
 */
public class ChatDetailDialog {
    /**
     * Entry point. A null activity or page info shows nothing. Every row is bound before show(),
     * so each label and listener reflects imPageInfo and PurchaseState at the moment the sheet
     * opens.
     */
    public static void showDialog(final Activity activity, final TLDCImPageInfo imPageInfo, final long touid) {
        if (activity == null || imPageInfo == null) {
            return;
        }
        final CustomDialog dialog = new CustomDialog.CustomDialogBuilder(activity).setLayout(R.layout.dialog_live_more_option).setCancelable(true).setWidthMatchParent().setBottomGravity().setCanceledOnTouchOutside(true).build();
        bindCloseClick(dialog);
        bindRemarkItem(activity, dialog, imPageInfo, touid);
        bindReportItem(activity, dialog, touid);
        bindBlacklistItem(activity, dialog, imPageInfo, touid);
        bindUserHomeItem(activity, dialog, touid);
        bindPinItem(activity, dialog, touid);
        bindFollowItem(activity, dialog, imPageInfo, touid);
        bindHideItem(activity, dialog, imPageInfo, touid);
        // The top, profile, follow and hide rows are forced visible even when their binder
        // returned early on a bad touid; such rows keep the layout's default text and have no
        // listener.
        dialog.findViewById(R.id.btnTop).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.vip_layout).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.follow_layout).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.hide_layout).setVisibility(View.VISIBLE);
        dialog.show();
    }

    /**
     * Thin wrapper so the follow callbacks can rebind the follow row after the server accepts a
     * change.
     */
    static void refreshFollowItem(Activity activity, CustomDialog dialog, TLDCImPageInfo imPageInfo, long touid) {
        bindFollowItem(activity, dialog, imPageInfo, touid);
    }

    /**
     * Reached from the confirmation dialog once the user agrees to blacklist; it starts the same
     * server call used for removal.
     */
    static void onBlacklistChanged(Activity activity, CustomDialog dialog, TLDCImPageInfo imPageInfo, long touid) {
        toggleBlacklist(activity, dialog, imPageInfo, touid);
    }

    /**
     * Only exitLiveRoom acts as the confirm path here. openLiveRed is left empty, so the other
     * button just closes the confirmation without any request.
     */
    private static void confirmBlacklist(final Activity activity, final CustomDialog dialog, final TLDCImPageInfo imPageInfo, final long touid) {
        new DialogUtil().showCloseDialog(activity, "拉黑后ta将无法给你发消息 确认把ta拉黑吗？", "取消", "确定", new LiveRoomListener() {
            @Override
            public void openLiveRed() {}

            @Override
            public void exitLiveRoom() {
                onBlacklistChanged(activity, dialog, imPageInfo, touid);
            }
        });
    }

    private static void bindCloseClick(final CustomDialog dialog) {
        RelativeLayout btnCancel = (RelativeLayout) dialog.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(v -> dismissSafely(dialog, v));
    }

    /**
     * The label is chosen once from getQ() at bind time and is not rebound after a toggle. This
     * works because the sheet is dismissed on every blacklist click.
     */
    private static void bindBlacklistItem(final Activity activity, final CustomDialog dialog, final TLDCImPageInfo imPageInfo, final long touid) {
        String tvBlockUser = imPageInfo.getQ() ? "取消黑名单" : "加入黑名单";
        ((TextView) dialog.findViewById(R.id.tvBlockUser)).setText(tvBlockUser);
        RelativeLayout blockLayout = (RelativeLayout) dialog.findViewById(R.id.blockLayout);
        blockLayout.setOnClickListener(v -> onBlacklistClick(imPageInfo, activity, dialog, touid, v));
    }

    /**
     * Rejects a negative touid but accepts 0, unlike bindPinItem, which also rejects 0.
     */
    private static void bindHideItem(final Activity activity, final CustomDialog dialog, final TLDCImPageInfo imPageInfo, final long touid) {
        if (activity == null || dialog == null || imPageInfo == null || touid < 0) {
            Logger.info("详情页--设置隐身参数有null");
            return;
        }
        int temHide = PurchaseState.tempHideState;
        Logger.info("详情页--设置隐身参数= " + imPageInfo.getT1() + "--设置隐身的用户ID= " + touid + "_临时隐身状态= " + temHide);
        RelativeLayout hideLayout = (RelativeLayout) dialog.findViewById(R.id.hide_layout);
        TextView tvHidePersonal = (TextView) dialog.findViewById(R.id.tv_hide_personal);
        // The hide branch wins whenever getT1() is 0 or the temporary state is 0. For example,
        // getT1()==1 with tempHideState==0 still offers hiding. If getT1() is some other value
        // with temHide nonzero, neither branch runs and the row keeps its previous text and
        // listener.
        if (imPageInfo.getT1() == 0 || temHide == 0) {
            tvHidePersonal.setText(R.string.hide_information);
            tvHidePersonal.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getDrawable(R.drawable.icon_hide_12), null);
            hideLayout.setOnClickListener(v -> onPrivacyHideClick(imPageInfo, activity, dialog, touid, v));
        } else if (imPageInfo.getT1() == 1) {
            tvHidePersonal.setText(R.string.show_information);
            tvHidePersonal.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            hideLayout.setOnClickListener(v -> onPrivacyShowClick(activity, dialog, imPageInfo, touid, v));
        }
    }

    /**
     * 设置关注参数
     */
    private static void bindFollowItem(final Activity activity, final CustomDialog dialog, final TLDCImPageInfo imPageInfo, final long touid) {
        if (activity == null || dialog == null || imPageInfo == null || touid < 0) {
            Logger.info("详情页--关注参数有null");
            return;
        }
        Logger.info("详情页--关注参数= " + imPageInfo.getI1() + "--关注的用户ID= " + touid);
        RelativeLayout follow_layout = (RelativeLayout) dialog.findViewById(R.id.follow_layout);
        TextView tv_follow_way = (TextView) dialog.findViewById(R.id.tv_follow_way);
        if (imPageInfo.getI1() == 0) {
            tv_follow_way.setText(R.string.homepage_follow);
            follow_layout.setOnClickListener(v -> onFollowClick(touid, activity, imPageInfo, dialog, v));
        } else {
            tv_follow_way.setText(R.string.homepage_unfollow);
            follow_layout.setOnClickListener(v -> onUnfollowClick(touid, activity, imPageInfo, dialog, v));
        }
    }

    /**
     * 设置个人主页参数
     */
    private static void bindUserHomeItem(final Activity activity, final CustomDialog dialog, final long touid) {
        // Uses CustomDialog.setClickListener rather than findViewById. The dialog itself is not
        // null-checked here.
        if (activity == null || touid < 0) {
            return;
        }
        dialog.setClickListener(R.id.vip_layout, v -> onUserHomeClick(touid, activity, dialog, v));
    }

    private static void bindRemarkItem(final Activity activity, final CustomDialog dialog, final TLDCImPageInfo imPageInfo, final long touid) {
        RelativeLayout remarkLayout = (RelativeLayout) dialog.findViewById(R.id.remark_layout);
        remarkLayout.setOnClickListener(v -> onRemarkClick(dialog, activity, touid, imPageInfo, v));
    }


    private static void bindReportItem(final Activity activity, final CustomDialog dialog, final long touid) {
        RelativeLayout reportLayout = (RelativeLayout) dialog.findViewById(R.id.report_layout);
        reportLayout.setOnClickListener(v -> onReportClick(dialog, activity, touid, v));
    }

    /**
     * 设置置顶参数
     */
    private static void bindPinItem(Activity activity, CustomDialog dialog, long touid) {
        // With touid of 0 or less the pin row is never labelled or clickable, though showDialog
        // still makes it visible.
        if (activity == null || touid <= 0) {
            return;
        }
        // Pinned state is read from ConversationAppHelper when the sheet opens and is not
        // rechecked after onPinClick.
        boolean isTop = ConversationAppHelper.checkPinnedStatus(touid);
        dialog.setText(R.id.tvTop, isTop ? "取消置顶" : "置顶消息");
        dialog.setClickListener(R.id.btnTop, v -> onPinClick(touid, dialog, v));
    }

    /**
     * Wraps the dismiss in a catch-all so a failure while closing from the cancel row only prints
     * a stack trace instead of crashing the click.
     */
    private static void dismissSafely(final CustomDialog dialog, final View v) {
        try {
            DialogManager.getInstance().dismiss(dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removing from the blacklist skips confirmation, while adding asks first. In both paths the
     * sheet is dismissed immediately, before the confirmation or the server callback finishes, so
     * later callbacks only pass the dialog reference along.
     */
    private static void onBlacklistClick(final TLDCImPageInfo imPageInfo, final Activity activity, final CustomDialog dialog, final long touid, final View v) {
        if (imPageInfo.getQ()) {
            toggleBlacklist(activity, dialog, imPageInfo, touid);
        } else {
            confirmBlacklist(activity, dialog, imPageInfo, touid);
        }
        DialogManager.getInstance().dismiss(dialog);
    }

    /**
     * The type supplied by the VIP dialog callback is ignored; any outcome just closes the sheet.
     */
    private static void dismissDialog(final CustomDialog dialog, final int type) {
        DialogManager.getInstance().dismiss(dialog);
    }

    private static void onPrivacyHideClick(final TLDCImPageInfo imPageInfo, final Activity activity, final CustomDialog dialog, final long touid, final View v) {
        // Hiding requires either the SVIP or the VIP flag. If neither is set, the user is sent to
        // the open-VIP dialog and no hide request is made.
        if (!imPageInfo.isSvipA() && !imPageInfo.getVipA()) {
            Logger.debug("设置隐身--弹出开通VIP弹框--是否svip--" + imPageInfo.isSvipA() + "--是否vip= " + imPageInfo.getVipA());
            new VipCenterManager().showOpenVipDialog(activity, type -> {
                dismissDialog(dialog, type);
            });
        } else {
            requestHideState(activity, dialog, imPageInfo, touid, 1);
            // Set right after the request is sent, not in its callback. With -1 the temHide==0
            // test in bindHideItem no longer forces the hide branch, so the later refresh follows
            // getT1() alone.
            PurchaseState.tempHideState = -1;
        }
    }

    private static void onPrivacyShowClick(final Activity activity, final CustomDialog dialog, final TLDCImPageInfo imPageInfo, final long touid, final View v) {
        // Type 2 is the value requestHideState maps to clearing T1 and to isHide false.
        requestHideState(activity, dialog, imPageInfo, touid, 2);
    }

    private static void onFollowClick(final long touid, final Activity activity, final TLDCImPageInfo imPageInfo, final CustomDialog dialog, final View v) {
        // The follow API takes a list, here holding a single peer id.
        List<Long> list = new ArrayList<>();
        list.add(touid);
        TLDCFollow followBean = new TLDCFollow(AppConfig.INSTANCE.getMUserId(), list, "");
        CommentApi.follow(activity, followBean, 0, new ApiCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                // Only onSuccess is overridden, so on failure imPageInfo and the row stay
                // unchanged and the sheet stays open. The rebind happens just before the dismiss,
                // so the shared page info is what carries the new state to the next opening.
                imPageInfo.setI1(1);
                refreshFollowItem(activity, dialog, imPageInfo, touid);
                DialogManager.getInstance().dismiss(dialog);
            }
        });
    }

    private static void onUnfollowClick(final long touid, final Activity activity, final TLDCImPageInfo imPageInfo, final CustomDialog dialog, final View v) {
        TLDCCancelFollow cancelFollowBean = new TLDCCancelFollow(AppConfig.INSTANCE.getMUserId(), touid);
        CommentApi.cancelFollow(activity, cancelFollowBean, 0, new ApiCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                // Mirror of the follow callback: resetting I1 to 0 makes the next bind offer
                // follow again.
                imPageInfo.setI1(0);
                refreshFollowItem(activity, dialog, imPageInfo, touid);
                DialogManager.getInstance().dismiss(dialog);
            }
        });
    }

    /**
     * Navigation goes through AppRouter with only the peer id; the activity is not used for the
     * route.
     */
    private static void onUserHomeClick(final long touid, final Activity activity, final CustomDialog dialog, final View v) {
        Logger.info("详情页--跳转个人主页id= " + touid);
        AppRouter.INSTANCE.openPersonaHome(touid);
        DialogManager.getInstance().dismiss(dialog);
    }

    private static void gotoRemarkPage(final Activity activity, final long touid, final TLDCImPageInfo imPageInfo, String value) {
        // Normalises a null or empty remark to "" before it reaches the remark screen.
        String remark = TextUtils.isEmpty(value) ? "" : value;
        EtcNavigator.INSTANCE.gotoRemarkActivity(activity, String.valueOf(touid), imPageInfo.getTName(), remark, "0");
    }

    private static void onRemarkClick(final CustomDialog dialog, final Activity activity, final long touid, final TLDCImPageInfo imPageInfo, final View v) {
        // The sheet is closed before the remark lookup, which is asynchronous. The navigation
        // therefore happens later in the callback, using the captured activity.
        DialogManager.getInstance().dismiss(dialog);
        AnalyticsTracker.trackEventWithContext(activity, "click_RemarkNickname_InMsgPage");
        PermissionChecker.queryRemark(touid, imPageInfo.getTName(), value -> {
            gotoRemarkPage(activity, touid, imPageInfo, value);
        });
    }


    private static void onReportClick(final CustomDialog dialog, final Activity activity, final long touid, final View v) {
        DialogManager.getInstance().dismiss(dialog);
        // Opens the report flow for the peer with a fixed type of 1 and no further handling here.
        ActivityChecker.gotoReport(activity, touid, 1);
    }

    private static void onPinClick(final long touid, final CustomDialog dialog, final View v) {
        // The pin or unpin itself is left to the conversation list (ConversationSetTopEvent). This
        // class only announces the peer id.
        EventBus.getDefault().post(new ConversationSetTopEvent(touid));
        DialogManager.getInstance().dismiss(dialog);
    }

    private static void toggleBlacklist(final Activity activity, final CustomDialog dialog, final TLDCImPageInfo imPageInfo, final long touid) {
        // The caller's id comes from UserDataStore here, while the follow and hide requests use
        // AppConfig. The same endpoint both adds and removes, so the direction is decided only
        // from getQ() in the success callback.
        CommentApi.changeBlacklist(activity, UserDataStore.INSTANCE.getMUserId(), touid, null, new ApiCallback() {
            @Override
            public void onFail(String msg, int code, int reqCode) {
                // Failure only defers to the base callback: page info, toast and PurchaseState all
                // stay unchanged.
                super.onFail(msg, code, reqCode);
            }

            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                super.onSuccess(obj, msg, code, reqCode);
                // The current getQ() value picks the direction: true becomes false with the
                // removed toast, and false becomes true with the added toast. Each path records
                // its own analytics event.
                if (imPageInfo.getQ()) {
                    imPageInfo.setQ(false);
                    ToastUtil.show("已取消黑名单");
                    AnalyticsTracker.trackEventWithContext(activity, "click_RemoveBlacklist_InMsgPage");
                } else {
                    imPageInfo.setQ(true);
                    ToastUtil.show("已成功加入黑名单");
                    AnalyticsTracker.trackEventWithContext(activity, "click_AddToBlacklist_InMsgPage");
                }
                // Flips the shared flag independently of getQ(). Any value other than 1 becomes 1,
                // so 0 becomes 1, 1 becomes 0, and -1 becomes 1.
                if (PurchaseState.blacklistState == 1) {
                    PurchaseState.blacklistState = 0;
                } else {
                    PurchaseState.blacklistState = 1;
                }
            }
        });
    }

    /**
     * The type is sent as given. In the callback, 2 clears T1 and any other value, such as the 1
     * from onPrivacyHideClick, sets it.
     */
    private static void requestHideState(final Activity activity, final CustomDialog dialog, final TLDCImPageInfo imPageInfo, final long touid, final int type) {
        TLDCHideRequest requestBean = new TLDCHideRequest(AppConfig.INSTANCE.getMUserId(), touid, type);
        CommentApi.setHideState(requestBean, new ApiCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                if (type == 2) {
                    imPageInfo.setT1(0);
                } else {
                    imPageInfo.setT1(1);
                }
                // The rebind uses the updated T1 together with the current tempHideState. After a
                // hide request that state is -1, so T1==1 yields the show option.
                refreshHideItem(activity, dialog, imPageInfo, touid);
                // CloakingChangeEvent carries no data. TLDCSingleChatHideStateChangedEvent tells
                // subscribers which peer changed and whether it is now hidden, derived from type
                // exactly as T1 was.
                CloakingChangeEvent cloakingChangeEvent = new CloakingChangeEvent();
                EventBus.getDefault().post(cloakingChangeEvent);
                boolean isHide = type == 2 ? false : true;
                EventBus.getDefault().post(new TLDCSingleChatHideStateChangedEvent(touid, isHide));
                DialogManager.getInstance().dismiss(dialog);
            }
        });
    }

    /**
     * Wrapper used by the hide request callback to rebind the hide row with the updated page info.
     */
    static void refreshHideItem(Activity activity, CustomDialog dialog, TLDCImPageInfo imPageInfo, long touid) {
        bindHideItem(activity, dialog, imPageInfo, touid);
    }
}
