/*
 * Wraps the app's server calls for room, family, invite, blacklist and chat-history actions, and
 * opens the chat page's dialogs on whatever activity is on top. Most request wrappers show the
 * server's text as a toast and call the caller's callback only when the response code is 0,
 * handing back the caller's own flag. Many results are not returned directly. They are posted as
 * ChatPageEventRsp events on the default EventBus through postChatEvent, and subscribers tell them
 * apart by flag and code. Instance state covers the live chat-history request, one reused
 * quick-hello view and a cursor for cycling through unread chats, and release() frees the request
 * and the view.
 */
package app.ui;

import org.greenrobot.eventbus.EventBus;

import app.dialog.ConfirmDialogHelper;

import app.common.AppCache;
import app.common.AppConfig;
import app.common.AppContext;
import app.common.AppUtils;
import app.common.AppState;
import app.common.Logger;
import app.common.PurchaseState;
import app.common.ToastUtil;
import app.common.UserSettings;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import api.ApiCallback;
import api.CommentApi;

import com.tencent.imsdk.conversation.ConversationAppHelper;
import com.tencent.imsdk.conversation.IMAgent;
import com.tencent.imsdk.conversation.IMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.jaltavel.baselibrary.bean.TLDCFamilyBlackReq;
import com.jaltavel.baselibrary.bean.TLDCGuardInfo;
import com.jaltavel.baselibrary.bean.TLDCImPageInfo;
import com.jaltavel.baselibrary.bean.TLDCMyHelloContentCfg;
import com.jaltavel.baselibrary.bean.TLDCRoomMusicSetReq;
import com.jaltavel.baselibrary.bean.TLDCRoomUserOptReq;
import com.jaltavel.baselibrary.bean.TLDCSendChatUpHttpResultV2;
import com.jaltavel.baselibrary.bean.TLDCSendInviteRequest;
import com.jaltavel.baselibrary.bean.TLDCUserMoney;
import com.jaltavel.baselibrary.bean.TLDCVersionCheck;
import com.jaltavel.baselibrary.bean.VersionInfo;
import com.jaltavel.baselibrary.callback.CallBackObj;
import com.jaltavel.baselibrary.event.ChatPageEventRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.chat.TipsParser;


import io.reactivex.rxjava3.disposables.Disposable;

import app.update.UpdateDialog;

import widget.CustomDialog;

import zyxd.fish.chat.data.bean.TipsBean;
import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.mvp.presenter.FindPresenter;
import zyxd.ycm.live.ui.activity.ActivityAboutApp;
import zyxd.ycm.live.ui.view.HelloDialogView;
import app.live.utils.ActivityUtils;
import app.live.utils.CustHelloListener;
import app.live.utils.EtcNavigator;

/**
 * 聊天页动作助手
 */
public class ChatActionHelper {
    /**
     * Subscription of the latest chat-history request. requestChatHistory disposes the old one
     * before storing a new one, and release disposes it and sets it to null.
     */
    private Disposable requestDisposable;
    /**
     * Created once in the constructor and reused for every quick-hello dialog, so
     * showQuickHelloDialog can check whether its dialog is already showing.
     */
    protected HelloDialogView helloView;
    /**
     * Position in the unread list where showNextUnreadUser starts its next scan. It is reset to 0
     * whenever the caller's current user is not the one last picked.
     */
    private int unreadCursor;
    /**
     * User id that showNextUnreadUser last picked, compared against the caller's current user to
     * decide whether the cursor is still valid.
     */
    private String lastUnreadUserId;

    public ChatActionHelper() {
        unreadCursor = 0;
        helloView = new HelloDialogView();
    }

    /**
     * Reports the outcome only by toast and forwards nothing. Code 0 shows a fixed success text,
     * while any other code or a failure shows the server's text.
     */
    public void sendInvite(final TLDCSendInviteRequest request) {
        CommentApi.sendInvite(request, new ApiCallback() {
            @Override
            public void onFail(String result, int code, int flag) {
                super.onFail(result, code, flag);
                ActivityUtils.showToast(result);
            }

            @Override
            public void onSuccess(Object data, String result, int code, int flag) {
                super.onSuccess(data, result, code, flag);
                if (code == 0) {
                    ActivityUtils.showToast("分享成功");
                } else {
                    ActivityUtils.showToast(result);
                }
            }
        });
    }

    /**
     * Room-user pattern shared by the methods below. The caller's callback fires only on code 0,
     * with the response data and the caller's flag rather than the response flag. The server text
     * is toasted on every success, and a failure only toasts.
     */
    public void kickRoomUser(final TLDCRoomUserOptReq request, final ApiCallback callback, final int flag) {
        CommentApi.kickRoomUser(request, new ApiCallback() {
            @Override
            public void onFail(String result, int code, int rspFlag) {
                super.onFail(result, code, rspFlag);
                ToastUtil.show(result);
            }

            @Override
            public void onSuccess(Object data, String result, int code, int rspFlag) {
                super.onSuccess(data, result, code, rspFlag);
                if (code == 0) {
                    // Passing the caller's flag lets one callback shared by several room actions
                    // tell which request finished.
                    callback.onSuccess(data, result, code, flag);
                }
                ToastUtil.show(result);
            }
        });
    }

    /**
     * Same flow as kickRoomUser, for the manager-setting request.
     */
    public void setRoomUserManager(final TLDCRoomUserOptReq request, final ApiCallback callback, final int flag) {
        CommentApi.setRoomUserManager(request, new ApiCallback() {
            @Override
            public void onFail(String result, int code, int rspFlag) {
                super.onFail(result, code, rspFlag);
                ToastUtil.show(result);
            }

            @Override
            public void onSuccess(Object data, String result, int code, int rspFlag) {
                super.onSuccess(data, result, code, rspFlag);
                if (code == 0) {
                    callback.onSuccess(data, result, code, flag);
                }
                ToastUtil.show(result);
            }
        });
    }

    /**
     * Same flow as kickRoomUser, for removing a manager.
     */
    public void removeRoomUserManager(final TLDCRoomUserOptReq request, final ApiCallback callback, final int flag) {
        CommentApi.removeRoomUserManager(request, new ApiCallback() {
            @Override
            public void onFail(String result, int code, int rspFlag) {
                super.onFail(result, code, rspFlag);
                ToastUtil.show(result);
            }

            @Override
            public void onSuccess(Object data, String result, int code, int rspFlag) {
                super.onSuccess(data, result, code, rspFlag);
                if (code == 0) {
                    callback.onSuccess(data, result, code, flag);
                }
                ToastUtil.show(result);
            }
        });
    }

    /** Says why a gift could not be sent (the server's text). */
    protected void showGiftError(String msg) {
        // A null or empty server text shows nothing.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(msg);
        }
    }

    /**
     * Same flow as kickRoomUser, for applyRoomUserOpt.
     */
    public void applyRoomUserOpt(final TLDCRoomUserOptReq request, final ApiCallback callback, final int flag) {
        CommentApi.applyRoomUserOpt(request, new ApiCallback() {
            @Override
            public void onFail(String result, int code, int rspFlag) {
                super.onFail(result, code, rspFlag);
                ToastUtil.show(result);
            }

            @Override
            public void onSuccess(Object data, String result, int code, int rspFlag) {
                super.onSuccess(data, result, code, rspFlag);
                if (code == 0) {
                    callback.onSuccess(data, result, code, flag);
                }
                ToastUtil.show(result);
            }
        });
    }

    /**
     * Same flow as kickRoomUser, for the mute request.
     */
    public void muteRoomUser(final TLDCRoomUserOptReq request, final ApiCallback callback, final int flag) {
        CommentApi.muteRoomUser(request, new ApiCallback() {
            @Override
            public void onFail(String result, int code, int rspFlag) {
                super.onFail(result, code, rspFlag);
                ToastUtil.show(result);
            }

            @Override
            public void onSuccess(Object data, String result, int code, int rspFlag) {
                super.onSuccess(data, result, code, rspFlag);
                if (code == 0) {
                    callback.onSuccess(data, result, code, flag);
                }
                ToastUtil.show(result);
            }
        });
    }

    /**
     * Unlike the room methods, code 0 hands the caller the original request instead of the
     * response data, and shows a fixed success toast rather than the server text. Any other code
     * toasts the server text and skips the callback.
     */
    public void removeFamilyBlack(final TLDCFamilyBlackReq request, final ApiCallback callback, final int flag) {
        CommentApi.removeFamilyBlack(request, new ApiCallback() {
            @Override
            public void onFail(String result, int code, int rspFlag) {
                super.onFail(result, code, rspFlag);
                ActivityUtils.showToast(result);
            }

            @Override
            public void onSuccess(Object data, String result, int code, int rspFlag) {
                super.onSuccess(data, result, code, rspFlag);
                if (code == 0) {
                    ActivityUtils.showToast("操作成功");
                    callback.onSuccess(request, result, code, flag);
                } else {
                    ActivityUtils.showToast(result);
                }
            }
        });
    }

    /**
     * Forwards the response data on code 0 and toasts the server text on every success, using a
     * different toast helper from the failure path.
     */
    public void addFamilyBlack(final TLDCFamilyBlackReq request, final ApiCallback callback, final int flag) {
        CommentApi.addFamilyBlack(request, new ApiCallback() {
            @Override
            public void onFail(String result, int code, int rspFlag) {
                super.onFail(result, code, rspFlag);
                ActivityUtils.showToast(result);
            }

            @Override
            public void onSuccess(Object data, String result, int code, int rspFlag) {
                super.onSuccess(data, result, code, rspFlag);
                if (code == 0) {
                    callback.onSuccess(data, result, code, flag);
                }
                ToastUtil.show(result);
            }
        });
    }

    /**
     * On code 0 the callback gets the request's target user id as a boxed long instead of the
     * response data.
     */
    public void getRoomUserTarget(final TLDCRoomUserOptReq request, final ApiCallback callback, final int flag) {
        CommentApi.getRoomUserTarget(request, new ApiCallback() {
            @Override
            public void onFail(String result, int code, int rspFlag) {
                super.onFail(result, code, rspFlag);
                ToastUtil.show(result);
            }

            @Override
            public void onSuccess(Object data, String result, int code, int rspFlag) {
                super.onSuccess(data, result, code, rspFlag);
                if (code == 0) {
                    long targetId = request.getTargetUserId();
                    callback.onSuccess(targetId, result, code, flag);
                }
                ToastUtil.show(result);
            }
        });
    }

    /**
     * On code 0 the callback gets the request object itself, so the caller can see which user and
     * operation it sent.
     */
    public void requestRoomUserOpt(final TLDCRoomUserOptReq request, final ApiCallback callback, final int flag) {
        CommentApi.requestRoomUserOpt(request, new ApiCallback() {
            @Override
            public void onFail(String result, int code, int rspFlag) {
                super.onFail(result, code, rspFlag);
                ToastUtil.show(result);
            }

            @Override
            public void onSuccess(Object data, String result, int code, int rspFlag) {
                super.onSuccess(data, result, code, rspFlag);
                if (code == 0) {
                    callback.onSuccess(request, result, code, flag);
                }
                ToastUtil.show(result);
            }
        });
    }

    /**
     * Same flow as kickRoomUser, for setting a user's role.
     */
    public void setRoomUserRole(final TLDCRoomUserOptReq request, final ApiCallback callback, final int flag) {
        CommentApi.setRoomUserRole(request, new ApiCallback() {
            @Override
            public void onFail(String result, int code, int rspFlag) {
                super.onFail(result, code, rspFlag);
                ToastUtil.show(result);
            }

            @Override
            public void onSuccess(Object data, String result, int code, int rspFlag) {
                super.onSuccess(data, result, code, rspFlag);
                if (code == 0) {
                    callback.onSuccess(data, result, code, flag);
                }
                ToastUtil.show(result);
            }
        });
    }

    /**
     * On code 0 the callback gets the request's tag user id as a long rather than the response
     * data.
     */
    public void setRoomMusic(final TLDCRoomMusicSetReq request, final ApiCallback callback, final int flag) {
        CommentApi.setRoomMusic(request, new ApiCallback() {
            @Override
            public void onFail(String result, int code, int rspFlag) {
                super.onFail(result, code, rspFlag);
                ToastUtil.show(result);
            }

            @Override
            public void onSuccess(Object data, String result, int code, int rspFlag) {
                super.onSuccess(data, result, code, rspFlag);
                if (code == 0) {
                    long targetId = request.getTagUserId();
                    callback.onSuccess(targetId, result, code, flag);
                }
                ToastUtil.show(result);
            }
        });
    }

    /**
     * Mode 0 opens the about screen with the version fields as extras, and any other mode shows
     * the update dialog. Without a top activity no request is sent.
     */
    public void checkVersion(final int mode) {
        final Activity activity = AppContext.getTopActivity();
        if (activity == null) {
            return;
        }

        String channelCode = AppState.CHANNEL;
        FindPresenter presenter = new FindPresenter();
        // Fixed identifier strings are combined with the channel, the current user id, and the
        // device model and OS release read from Build.
        TLDCVersionCheck versionCheck = new TLDCVersionCheck(
                "uie_fjcliao_xiaomi",
                channelCode,
                UserDataStore.INSTANCE.getMUserId(),
                "com.fjchangliao.yikuo",
                Build.MODEL,
                Build.VERSION.RELEASE,
                "4.5.0"
        );
        // The activity captured before the request is the one used when the response arrives. No
        // onFail is overridden, so this code does nothing extra on failure.
        presenter.checkVersion(activity, versionCheck, new ApiCallback() {
            @Override
            public void onSuccess(Object data, String msg, int code, int flag) {
                super.onSuccess(data, msg, code, flag);
                // Only a VersionInfo payload leads to any screen, and other data is ignored.
                if (data instanceof VersionInfo) {
                    VersionInfo versionInfo = (VersionInfo) data;
                    // The extras map VersionInfo's A, B, C and D fields to the keys code, desc,
                    // url and title.
                    HashMap<String, Object> extras = new HashMap<>();
                    extras.put("code", versionInfo.getA());
                    extras.put("desc", versionInfo.getB());
                    extras.put("url", versionInfo.getC());
                    extras.put("title", versionInfo.getD());
                    if (mode == 0) {
                        AppUtils.startActivityWithExtras(activity, ActivityAboutApp.class, extras, false);
                    } else {
                        UpdateDialog.show(activity, versionInfo);
                    }
                }
            }
        });
    }

    /**
     * 获取下一个未读私聊会话并回调
     */
    public void showNextUnreadUser(String currentToUserId, int flag) {
        List<IMConversation> unreadList = ConversationAppHelper.getUnreadData();
        // An empty list only logs and posts no event, unlike the no-match case below, which posts
        // one with null data.
        if (unreadList.size() == 0) {
            Logger.w("获取下一个用户 null");
            return;
        }

        // When the caller is now on a user other than the last pick, for example after opening a
        // chat by hand, the scan restarts from the top of the list.
        if (!TextUtils.equals(currentToUserId, lastUnreadUserId)) {
            unreadCursor = 0;
        }

        int total;
        try {
            total = unreadList.size();
            for (int i = 0; i < total; i++) {
                // The scan wraps once over every entry. For example, with total 4 and cursor 3, i
                // from 0 to 3 visits idx 3, 0, 1, 2.
                int idx = (unreadCursor + i) % total;
                IMConversation imConversation = unreadList.get(idx);
                String targetUserId = imConversation.getC2cUserID();
                // Skips the chat already open, chats with no unread messages and ids that parse to
                // 0.
                if (TextUtils.equals(targetUserId, currentToUserId) || imConversation.getUnreadCount() <= 0 || AppUtils.parseUserId(targetUserId) == 0) {
                    continue;
                }
                // Moves the cursor just past the pick. With cursor 3, total 4 and a match at i 1
                // (idx 0), the new cursor is (3+1+1)%4 = 1.
                unreadCursor = (unreadCursor + i + 1) % total;
                // The event is posted on the main handler. The runnable keeps its own reference to
                // the conversation, so setting lastUnreadUserId right after does not affect it.
                AppContext.mainHandler.post(() -> showNextUser(imConversation, flag));
                lastUnreadUserId = targetUserId;
                return;
            }
            // No candidate found, so an event with null data, code 0 and the caller's flag tells
            // the page there is no next user.
            AppContext.mainHandler.post(() -> showNoNextUser(flag));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showNextUser(IMConversation entity, int flag) {
        Logger.i("获取下一个用户 " + entity.getC2cNickname());
        // The event carries the conversation from getConversation(), an empty message, code 0 and
        // the caller's flag.
        postChatEvent(entity.getConversation(), "", 0, flag);
    }

    private void showNoNextUser(int flag) {
        Logger.i("下一个用户 无");
        postChatEvent(null, "", 0, flag);
    }

    protected void markRead(String conversationId) {
        IMAgent.setRead(conversationId, 0);
    }

    /**
     * Expects a list of exactly three items: the message, the page info and the gift id string.
     * Any other object or size returns, and a three-item list holding other types throws
     * ClassCastException at the casts.
     */
    public void handleGuardMessage(Object obj) {
        if (!(obj instanceof List)) {
            return;
        }
        List<?> dataList = (List<?>) obj;
        if (dataList.size() != 3) {
            return;
        }
        final V2TIMMessage msg = (V2TIMMessage) dataList.get(0);
        TLDCImPageInfo imPageInfo = (TLDCImPageInfo) dataList.get(1);
        final String giftId = (String) dataList.get(2);
        if (imPageInfo == null || TextUtils.isEmpty(giftId)) {
            return;
        }

        // When guard info exists, its B flag is true and ProfileTipsHelper reports the gift as not
        // guard-available, the user must first confirm. The prompt includes the guard's A value as
        // a day count, and only a confirm result of 1 continues. In every other case the gift
        // dialog opens directly.
        TLDCGuardInfo guardInfo = imPageInfo.getGuardInfo();
        if (guardInfo != null && !TextUtils.isEmpty(giftId) && guardInfo.getB()) {
            if (!new ProfileTipsHelper().isGuardAvailable(AppUtils.toIntSafe(giftId))) {
                String msgStr = "您已守护她" + guardInfo.getA() + "天，确认要继续守护吗？";
                ConfirmDialogHelper.getInstance().showConfirm(AppContext.getContext(), msgStr, confirmResult -> onGuardConfirmed(msg, imPageInfo, giftId, confirmResult));
                return;
            }
        }

        showGiftDialog(msg, imPageInfo, giftId);
    }

    private void onGuardConfirmed(V2TIMMessage msg, TLDCImPageInfo imPageInfo, String giftId, int result) {
        if (result == 1) {
            showGiftDialog(msg, imPageInfo, giftId);
        }
    }

    /**
     * Shows the guard-renew view only when the top activity is valid, the page info and gift id
     * are present and the page has guard info. Otherwise it returns silently.
     */
    public void openGuardDialog(TLDCImPageInfo imPageInfo, String giftId) {
        Activity activity = AppContext.getTopActivity();
        if (AppUtils.isActivityInvalid(activity)) {
            return;
        }
        if (imPageInfo == null || TextUtils.isEmpty(giftId)) {
            return;
        }
        TLDCGuardInfo guardInfo = imPageInfo.getGuardInfo();
        if (guardInfo == null) {
            return;
        }
        new ProfileTipsHelper().showGuardRenew(activity, guardInfo, AppUtils.toIntSafe(giftId), imPageInfo.getF());
    }

    /**
     * Needs the message to parse into a TipsBean and the gift id to convert to a non-zero int. If
     * either fails, nothing is shown.
     */
    protected void showGiftDialog(V2TIMMessage msg, TLDCImPageInfo imPageInfo, String giftId) {
        if (imPageInfo == null || msg == null) {
            return;
        }
        TipsBean tipsBean = TipsParser.parseTips(msg);
        if (tipsBean == null) {
            return;
        }
        int giftIdInt = AppUtils.toIntSafe(giftId);
        if (giftIdInt == 0) {
            return;
        }

        // A tips action of 20 selects recharge mode 1, and every other action selects 2.
        int rechargePay = tipsBean.action == 20 ? 1 : 2;
        // The payment dialog's result goes to postDataEvent, which posts non-null data as an event
        // with code 2 and flag 9.
        CallBackObj callBackObj = this::postDataEvent;
        Activity activity = AppContext.getTopActivity();
        // With no valid top activity the payment dialog is dropped and no event follows.
        if (!AppUtils.isActivityInvalid(activity)) {
            new ProfileTipsHelper().showGiftPayment(activity, giftIdInt, imPageInfo.getF(), tipsBean.viewGold, tipsBean.viewPrice, tipsBean.viewDays, tipsBean.goodsId, rechargePay, msg, callBackObj);
        }
    }

    /**
     * Null results are dropped, so no event is posted when the dialog reports nothing.
     */
    private void postDataEvent(Object data) {
        if (data != null) {
            postChatEvent(data, "", 2, 9);
        }
    }

    public void showSendGiftTips(String targetUserId, int eventFlag, ApiCallback callback) {
        Activity activity = AppContext.getTopActivity();
        if (AppUtils.isActivityInvalid(activity)) {
            return;
        }
        // The dialog's result is passed to the callback as the code, with null data and message
        // and the caller's flag. A null callback is ignored.
        new app.live.utils.DialogUtil().showSendPictureIntimacyTips(
                activity,
                targetUserId,
                "送礼物",
                "去聊天",
                result -> notifyResult(callback, eventFlag, result)
        );
    }

    private static void notifyResult(ApiCallback callback, int eventFlag, int result) {
        if (callback != null) {
            callback.onSuccess(null, null, result, eventFlag);
        }
    }

    /**
     * Opens the warning with the stored chat image tag preselected.
     */
    protected void showSendPictureWarning(Activity activity, String title, int eventFlag) {
        new app.live.utils.DialogUtil().showSendPictureWarring(
                activity,
                title,
                UserDataStore.INSTANCE.getChat_img_tag(),
                result -> onPictureTagSelected(eventFlag, result)
        );
    }

    /**
     * Result 0 posts an event with empty data, code 2 and the caller's flag. Any other result is
     * saved as the new image tag, as its decimal string, and no event is posted.
     */
    private void onPictureTagSelected(int eventFlag, int result) {
        if (result == 0) {
            postChatEvent("", "", 2, eventFlag);
        } else {
            UserDataStore.INSTANCE.setChat_img_tag(String.valueOf(result));
        }
    }

    /**
     * Every event this class sends passes through here to the default EventBus. Subscribers tell
     * them apart by flag: 9 is a gift payment, 18 is a sent quick hello, and other flags come from
     * the callers.
     */
    protected void postChatEvent(Object data, String message, int code, int eventFlag) {
        ChatPageEventRsp event = new ChatPageEventRsp();
        event.setMsg(message);
        event.setCode(code);
        event.setData(data);
        event.setFlag(eventFlag);
        EventBus.getDefault().post(event);
    }

    /**
     * After caching the balance fields, the caller is told with code 1 and its flag. The G field
     * is written to both the gold balance and the timestamp setting. No onFail is overridden, so
     * the callback is never called from here on failure.
     */
    protected void loadUserMoney(final int eventFlag, final ApiCallback callback) {
        CommentApi.getUserMoney(null, new ApiCallback() {
            @Override
            public void onSuccess(Object data, String result, int code, int flag) {
                super.onSuccess(data, result, code, flag);
                TLDCUserMoney userMoney = (TLDCUserMoney) data;
                UserMoneyStore.getInstance().setUserMoney(userMoney);
                AppCache.setMyGold(userMoney.getA());
                PurchaseState.goldBalance = userMoney.getG();
                UserSettings.INSTANCE.setTimestamp(userMoney.getG());
                UserDataStore.INSTANCE.setIschattag(userMoney.getJ());

                // Refreshes the who-looked-at-me count at most once per 10 seconds. With a stored
                // time of 100000 ms, a call at 105000 keeps the old count and one at 111000
                // replaces it.
                if (System.currentTimeMillis() - UserDataStore.INSTANCE.getWhoLookMeNumTime() > 10000L) {
                    UserDataStore.INSTANCE.setWhoLookMeNumTime(System.currentTimeMillis());
                    UserDataStore.INSTANCE.setWhoLookMeNum(userMoney.getC());
                }

                AppConfig.INSTANCE.setFreeVideoTime(userMoney.getP());
                AppConfig.INSTANCE.setFreeVideoGold(userMoney.getE());
                callback.onSuccess("success", "success", 1, eventFlag);
            }
        });
    }

    protected void openPurchaseDialog(String goldNumStr, int eventFlag, ApiCallback callback) {
        Activity activity = AppContext.getTopActivity();
        if (AppUtils.isActivityInvalid(activity)) {
            return;
        }
        ProfileTipsHelper profileTipsHelper = new ProfileTipsHelper();
        // The gold amount string is converted to an int, and the caller is notified only when the
        // dialog returns 1.
        profileTipsHelper.showPurchaseTips(activity, AppUtils.toIntSafe(goldNumStr), 24, result -> notifySuccess(callback, eventFlag, result));
    }

    private static void notifySuccess(ApiCallback callback, int eventFlag, int result) {
        if (result == 1) {
            callback.onSuccess("success", "success", 1, eventFlag);
        }
    }

    protected void requestChatHistory(int eventFlag) {
        // Disposing the previous request first means this helper holds at most one history request
        // at a time.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        requestDisposable = CommentApi.requestChatHistory(eventFlag, 1, createDefaultCallback());
    }

    protected void openImPage(Object data, String physicalInfo) {
        Activity activity = AppContext.getTopActivity();
        if (AppUtils.isActivityInvalid(activity)) {
            return;
        }
        // data must be a TLDCImPageInfo, or the cast throws. physicalInfo is parsed into the user
        // id the dialog opens for.
        ChatDetailDialog.showDialog(activity, (TLDCImPageInfo) data, AppUtils.parseUserId(physicalInfo));
    }

    protected void openEditHello() {
        // The click is tracked before the activity check, so it is counted even when no editor
        // opens.
        AppUtils.trackClick(AppContext.getTopActivity(), "click_AddQuickMessageBT_InMsgPage");
        Activity activity = AppContext.getTopActivity();
        if (AppUtils.isActivityInvalid(activity)) {
            return;
        }
        EtcNavigator.INSTANCE.gotoEditHelloAt(activity);
    }

    protected void showQuickHelloDialog(TLDCMyHelloContentCfg helloCfg, final String targetUserId, final int eventFlag) {
        final Activity activity = AppContext.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Continues only when AppUtils.isClickAllowed(500) returns true. The open-dialog check below
        // also blocks a second dialog on top of a visible one.
        if (!AppUtils.isClickAllowed(500)) {
            return;
        }
        Dialog existingDialog = helloView.getDialog();
        if (existingDialog != null && existingDialog.isShowing()) {
            return;
        }
        ActivityUtils.trackEvent(activity, "click_SendQuickMessageBT_InMsgPage");
        // On send, a request is built for the single target whose id is parsed from targetUserId.
        // Success posts the response as an event with code 2 and flag 18, and failure only toasts
        // the server text.
        helloView.show(activity, helloCfg, new CustHelloListener() {
            @Override
            public void SendMessage2(String content, String info, String dynId) {
                Logger.d("发送自动打招呼信息--弹框回调");
                List<Long> targetList = new ArrayList<>();
                targetList.add(Long.valueOf(AppUtils.parseUserId(targetUserId)));
                TLDCSendChatUpHttpResultV2 chatRequest = new TLDCSendChatUpHttpResultV2(UserDataStore.INSTANCE.getMUserId(), targetList, content, info, 1, false, dynId);
                Logger.d("发送自动打招呼信息--参数= " + chatRequest);
                CommentApi.sendChatUp(chatRequest, null, eventFlag, new ApiCallback() {
                    @Override
                    public void onFail(String msg, int code, int rspFlag) {
                        super.onFail(msg, code, rspFlag);
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(Object data, String msg, int code, int rspFlag) {
                        super.onSuccess(data, msg, code, rspFlag);
                        postChatEvent(data, msg, 2, 18);
                    }
                });
            }
        });
    }

    protected void openReportDialog(String reportUserId) {
        Activity activity = AppContext.getTopActivity();
        if (AppUtils.isActivityInvalid(activity)) {
            return;
        }
        // Delegates to VipCenterManager.showCancelStealthDialog with the given user id.
        VipCenterManager vipCenterManager = new VipCenterManager();
        vipCenterManager.showCancelStealthDialog(activity, reportUserId);
    }

    protected void showTipsDialog(Activity activity, String message) {
        // An empty message, a null dialog or a missing text view each end the method without
        // showing anything.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(activity);
        builder.setLayout(R.layout.zysj_dialog_confirm_manager_subscribe_tips);
        builder.setCancelable(true);
        CustomDialog dialog = builder.create();
        if (dialog == null) {
            return;
        }
        TextView textView = (TextView) dialog.findViewById(R.id.dialog_confirm_manager_subscribe_tips_tv);
        if (textView == null) {
            return;
        }
        // Only the first occurrence of the two-character marker turns red. For a message with the
        // marker at index 3, the span covers 3 to 5, exactly those two characters.
        if (message.contains("单个")) {
            SpannableString spannableString = new SpannableString(message);
            int index = message.indexOf("单个");
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), index, index + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(spannableString);
        } else {
            textView.setText(message);
        }
        // Showing the dialog and wiring its cancel button share one try, so an exception is only
        // printed.
        try {
            dialog.show();
            dialog.setClickListener(R.id.dialog_confirm_manager_subscribe_tips_cancel_tv, view -> dismissDialog(dialog, view));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The clicked view is not used, and a failing dismiss is only printed.
     */
    private static void dismissDialog(CustomDialog dialog, View view) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * blocked describes the state before the call. True means the user was blacklisted, so success
     * reports removal, and false reports addition. Results are only shown as toasts, and failure
     * shows a fixed retry text.
     */
    public void toggleBlacklist(long targetUserId, boolean blocked) {
        CommentApi.changeBlacklist(AppContext.getTopActivity(), UserDataStore.INSTANCE.getMUserId(), targetUserId, null, new ApiCallback() {
            @Override
            public void onFail(String msg, int code, int rspFlag) {
                super.onFail(msg, code, rspFlag);
                ActivityUtils.showToast("操作失败，请重新尝试");
            }

            @Override
            public void onSuccess(Object data, String msg, int code, int rspFlag) {
                super.onSuccess(data, msg, code, rspFlag);
                if (blocked) {
                    ActivityUtils.showToast("已取消黑名单");
                } else {
                    ActivityUtils.showToast("已成功加入黑名单");
                }
            }
        });
    }

    /**
     * Both paths forward the server's message, code and flag unchanged to postChatEvent, and a
     * failure sends null data.
     */
    protected ApiCallback createDefaultCallback() {
        return new ApiCallback() {
            @Override
            public void onFail(String msg, int code, int flag) {
                super.onFail(msg, code, flag);
                postChatEvent(null, msg, code, flag);
            }

            @Override
            public void onSuccess(Object data, String msg, int code, int flag) {
                super.onSuccess(data, msg, code, flag);
                postChatEvent(data, msg, code, flag);
            }
        };
    }

    /**
     * Nulls the subscription so a later requestChatHistory does not dispose an already-finished
     * one.
     */
    public void release() {
        if (requestDisposable != null) {
            requestDisposable.dispose();
            requestDisposable = null;
        }
        if (helloView != null) {
            helloView.release();
        }
    }
}
