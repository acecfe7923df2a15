/*
 * Routes chat page events to actions by their integer flag. Each ChatPageEventRes carries a flag,
 * a code, a message string and a data object, and handleEvent switches on the flag to call server
 * APIs, open pages or dialogs, or query banners. Many API calls pass createDefaultCallback() along
 * with the same flag, and several asynchronous results come back through postChatEvent tagged with
 * the flag that asked for them. The top activity is looked up once per event, and many UI cases
 * skip their work when AppUtils.isActivityInvalid rejects it. A web dialog, a blacklist helper and
 * the gift wall selection live in fields between events; release drops the web dialog and gift
 * sender.
 */
package app.ui;

import app.common.AppUtils;
import app.common.Logger;

import room.BlackListHelper;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.HorizontalScrollView;

import androidx.appcompat.app.AppCompatActivity;

import page.PageHost;

import api.ApiCallback;
import api.CommentApi;

import com.tencent.imsdk.message.IMMessageUtil;
import com.jaltavel.baselibrary.base.BaseDialogFragment;
import com.jaltavel.baselibrary.base.BaseSimpleActivity;
import com.jaltavel.baselibrary.bean.TLDCFamilyBlackReq;
import com.jaltavel.baselibrary.bean.TLDCFamilyGiftUser;
import com.jaltavel.baselibrary.bean.TLDCFamilySimpleInfo;
import com.jaltavel.baselibrary.bean.TLDCGiftMsg;
import com.jaltavel.baselibrary.bean.TLDCGiftWallVOList;
import com.jaltavel.baselibrary.bean.TLDCImPageInfo;
import com.jaltavel.baselibrary.bean.TLDCImQuestionRequest;
import com.jaltavel.baselibrary.bean.TLDCMyHelloContentCfg;
import com.jaltavel.baselibrary.bean.TLDCRoomMusicSetReq;
import com.jaltavel.baselibrary.bean.TLDCRoomUserOptReq;
import com.jaltavel.baselibrary.bean.TLDCSendGift;
import com.jaltavel.baselibrary.bean.TLDCSendImMessageRequest;
import com.jaltavel.baselibrary.bean.TLDCSendInviteRequest;
import com.jaltavel.baselibrary.bean.TLDCSmallAmountResult;
import com.jaltavel.baselibrary.bean.TLDCTrueWordRequest;
import com.jaltavel.baselibrary.bean.TLDCWishListRequest;
import com.jaltavel.baselibrary.bean.TrackPurchase;
import com.jaltavel.baselibrary.callback.CallbackInt;
import com.jaltavel.baselibrary.event.ChatPageEventRes;

import family.FamilyUserDialog;

import java.io.File;
import java.util.List;

import base.BaseDialog;

import zyxd.fish.chat.base.BaseChatActivity;
import zyxd.fish.chat.data.bean.MessageReadBean;
import zyxd.ycm.business.data.TLDCGiftVipSendRequest;
import zyxd.ycm.business.data.TLDCMedalInviteData;
import zyxd.ycm.live.data.BannerInitData;
import zyxd.ycm.live.data.BannerLocation;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.data.WishListData;
import zyxd.ycm.live.ui.memorial.MemorialWallActivity;
import zyxd.ycm.live.ui.view.SmallAmountDialog;
import zyxd.ycm.live.ui.vip.VipActivity;
import zyxd.ycm.live.utils.BusinessHelper;
import app.live.utils.DialogUtil;
import app.live.utils.EtcNavigator;
import app.live.utils.RechargeDialogs;
import app.live.utils.ActivityUtils;
import app.live.utils.PageLauncher;
import zyxd.ycm.live.web.WebDialog;

/**
 * 聊天事件分发器
 */
public class ChatEventDispatcher extends ChatActionHelper {

    /**
     * Set by flags 65 and 71 and reused by flag 72, which can only show a list after one of those
     * has created it.
     */
    private BlackListHelper roomDialog;
    /**
     * At most one web dialog is kept: flag 52 closes the previous one before opening another, and
     * its close listener clears this field.
     */
    private zyxd.ycm.live.web.WebDialog webDialog;
    
    // 礼物墙相关变量
    private TLDCFamilyGiftUser giftSendUser = null;
    /**
     * Gift wall position parsed from the flag 64 message, or -1 when that message is empty.
     */
    private int giftPosition = -1;

    @Override
    public void release() {
        // Parent cleanup runs first, then open dialogs are dismissed and their references dropped.
        super.release();
        closeDialogs();
        giftSendUser = null;
        webDialog = null;
    }

    /**
     * 关闭相关对话框
     */
    public void closeDialogs() {
        // helloView is inherited and may not have been created yet, hence the null check.
        if (helloView != null) {
            helloView.hide();
        }

        // Nulling after close makes a second call a no-op and lets flag 52 start from scratch.
        if (webDialog != null) {
            webDialog.close();
            webDialog = null;
        }
    }

    /**
     * 处理聊天事件
     *
     * @param event 消息结果事件
     */
    public void handleEvent(ChatPageEventRes event) {
        // code is read only by flags 35 and 48; msg usually holds an id, URL or text, and obj the
        // typed payload for the flag.
        int flag = event.getFlag();
        final int code = event.getCode();
        final String msg = event.getMsg();
        final Object obj = event.getData();

        // Fetched once per event, and lambdas below capture this instance, so late results still
        // refer to the activity that was on top when the event arrived.
        Activity activity = app.common.AppContext.getTopActivity();
        switch (flag) {
            case 1: {
                // The message is parsed as the target id; obj supplies the sender id only when it
                // is a Long, otherwise 0 is sent.
                long senderId = (obj instanceof Long) ? (long) obj : 0L;
                 CommentApi.sayHello(
                        AppUtils.toLongSafe(event.getMsg()),
                        null,
                        flag,
                        senderId,
                        createDefaultCallback()
                );
                break;
            }
            
            case 2: {
                // Payloads of any other type are dropped without a request.
                if (obj instanceof TLDCSendGift) {
                     CommentApi.sendGift(
                            (TLDCSendGift) obj,
                            null,
                            flag,
                            createDefaultCallback()
                    );
                }
                break;
            }
            
            case 3: {
                 // obj is cast without a type check, so it must be a TLDCSendImMessageRequest or
                 // null.
                 CommentApi.sendImMessage(
                        (TLDCSendImMessageRequest) obj,
                        null,
                        event.getFlag(),
                        createDefaultCallback()
                );
                break;
            }
            
            case 4: {
                if (!AppUtils.isActivityInvalid(activity)) {
                    // 压缩图片并发送
                    ActivityUtils.compressImage(activity, event.getMsg(), file -> {
                        sendImageFile(msg, flag, file);
                    });
                }
                break;
            }
            
            case 7: {
                if (!AppUtils.isActivityInvalid(activity)) {
                    EtcNavigator.INSTANCE.gotoUserInfoActivity(activity, AppUtils.toLongSafe(msg));
                }
                break;
            }

            case 8: {
                openGuardDialog((TLDCImPageInfo) obj,  msg);
                break;
            }

            case 9: {
                handleGuardMessage(obj);
                break;
            }

            case 10: {
                RechargeDialogs.showRechargeDialog();
                break;
            }
            
            case 11: {
                openImPage(obj,msg);
                break;
            }

            case 12: {
                if (!AppUtils.isActivityInvalid(activity)) {
                    ActivityUtils.jumpToMyWebPage(activity, msg, "风险提示", false);
                }
                break;
            }

            case 14: {
                if (!AppUtils.isActivityInvalid(activity)) {
                    VideoCallDispatcher videoManager = new VideoCallDispatcher();
                    videoManager.dialVideo((AppCompatActivity) activity, AppUtils.toLongSafe(event.getMsg()));
                }
                break;
            }

            case 15: {
                // The banner list is re-posted as flag 15 only when it is non-empty; flags 69, 81,
                // 82, 85 and 86 follow the same pattern with their own banner locations.
                BannerInitData.getInstance().getBannerInfo(BannerLocation.CHAT_PAGE_AD,
                        list -> showChatPageBanner(list));
                break;
            }
            
            case 16:
                requestChatHistory(flag);
                break;
            
            case 17: {
                openEditHello();
                break;
            }

            case 18: {
                showQuickHelloDialog((TLDCMyHelloContentCfg) obj,  msg, flag);
                break;
            }

            case 19: {
                showGiftError(msg);
                break;
            }

            case 20: {
                if (!AppUtils.isActivityInvalid(activity)) {
                    ActivityUtils.showRefuseDialog(activity, msg);
                }
                break;
            }
            
            case 21: {
                if (!AppUtils.isActivityInvalid(activity)) {
                    // 使用 ChatActionHelper 的图片警告功能
                    showSendPictureWarning(activity, msg, flag);
                }
                break;
            }
            
            case 22: {
                // 使用 ChatActionHelper 的礼物提示功能
                showSendGiftTips(msg, flag, createDefaultCallback());
                break;
            }

            case 23: {
                if (!AppUtils.isActivityInvalid(activity)) {
                    DialogUtil dialogUtil = new DialogUtil();
                    dialogUtil.showForbidView(activity, msg);
                }
                break;
            }

            case 28: {
                // Confirming the dialog re-posts flag 28 with no data, an empty message and code
                // 0.
                ForbidGiftDialog.showGiftDialog(() -> sendEventFlag(flag));
                break;
            }
            
            case 29: {
                if (!AppUtils.isActivityInvalid(activity)) {
                    AppUtils.startActivity(activity, VipActivity.class, false);
                }
                break;
            }

            case 32: {
                // 使用 ChatActionHelper 的购买真心话功能
                openPurchaseDialog(msg, flag, createDefaultCallback());
                break;
            }

            case 33: {
                 
                ImPageHelper.show();
                break;
            }
            
            case 34: {
                if (!AppUtils.isActivityInvalid(activity)) {
                    showTipsDialog(activity, msg);
                }
                break;
            }
            
            case 35:
                // Flag 35 uses code as a switch: 0 resets the floating scroll, and any other value
                // loads the floating screen into the HorizontalScrollView passed as obj.
                if (code == 0) {
                    FloatingScrollHelper.resetScroll();
                } else {
                    if (!AppUtils.isActivityInvalid(activity)) {
                        FloatingScrollHelper.loadFloatingScreen(activity, (HorizontalScrollView) obj, false);
                    }
                }
                break;

            case 40: {
                if (!AppUtils.isActivityInvalid(activity)) {
                    ActivityUtils.jumpToMyWebPage(activity, msg, "防骗指南", false);
                }
                break;
            }
            
            case 41: {
                Logger.trace("点击亲密度图标4");
                CommentApi.requestIntimacy(AppUtils.toLongSafe(msg), null, flag, createDefaultCallback());
                break;
            }
            
            case 42: {
                if (!AppUtils.isActivityInvalid(activity)) {
                    ActivityUtils.jumpToMyWebPageUserId(activity, msg, "亲密度规则", false);
                }
                break;
            }

            case 43: {
                CommentApi.requestChatConfig(null, flag, createDefaultCallback());
                break;
            }

            case 45: {
                if (obj instanceof TLDCImQuestionRequest) {
                    CommentApi.sendImQuestion(
                            (TLDCImQuestionRequest) obj,
                            null,
                            flag,
                            createDefaultCallback()
                    );
                }
                break;
            }

            case 46: {
                // Proceeds only when AppUtils.isClickAllowed(800) returns true, so events it
                // rejects are dropped rather than queued.
                if (AppUtils.isClickAllowed(800)) {
                    showNextUnreadUser(msg, flag);
                }
                break;
            }
            
            case 48: {
                if (code > 0) {
                    TextUtils.isEmpty(msg);
                }
                break;
            }
            
            case 49: {
                openReportDialog(msg);
                break;
            }
            
            case 51: {
                if (!AppUtils.isActivityInvalid(activity)) {
                    ActivityUtils.jumpToMyWebPageUserId(activity, msg, "", false);
                }
                break;
            }

            case 52: {
                if (!AppUtils.isActivityInvalid(activity)) {
                    // Any previous web dialog is closed first so only one stays open.
                    closeDialogs();
                    webDialog = new WebDialog();
                    webDialog.setUrl(msg);
                    // 设置展示高度比例
                    if (obj != null) {
                        // An Integer obj sets the height ratio directly; any other type makes the
                        // cast throw and falls back to 2 (a String "3" gives 2), while a null obj
                        // keeps the dialog's own default.
                        try {
                            int h = (int) obj;
                            webDialog.setHeightRatio(h);
                        } catch (Exception e) {
                            webDialog.setHeightRatio(2);
                        }
                    }
                    webDialog.setOnCloseListener(new BaseDialogFragment.OnCloseListener() {
                        @Override
                        public void onClose() {
                            // Both activity base types are checked because the top activity may be
                            // either; the field is then cleared so closeDialogs will not close
                            // this dialog again.
                            if (activity instanceof BaseChatActivity) {
                                ((BaseChatActivity) activity).onWebDialogClosed();
                            }
                            if (activity instanceof BaseSimpleActivity) {
                                ((BaseSimpleActivity) activity).onDialogClosed();
                            }
                            webDialog = null;
                        }
                    });
                    webDialog.showDialog(((AppCompatActivity)activity).getSupportFragmentManager());
                }
                break;
            }
            case 54: {
                loadUserMoney(flag, createDefaultCallback());
                break;
            }

            case 55: {
                CommentApi.sendTrueWord(
                        (TLDCTrueWordRequest) obj,
                        null,
                        flag,
                        createDefaultCallback()
                );
                break;
            }


            case 56: {
                // Anything other than an Integer, null included, is checked as version 0.
                if (obj instanceof Integer) {
                    checkVersion((Integer) obj);
                } else {
                    checkVersion(0);
                }
                break;
            }
            case 57: {
                ActivityUtils.startCustomerWeb(activity);
                break;
            }
            case 58: {
                // 真人认证
                PageLauncher.launchRealAuth(activity);
                break;
            }
            case 59: {
                // 实名认证
                PageLauncher.launchRealNameAuth(activity);
                break;
            }
            case 60: {
                if (obj instanceof TLDCGiftVipSendRequest) {
                    TLDCGiftVipSendRequest purchaseVip = (TLDCGiftVipSendRequest) obj;
                    // Tracking record built from the item type, name, id as a string and a fixed 1
                    // as the last argument.
                    TrackPurchase trackPurchase = new TrackPurchase(purchaseVip.getType() , purchaseVip.getName(), String.valueOf(purchaseVip.getId()), 1);
                    // The pay result goes to ignoreResult, so nothing follows here whatever the
                    // outcome.
                    PayHelper.payGiftVip(
                            activity,
                            purchaseVip.getId(),
                            purchaseVip.getPayType(),
                            purchaseVip.getTargetUser(),
                            trackPurchase,
                            ChatEventDispatcher::ignoreResult
                    );
                }
                break;
            }
            case 61: {
                EtcNavigator.INSTANCE.gotoWebAgentActivity(activity,8);
                break;
            }
            // 打开纪念墙
            case 62: {
                Bundle bundle = new Bundle();
                // obj must be a boxed Long here; the unboxing cast fails on null or on any other
                // type.
                bundle.putLong("key_user_id", (long) obj);
                app.live.utils.ActivityUtils.startActivity(bundle, MemorialWallActivity.class);
                break;
            }
            case 63: {
                TLDCMedalInviteData inviteData = (TLDCMedalInviteData) obj;
                // The wish list is fetched for the current user and the invited user, and the
                // medal detail page opens only when the result is a WishListData.
                CommentApi.getWishList(new TLDCWishListRequest(UserDataStore.INSTANCE.getMUserId(), inviteData.getUserId()), new ApiCallback() {
                    @Override
                    public void onSuccess(Object entity, String msg, int code, int codeNo1) {
                        super.onSuccess(entity, msg, code, codeNo1);
                        if (entity instanceof WishListData) {
                            PageLauncher.launchMedalDetails(inviteData,(WishListData) entity);
                        }
                    }
                });
                break;
            }
            case 64: {
                if (!TextUtils.isEmpty(msg)) {
                    // Example: msg "3" gives position 3, and an empty message gives -1.
                    giftPosition = ActivityUtils.toInt(msg);
                } else {
                    giftPosition = -1;
                }
                long giftId;
                // Only the first sender in the list is kept. Without a sender (no list, an empty
                // one or a bare gift id), giftSendUser is cleared.
                giftSendUser = null;
                if (obj instanceof TLDCGiftMsg) {
                    TLDCGiftMsg tldcGiftMsg = (TLDCGiftMsg) obj;
                    List<TLDCFamilyGiftUser> tldcFamilyGiftUsers = tldcGiftMsg.getSendGiftUserList();
                    if (tldcFamilyGiftUsers != null && !tldcFamilyGiftUsers.isEmpty()) {
                        giftSendUser = tldcFamilyGiftUsers.get(0);
                    }
                    giftId = tldcGiftMsg.getGiftId();
                } else {
                    // Without a TLDCGiftMsg, obj must be the gift id as a Long.
                    giftId = (long) obj;
                }
                // Copies are taken now because the request completes later, and another flag 64
                // event may overwrite the fields by then.
                final TLDCFamilyGiftUser wallSendUser = giftSendUser;
                final int wallPosition = giftPosition;
                CommentApi.getGiftWall(giftId, new ApiCallback() {
                    @Override
                    public void onSuccess(Object entity, String msg, int code, int codeNo1) {
                        super.onSuccess(entity, msg, code, codeNo1);
                        if (entity instanceof TLDCGiftWallVOList) {
                            TLDCGiftWallVOList tldcGiftVoList = (TLDCGiftWallVOList) entity;
                            // The dialog is skipped when the returned wall reports gift id 0.
                            if (tldcGiftVoList.getGiftId() != 0) {
                                BusinessHelper.INSTANCE.showMemorialGiftSendDialog(tldcGiftVoList,wallSendUser,null,wallPosition);
                            }
                        }
                    }
                });
                break;
            }
            case 65: {
                if (activity instanceof PageHost) {
                    // Kept in roomDialog so that a later flag 72 can display the loaded list
                    // through it.
                    roomDialog = new BlackListHelper(activity, (PageHost) activity, createDefaultCallback());
                    roomDialog.loadVoiceBlackList(AppUtils.toLongSafe(msg), flag, false);
                }
                break;
            }
            case 66: {
                if (obj instanceof MessageReadBean) {
                    MessageReadBean messageSeqInfo = (MessageReadBean) obj;
                    // With a MessageReadBean the group is marked read up to its seq; otherwise the
                    // single-argument form is used.
                    IMMessageUtil.setReadGroup(msg, messageSeqInfo.getSeq());
                } else {
                    IMMessageUtil.setReadGroup(msg);
                }
                break;
            }
            case 67: {
                // obj must be a boxed Boolean and msg the user id.
                BusinessHelper.INSTANCE.userLike(activity,(boolean)obj, AppUtils.toLongSafe(msg),createDefaultCallback(),flag);
                break;
            }
            case 68: {
                toggleBlacklist(AppUtils.toLongSafe(msg), (boolean)obj);
                break;
            }
            case 69: {
                BannerInitData.getInstance().getBannerInfo(BannerLocation.CHAT_PAGE_AD_FAMILY,
                        list -> showChatFamilyBanner(list));
                break;
            }
            case 70: {
                if (!AppUtils.isActivityInvalid(activity)) {
                    EtcNavigator.INSTANCE.gotoReportWebView(activity, msg, "举报", (Integer) obj);
                }
                break;
            }
            case 71: {
                if (activity instanceof PageHost) {
                    roomDialog = new BlackListHelper(activity, (PageHost) activity, createDefaultCallback());
                    roomDialog.loadRoomBlackList();
                }
                break;
            }
            case 72: {
                // Ignored until flag 65 or 71 has created roomDialog, or when obj is not a List.
                if (roomDialog != null && obj instanceof List) {
                    roomDialog.showBlackList((List) obj,"",null);
                }
                break;
            }
            case 73: {
                BaseSimpleActivity context = (BaseSimpleActivity) activity;
                TLDCFamilyGiftUser userData = (TLDCFamilyGiftUser) obj;
                BaseDialog dialog = new FamilyUserDialog(context, userData);
                dialog.show();
                // The activity must be a BaseSimpleActivity and obj a TLDCFamilyGiftUser; the
                // dialog is handed to the activity only after it is shown.
                context.addDialog(dialog);
                break;
            }
            case 74: {
                removeFamilyBlack((TLDCFamilyBlackReq) obj, createDefaultCallback(), flag);
                break;
            }
            case 75: {
                addFamilyBlack((TLDCFamilyBlackReq) obj, createDefaultCallback(), flag);
                break;
            }
            case 76: {
                DialogUtil dialogUtil = new DialogUtil();
                dialogUtil.showShareLantaRenDialog((TLDCFamilySimpleInfo) obj, activity, new CallbackInt() {
                    @Override
                    public void onBack(int position) {
                        // Only choice 1 sends an invite, and the family id fills both room id
                        // slots of the request.
                        if (position == 1) {
                            long roomId = ((TLDCFamilySimpleInfo)obj).getId();
                            TLDCSendInviteRequest tldcSendInviteRequest = new TLDCSendInviteRequest(UserDataStore.INSTANCE.getMUserId(), roomId,  null,null,roomId);
                            sendInvite(tldcSendInviteRequest);
                        }
                    }
                });
                break;
            }
            case 77: {
                TLDCRoomUserOptReq tldcRoomUserOptReq = (TLDCRoomUserOptReq) obj;
                // optType 0 picks the first of each flag's two room operations: 77 requests a user
                // operation or sets a role, 78 removes a manager or mutes, and 80 kicks or sets a
                // manager.
                if (tldcRoomUserOptReq.getOptType() == 0) {
                    requestRoomUserOpt(tldcRoomUserOptReq, createDefaultCallback(), flag);
                } else {
                    setRoomUserRole(tldcRoomUserOptReq,createDefaultCallback(), flag);
                }
                break;
            }
            case 78: {
                TLDCRoomUserOptReq tldcRoomUserOptReq = (TLDCRoomUserOptReq) obj;
                if (tldcRoomUserOptReq.getOptType() == 0) {
                    removeRoomUserManager(tldcRoomUserOptReq,createDefaultCallback(),flag);
                } else {
                    muteRoomUser(tldcRoomUserOptReq, createDefaultCallback(), flag);
                }
                break;
            }
            case 79: {
                getRoomUserTarget((TLDCRoomUserOptReq) obj, createDefaultCallback(), flag);
                break;
            }
            case 80: {
                TLDCRoomUserOptReq tldcRoomUserOptReq = (TLDCRoomUserOptReq) obj;
                if (tldcRoomUserOptReq.getOptType() == 0) {
                    kickRoomUser(tldcRoomUserOptReq, createDefaultCallback(), flag);
                } else {
                    setRoomUserManager(tldcRoomUserOptReq, createDefaultCallback(), flag);
                }
                break;
            }
            case 81: {
                BannerInitData.getInstance().getBannerInfo(BannerLocation.VOICE_ROOM,
                        list -> showLantaRenBanner(list));
                break;
            }
            case 82: {
                BannerInitData.getInstance().getBannerInfo(BannerLocation.CHAT_PAGE_AD_FAMILY2,
                        list -> showChatFamilyBanner2(list));
                break;
            }
            case 83: {
                DialogUtil dialogUtil = new DialogUtil();
                dialogUtil.showShareFamilyDialog((TLDCFamilySimpleInfo) obj, activity);
                break;
            }
            case 84: {
                setRoomMusic((TLDCRoomMusicSetReq) obj, createDefaultCallback(), flag);
                break;
            }
            case 85: {
                BannerInitData.getInstance().getBannerInfo(BannerLocation.ROOM_POPUP,
                        list -> showRoomPopupBanner(list));
                break;
            }
            case 86: {
                BannerInitData.getInstance().getBannerInfo(BannerLocation.VOICE_ROOM2,
                        list -> showLantaRen2Banner(list));
                break;
            }
            case 87: {
                // The message is parsed as an int before it is passed to querySmallAmount.
                int msgValue = AppUtils.toIntSafe(msg);
                // The result is shown later through showSmallAmountResult, which checks the
                // captured activity again.
                WechatPayRetry.querySmallAmount(result -> showSmallAmountResult(activity, result), msgValue);
                break;
            }
            default:
                break;
        }
    }

    private static void showSmallAmountResult(Activity context, Object result) {
        // Checked when the query returns, since the activity may have become invalid meanwhile;
        // results of any other type are ignored.
        if (!AppUtils.isActivityInvalid(context) && result instanceof TLDCSmallAmountResult) {
            SmallAmountDialog.INSTANCE.showSmallAmount(context, (TLDCSmallAmountResult) result, null);
        }
    }

    private void sendImageFile(String msg, int flag, File file) {
        // Posts the compressed file back as the event data with code 0 under the originating flag.
        postChatEvent(file, msg, 0, flag);
    }

    private void showChatPageBanner(List obj) {
        // Null or empty lists are not posted, so listeners of these flags only receive banners
        // that can be shown.
        if (obj != null && !obj.isEmpty()) {
            postChatEvent(obj, "", 0, 15);
        }
    }

    private void showLantaRenBanner(List obj) {
        if (obj != null && !obj.isEmpty()) {
            postChatEvent(obj, "", 0, 81);
        }
    }

    private void showLantaRen2Banner(List obj) {
        if (obj != null && !obj.isEmpty()) {
            postChatEvent(obj, "", 0, 86);
        }
    }

    private void showRoomPopupBanner(List obj) {
        if (obj != null && !obj.isEmpty()) {
            postChatEvent(obj, "", 0, 85);
        }
    }

    private void showChatFamilyBanner(List obj) {
        if (obj != null && !obj.isEmpty()) {
            postChatEvent(obj, "", 0, 69);
        }
    }

    private void showChatFamilyBanner2(List obj) {
        if (obj != null && !obj.isEmpty()) {
            postChatEvent(obj, "", 0, 82);
        }
    }

    private void sendEventFlag(int i) {
        // Posts a bare event with no data, an empty message and code 0.
        postChatEvent(null, "", 0, i);
    }

    private static void ignoreResult(int payFlag) {
        // 支付结果无需处理
    }
}
