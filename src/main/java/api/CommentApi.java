/*
 * Wraps the server's endpoints as static methods that hand the inherited post a path string, a
 * request body, the type the answer is parsed into and a callback. Each method returns the
 * Disposable that post yields, so a screen can dispose of the pending call. The body is one of
 * three kinds: a request bean passed as it is, plain values handed to args, or null when nothing
 * is sent. Answers are parsed into beans, String, Boolean, Object, or a Gson Type for lists.
 * clickPushButton and getVideoPreferences build their own ApiCallback to feed a different callback
 * type.
 */
package api;

import android.app.Activity;

import com.jaltavel.baselibrary.bean.GlobalVideoPushResp;
import com.jaltavel.baselibrary.bean.HelloContentListV3;
import com.jaltavel.baselibrary.bean.TLDCAddHelloContentRequest;
import com.jaltavel.baselibrary.bean.TLDCAppResLoad;
import com.jaltavel.baselibrary.bean.TLDCAttractionInterceptResult;
import com.jaltavel.baselibrary.bean.TLDCBannerList;
import com.jaltavel.baselibrary.bean.TLDCBindInvite;
import com.jaltavel.baselibrary.bean.TLDCCancelFollow;
import com.jaltavel.baselibrary.bean.TLDCChatUpUserList2;
import com.jaltavel.baselibrary.bean.TLDCCompleteInfoBar;
import com.jaltavel.baselibrary.bean.TLDCDelHelloContentRequest;
import com.jaltavel.baselibrary.bean.TLDCDynamicCommentRequest;
import com.jaltavel.baselibrary.bean.TLDCDynamicNotifyMsgList;
import com.jaltavel.baselibrary.bean.TLDCDynamicNotifyReq;
import com.jaltavel.baselibrary.bean.TLDCEditHelloContentRequest;
import com.jaltavel.baselibrary.bean.TLDCEditUserDetailInfo;
import com.jaltavel.baselibrary.bean.TLDCEditUserDetailRequest;
import com.jaltavel.baselibrary.bean.TLDCFamilyBlackReq;
import com.jaltavel.baselibrary.bean.TLDCFamilyExitRequest;
import com.jaltavel.baselibrary.bean.TLDCFirstPayGiftCheckRes;
import com.jaltavel.baselibrary.bean.TLDCFollow;
import com.jaltavel.baselibrary.bean.TLDCGiftWallVOList;
import com.jaltavel.baselibrary.bean.TLDCHeartTime;
import com.jaltavel.baselibrary.bean.TLDCHideRequest;
import com.jaltavel.baselibrary.bean.TLDCImQuestionRequest;
import com.jaltavel.baselibrary.bean.TLDCIntimacyInfo;
import com.jaltavel.baselibrary.bean.TLDCLoginRequest;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.jaltavel.baselibrary.bean.TLDCLoveStoryEnterInfoRespond;
import com.jaltavel.baselibrary.bean.TLDCModifyInfoRes;
import com.jaltavel.baselibrary.bean.TLDCModifyUserInfo;
import com.jaltavel.baselibrary.bean.TLDCMyHelloContentCfg;
import com.jaltavel.baselibrary.bean.TLDCMyTabRes;
import com.jaltavel.baselibrary.bean.TLDCNextUserList;
import com.jaltavel.baselibrary.bean.TLDCOrderResponds;
import com.jaltavel.baselibrary.bean.TLDCPerfectNew;
import com.jaltavel.baselibrary.bean.TLDCPerfectRespond;
import com.jaltavel.baselibrary.bean.TLDCPersonaRespond;
import com.jaltavel.baselibrary.callback.CallBackObj;
import com.jaltavel.baselibrary.bean.TLDCPushInfo;
import com.jaltavel.baselibrary.bean.TLDCPushButtonRequest;
import com.jaltavel.baselibrary.bean.TLDCTaskInfoResponds;
import com.jaltavel.baselibrary.bean.TLDCTaskInfoRequest;
import com.jaltavel.baselibrary.bean.TLDCPhoneCodeRequest;
import com.jaltavel.baselibrary.bean.TLDCPhoneCodeRespond;
import com.jaltavel.baselibrary.bean.TLDCPicOrVideoList;
import com.jaltavel.baselibrary.bean.TLDCRechargeInfo;
import com.jaltavel.baselibrary.bean.TLDCRoomMusicSetReq;
import com.jaltavel.baselibrary.bean.TLDCRoomUserOptReq;
import com.jaltavel.baselibrary.bean.TLDCSendChatUpHttpResultV2;
import com.jaltavel.baselibrary.bean.TLDCSendChatUpUser2;
import com.jaltavel.baselibrary.bean.TLDCSendGift;
import com.jaltavel.baselibrary.bean.TLDCSendImMessageRequest;
import com.jaltavel.baselibrary.bean.TLDCSendInviteRequest;
import com.jaltavel.baselibrary.bean.TLDCSayHelloInfo;
import com.jaltavel.baselibrary.bean.TLDCServerTimeRes;
import com.jaltavel.baselibrary.bean.TLDCSettingInfo;
import com.jaltavel.baselibrary.bean.TLDCSmallAmountResult;
import com.jaltavel.baselibrary.bean.TLDCTaskResponds;
import com.jaltavel.baselibrary.bean.TLDCTest;
import com.jaltavel.baselibrary.bean.TLDCTrueWordRequest;
import com.jaltavel.baselibrary.bean.TLDCUploadPersonImage;
import com.jaltavel.baselibrary.bean.TLDCUserCoReportReq;
import com.jaltavel.baselibrary.bean.TLDCUserCoReportRes;
import com.jaltavel.baselibrary.bean.TLDCUserId;
import com.jaltavel.baselibrary.bean.TLDCUserMoney;
import com.jaltavel.baselibrary.bean.TLDCWishListRequest;
import com.jaltavel.baselibrary.bean.VersionInfo;
import com.jaltavel.baselibrary.utils.http.RequestManagerNew;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import zyxd.ycm.live.mvp.bean.User;

/**
 * The app's server calls as its screens make them: each POSTs its arguments to the path named
 * after it and reports to the ApiCallback on the main thread (see RequestManagerNew). An int flag
 * argument is the caller's reqCode and comes back with the result; Activity arguments only say
 * which screen asked.
 */
public class CommentApi extends RequestManagerNew {

    /**
     * addFamilyBlack and removeFamilyBlack take the same TLDCFamilyBlackReq and differ only in the
     * path they post to.
     */
    public static Disposable addFamilyBlack(TLDCFamilyBlackReq req, ApiCallback r) {
        return post("addFamilyBlack", req, Object.class, r);
    }

    public static Disposable addHelloContent(TLDCAddHelloContentRequest req, ApiCallback r) {
        return post("addHelloContent", req, Object.class, r);
    }

    /**
     * Only userId is sent. The answer is read as Object, because no bean is named for it.
     */
    public static Disposable appStartInit(long userId, Activity activity, ApiCallback r) {
        return post("appStartInit", args(userId), Object.class, r);
    }

    /**
     * applyRoomUserOpt, kickRoomUser, muteRoomUser, requestRoomUserOpt, setRoomUserManager,
     * removeRoomUserManager, setRoomUserRole and getRoomUserTarget all send the same
     * TLDCRoomUserOptReq. The path alone tells the server which action is meant.
     */
    public static Disposable applyRoomUserOpt(TLDCRoomUserOptReq req, ApiCallback r) {
        return post("applyRoomUserOpt", req, Object.class, r);
    }

    public static Disposable bindInvite(TLDCBindInvite req, ApiCallback r) {
        return post("bindInvite", req, Object.class, r);
    }

    public static Disposable cancelFollow(Activity activity, TLDCCancelFollow req, int flag, ApiCallback r) {
        // flag is handed to post after the callback rather than placed in the body. Every
        // flag-taking method here uses this form, including follow, which posts the same way to
        // its own path.
        return post("cancelFollow", req, Object.class, r, flag);
    }

    public static Disposable getBlackList(long userId, ApiCallback r) {
        // getBlackList and getRoomBlackList both parse into TLDCBlackUserList. One sends a userId,
        // the other a roomId.
        return post("getBlackList", args(userId), com.jaltavel.baselibrary.bean.TLDCBlackUserList.class, r);
    }

    public static Disposable getRoomBlackList(long roomId, ApiCallback r) {
        return post("getRoomBlackList", args(roomId), com.jaltavel.baselibrary.bean.TLDCBlackUserList.class, r);
    }

    public static Disposable changeBlacklist(Activity activity, long userId, long targetId, Object unused, ApiCallback r) {
        // The body holds userId first, then targetId.
        return post("changeBlacklist", args(userId, targetId), Object.class, r);
    }

    public static Disposable checkAttraction(Activity activity, long userId, long targetId, ApiCallback r) {
        // The pair goes out as userId, then targetId, and the answer is read as
        // TLDCAttractionInterceptResult.
        return post("checkAttraction", args(userId, targetId), TLDCAttractionInterceptResult.class, r);
    }

    public static Disposable checkFirstPayGift(ApiCallback r) {
        // No body is sent: null takes the place where other calls pass their arguments.
        return post("checkFirstPayGift", null, TLDCFirstPayGiftCheckRes.class, r);
    }

    public static Disposable createAlipayOrder(long userId, int payType, int orderType, long goodsId, Activity activity, ApiCallback r) {
        // The order calls differ in path and in the values they send, but all of them parse into
        // TLDCOrderResponds. Here four values go out in this order: userId, payType, orderType,
        // goodsId.
        return post("createAlipayOrder", args(userId, payType, orderType, goodsId), TLDCOrderResponds.class, r);
    }

    public static Disposable createGiftVipOrder(long userId, long targetUser, int payType, long goodsId, ApiCallback r) {
        // targetUser follows userId, so the body reads userId, targetUser, payType, goodsId.
        return post("createGiftVipOrder", args(userId, targetUser, payType, goodsId), TLDCOrderResponds.class, r);
    }

    public static Disposable createH5PayOrder(long userId, int payType, long goodsId, ApiCallback r) {
        // This call sends no orderType; goodsId follows payType.
        return post("createH5PayOrder", args(userId, payType, goodsId), TLDCOrderResponds.class, r);
    }

    public static Disposable createPayOrder(long userId, int payType, int orderType, Activity activity, ApiCallback r) {
        // createPayOrder and createWechatOrder send the same three values in the same order and
        // differ only in path.
        return post("createPayOrder", args(userId, payType, orderType), TLDCOrderResponds.class, r);
    }

    public static Disposable createWechatOrder(long userId, int payType, int orderType, Activity activity, ApiCallback r) {
        return post("createWechatOrder", args(userId, payType, orderType), TLDCOrderResponds.class, r);
    }

    public static Disposable createWxOrder(long userId, int amount, int payModel, long payType, Activity activity, ApiCallback r) {
        // Here payType is a long and comes last, after amount and payModel. In createPayOrder,
        // payType comes right after userId.
        return post("createWxOrder", args(userId, amount, payModel, payType), TLDCOrderResponds.class, r);
    }

    public static Disposable createWxOrderSecondary(long userId, int amount, int payModel, Activity activity, ApiCallback r) {
        // createWxOrderSecondary and createWxOrderTertiary send userId, amount, payModel in the
        // same order; only the path sets them apart.
        return post("createWxOrderSecondary", args(userId, amount, payModel), TLDCOrderResponds.class, r);
    }

    public static Disposable createWxOrderTertiary(long userId, int amount, int payModel, Activity activity, ApiCallback r) {
        return post("createWxOrderTertiary", args(userId, amount, payModel), TLDCOrderResponds.class, r);
    }

    public static Disposable deleteHelloContent(TLDCDelHelloContentRequest req, ApiCallback r) {
        return post("deleteHelloContent", req, Object.class, r);
    }

    public static Disposable deletePicture(Activity activity, TLDCUploadPersonImage req, int flag, Object unused, ApiCallback r) {
        // The image bean is the body, and flag goes to post after the callback.
        return post("deletePicture", req, Object.class, r, flag);
    }

    public static Disposable editHelloContent(TLDCEditHelloContentRequest req, ApiCallback r) {
        return post("editHelloContent", req, Object.class, r);
    }

    public static Disposable exitFamily(TLDCFamilyExitRequest req, boolean isVisitor, ApiCallback r) {
        // The bean is handed to args together with isVisitor, instead of being the body on its own
        // as in the bean-only calls.
        return post("exitFamily", args(req, isVisitor), Object.class, r);
    }

    public static Disposable fetchMyTab(ApiCallback r) {
        return post("fetchMyTab", null, TLDCMyTabRes.class, r);
    }

    public static Disposable follow(Activity activity, TLDCFollow req, int flag, ApiCallback r) {
        return post("follow", req, Object.class, r, flag);
    }

    public static Disposable getCompleteInfoBar(ApiCallback r) {
        return post("getCompleteInfoBar", null, TLDCCompleteInfoBar.class, r);
    }

    public static Disposable getDynamicNotifyList(TLDCDynamicNotifyReq req, ApiCallback r) {
        // The request bean is sent as given, and the answer is read as TLDCDynamicNotifyMsgList.
        return post("getDynamicNotifyList", req, TLDCDynamicNotifyMsgList.class, r);
    }

    public static Disposable getGiftWall(long giftId, ApiCallback r) {
        return post("getGiftWall", args(giftId), TLDCGiftWallVOList.class, r);
    }

    public static Disposable getGlobalVideoPush(TLDCUserId req, ApiCallback r) {
        // getGlobalVideoPush and requestUserHelloList both take a TLDCUserId bean but parse into
        // different types.
        return post("getGlobalVideoPush", req, GlobalVideoPushResp.class, r);
    }

    public static Disposable getIntimacyInfo(long userId, Activity activity, ApiCallback r) {
        return post("getIntimacyInfo", args(userId), TLDCIntimacyInfo.class, r);
    }

    public static Disposable getLoveStoryEnterInfo(ApiCallback r) {
        return post("getLoveStoryEnterInfo", null, TLDCLoveStoryEnterInfoRespond.class, r);
    }

    public static Disposable getMyHelloContentCfg(int type, int page, ApiCallback r) {
        // The body holds type first, then page. page is passed through without any check.
        return post("getMyHelloContentCfg", args(type, page), TLDCMyHelloContentCfg.class, r);
    }

    public static Disposable getServerTime(Activity activity, int flag, ApiCallback r) {
        // Only flag goes with this call; the body is null.
        return post("getServerTime", null, TLDCServerTimeRes.class, r, flag);
    }

    public static Disposable getSettingInfo(User user, ApiCallback r) {
        // The whole User object is passed as the body, not just its id.
        return post("getSettingInfo", user, TLDCSettingInfo.class, r);
    }

    public static Disposable getTaskInfo(ApiCallback r) {
        return post("getTaskInfo", null, TLDCTaskResponds.class, r);
    }

    /** Whether a newer version than the app's (req) is out: the VersionInfo of the update check. */
    public static Disposable checkVersion(com.jaltavel.baselibrary.bean.TLDCVersionCheck req, ApiCallback r) {
        // This posts to the same path as getVersionInfo, but sends req as the body where
        // getVersionInfo sends null. Both parse into VersionInfo.
        return post("getVersionInfo", req, VersionInfo.class, r);
    }

    /** The remark the user gave userId (a String, null when none). */
    public static Disposable queryRemark(long userId, ApiCallback r) {
        return post("queryRemark", args(userId), String.class, r);
    }

    /** Sets the remark the user gives userId ("" clears it). */
    public static Disposable setRemark(long userId, String remark, ApiCallback r) {
        // The body holds userId first, then remark. The remark string is sent unchanged, so any
        // trimming or length limit is the caller's job.
        return post("setRemark", args(userId, remark), Object.class, r);
    }

    /** Claims the reward of a finished task. */
    public static Disposable receiveTaskReward(TLDCTaskInfoRequest req, ApiCallback r) {
        // The answer is read as TLDCTaskInfoResponds, a different type from getTaskInfo's
        // TLDCTaskResponds.
        return post("receiveTaskReward", req, TLDCTaskInfoResponds.class, r);
    }

    /** Tells the server which button of the push-permission banner was tapped; done hears the reply. */
    public static Disposable clickPushButton(TLDCPushButtonRequest req,
                                             CallBackObj done) {
        // An anonymous ApiCallback adapts the reply to CallBackObj. done has a single onBack for
        // both outcomes.
        return post("clickPushButton", req, Object.class, new ApiCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int flag) {
                // The base handler runs first, and then done receives the parsed answer as obj.
                super.onSuccess(obj, msg, code, flag);
                done.onBack(obj);
            }

            @Override
            public void onFail(String msg, int code, int flag) {
                super.onFail(msg, code, flag);
                // On failure done gets null, so it cannot tell a failure from a success whose
                // answer is null. msg and code reach only the base handler.
                done.onBack(null);
            }
        });
    }

    /** Which push-permission reminder the chat tab shows, given what the device allows (null: none). */
    public static Disposable getPushInfo(boolean notifyEnabled, boolean canDrawOverlays, ApiCallback r) {
        // The two device states are sent in this order: notifyEnabled, then canDrawOverlays.
        return post("getPushInfo", args(notifyEnabled, canDrawOverlays), TLDCPushInfo.class, r);
    }

    /** A nickname the server makes up for a new account of sex (0 female, 1 male). */
    public static Disposable getRandomNickname(int sex, ApiCallback r) {
        // Only sex is sent. Its range is not checked here, so any int is posted.
        return post("getRandomNickname", args(sex), String.class, r);
    }

    public static Disposable getUserHomePage(long userId, Activity activity, ApiCallback r) {
        // userId alone is sent, and the answer is read as TLDCPersonaRespond.
        return post("getUserHomePage", args(userId), TLDCPersonaRespond.class, r);
    }

    public static Disposable getUserMoney(Activity activity, ApiCallback r) {
        // No body is sent; the answer is read as TLDCUserMoney.
        return post("getUserMoney", null, TLDCUserMoney.class, r);
    }

    public static Disposable getVersionInfo(ApiCallback r) {
        // No body is sent; see checkVersion for the form that sends a TLDCVersionCheck to the same
        // path.
        return post("getVersionInfo", null, VersionInfo.class, r);
    }

    public static Disposable getWishList(TLDCWishListRequest req, ApiCallback r) {
        // The answer is parsed into WishListData from the app's data package, not into a
        // baselibrary bean.
        return post("getWishList", req, zyxd.ycm.live.data.WishListData.class, r);
    }

    public static Disposable heartbeat(long userId, Activity activity, ApiCallback r) {
        // userId alone is sent, and the answer is read as TLDCHeartTime.
        return post("heartbeat", args(userId), TLDCHeartTime.class, r);
    }

    public static Disposable inviteVerify(long userId, int verifyType, ApiCallback r) {
        // The body holds userId first, then verifyType.
        return post("inviteVerify", args(userId, verifyType), Object.class, r);
    }

    public static Disposable kickRoomUser(TLDCRoomUserOptReq req, ApiCallback r) {
        return post("kickRoomUser", req, Object.class, r);
    }

    public static Disposable loadAppResources(ApiCallback r) {
        return post("loadAppResources", null, TLDCAppResLoad.class, r);
    }

    public static Disposable login(TLDCLoginRequest req, ApiCallback r) {
        // The login bean goes out as it is, and the answer is read as TLDCLoginResponse.
        return post("login", req, TLDCLoginResponse.class, r);
    }

    public static Disposable modifyUserInfo(Activity activity, TLDCModifyUserInfo req, ApiCallback r) {
        return post("modifyUserInfo", req, TLDCModifyInfoRes.class, r);
    }

    public static Disposable muteRoomUser(TLDCRoomUserOptReq req, ApiCallback r) {
        return post("muteRoomUser", req, Object.class, r);
    }

    public static Disposable postComment(TLDCDynamicCommentRequest req, ApiCallback r) {
        return post("postComment", req, Object.class, r);
    }

    public static Disposable publishDynamic(long userId, String content, String mediaKeys, Activity activity,
                                            List<Long> peerIds, int topicId, String topicName, int userType,
                                            List<Long> adInfo, ApiCallback r) {
        // args gets the values in parameter order, without activity: userId, content, mediaKeys,
        // peerIds, topicId, topicName, userType, adInfo. The two lists are passed as given; null
        // or empty lists are not checked here.
        return post("publishDynamic", args(userId, content, mediaKeys, peerIds, topicId, topicName, userType, adInfo),
                Object.class, r);
    }

    public static Disposable queryRechargeStatus(String orderId, ApiCallback r) {
        // queryRechargeStatus and reportPayFailure both send nothing but the orderId string.
        return post("queryRechargeStatus", args(orderId), Object.class, r);
    }

    public static Disposable removeFamilyBlack(TLDCFamilyBlackReq req, ApiCallback r) {
        return post("removeFamilyBlack", req, Object.class, r);
    }

    public static Disposable reportPayFailure(String orderId, ApiCallback r) {
        return post("reportPayFailure", args(orderId), Object.class, r);
    }

    public static Disposable requestAlbumList(long userId, long targetId, Activity activity, ApiCallback r) {
        // The body holds userId first, then targetId, and the answer is read as
        // TLDCPicOrVideoList.
        return post("requestAlbumList", args(userId, targetId), TLDCPicOrVideoList.class, r);
    }

    public static Disposable requestChatBanner(long userId, Activity activity, ApiCallback r) {
        // userId alone is sent, and the answer is read as TLDCBannerList.
        return post("requestChatBanner", args(userId), TLDCBannerList.class, r);
    }

    public static Disposable requestChatConfig(Activity activity, int flag, ApiCallback r) {
        return post("requestChatConfig", null, Object.class, r, flag);
    }

    public static Disposable requestChatHistory(int flag, int type, ApiCallback r) {
        // flag comes first among the parameters but still goes to post after the callback. Only
        // type is in the body.
        return post("requestChatHistory", args(type), Object.class, r, flag);
    }

    public static Disposable requestChatUpList(int type, Activity activity, ApiCallback r) {
        return post("requestChatUpList", args(type), TLDCChatUpUserList2.class, r);
    }

    public static Disposable requestEditUserDetail(TLDCEditUserDetailRequest req, Activity activity, ApiCallback r) {
        // The bean is the body, and the answer is read as TLDCEditUserDetailInfo.
        return post("requestEditUserDetail", req, TLDCEditUserDetailInfo.class, r);
    }

    public static Disposable requestIntimacy(long userId, Activity activity, int flag, ApiCallback r) {
        return post("requestIntimacy", args(userId), Object.class, r, flag);
    }

    public static Disposable requestPhoneCode(TLDCPhoneCodeRequest req, ApiCallback r) {
        return post("requestPhoneCode", req, TLDCPhoneCodeRespond.class, r);
    }

    public static Disposable requestRechargeInfo(long userId, Activity activity, int goodsId, ApiCallback r) {
        // goodsId is an int here, while createAlipayOrder and the other order calls take it as a
        // long. It follows userId in the body.
        return post("requestRechargeInfo", args(userId, goodsId), TLDCRechargeInfo.class, r);
    }

    public static Disposable requestRoomUserOpt(TLDCRoomUserOptReq req, ApiCallback r) {
        return post("requestRoomUserOpt", req, Object.class, r);
    }

    public static Disposable requestSmallAmount(long userId, int timestamp, ApiCallback r) {
        // timestamp is an int and is passed as given; userId comes before it.
        return post("requestSmallAmount", args(userId, timestamp), TLDCSmallAmountResult.class, r);
    }

    public static Disposable requestUserHelloList(TLDCUserId req, ApiCallback r) {
        return post("requestUserHelloList", req, HelloContentListV3.class, r);
    }

    public static Disposable sayHello(long targetId, Activity activity, int flag, long senderId, ApiCallback r) {
        // senderId is the last parameter before the callback but the second value in the body,
        // after targetId. flag stays out of the body.
        return post("sayHello", args(targetId, senderId), Object.class, r, flag);
    }

    public static Disposable sendChatUp(Activity activity, TLDCSendChatUpUser2 req, ApiCallback r) {
        // Two sendChatUp overloads post to the same path. This one sends a TLDCSendChatUpUser2
        // without a flag; the other sends a TLDCSendChatUpHttpResultV2 with one. The bean type
        // picks the overload.
        return post("sendChatUp", req, Object.class, r);
    }

    public static Disposable sendChatUp(TLDCSendChatUpHttpResultV2 req, Activity activity, int flag, ApiCallback r) {
        return post("sendChatUp", req, Object.class, r, flag);
    }

    public static Disposable sendGift(TLDCSendGift req, Activity activity, int flag, ApiCallback r) {
        // The answer is parsed into TLDCGold, while the other send calls read Object.
        return post("sendGift", req, com.jaltavel.baselibrary.bean.TLDCGold.class, r, flag);
    }

    public static Disposable sendImMessage(TLDCSendImMessageRequest req, Activity activity, int flag, ApiCallback r) {
        return post("sendImMessage", req, Object.class, r, flag);
    }

    public static Disposable sendImQuestion(TLDCImQuestionRequest req, Activity activity, int flag, ApiCallback r) {
        return post("sendImQuestion", req, Object.class, r, flag);
    }

    public static Disposable sendInvite(TLDCSendInviteRequest req, ApiCallback r) {
        return post("sendInvite", req, Object.class, r);
    }

    public static Disposable sendTrueWord(TLDCTrueWordRequest req, Activity activity, int flag, ApiCallback r) {
        return post("sendTrueWord", req, Object.class, r, flag);
    }

    public static Disposable setHideState(TLDCHideRequest req, ApiCallback r) {
        return post("setHideState", req, Object.class, r);
    }

    public static Disposable setRoomMusic(TLDCRoomMusicSetReq req, ApiCallback r) {
        return post("setRoomMusic", req, Object.class, r);
    }

    public static Disposable setRoomUserManager(TLDCRoomUserOptReq req, ApiCallback r) {
        return post("setRoomUserManager", req, Object.class, r);
    }

    public static Disposable removeRoomUserManager(TLDCRoomUserOptReq req, ApiCallback r) {
        return post("removeRoomUserManager", req, Object.class, r);
    }

    public static Disposable setRoomUserRole(TLDCRoomUserOptReq req, ApiCallback r) {
        return post("setRoomUserRole", req, Object.class, r);
    }

    public static Disposable getNextUserList(TLDCTest req, ApiCallback r) {
        // The TLDCTest bean is the body, and the answer is read as TLDCNextUserList.
        return post("getNextUserList", req, TLDCNextUserList.class, r);
    }

    public static Disposable getRoomUserTarget(TLDCRoomUserOptReq req, ApiCallback r) {
        return post("getRoomUserTarget", req, Object.class, r);
    }

    public static Disposable submitPerfectInfo(TLDCPerfectNew req, ApiCallback r) {
        // The bean is the body, and the answer is read as TLDCPerfectRespond.
        return post("submitPerfectInfo", req, TLDCPerfectRespond.class, r);
    }

    /** My greeting and privacy settings: the fields set in req change, null ones stay. */
    public static Disposable updateSayHello(TLDCSayHelloInfo req, ApiCallback r) {
        return post("updateSayHello", req, Object.class, r);
    }

    public static Disposable uploadImage(TLDCUploadPersonImage req, int flag, ApiCallback r) {
        // This sends the same bean type as deletePicture, and flag goes to post after the
        // callback.
        return post("uploadImage", req, Object.class, r, flag);
    }

    public static Disposable userCoReport(TLDCUserCoReportReq req, ApiCallback r) {
        // The report bean is the body, and the answer is read as TLDCUserCoReportRes.
        return post("userCoReport", req, TLDCUserCoReportRes.class, r);
    }

    /** The domain config: gateway, server type, splash advert (AdvertiseDomainManager). */
    public static Disposable requestDomainConfig(com.jaltavel.baselibrary.bean.TLDCUrlRequest req, ApiCallback r) {
        // The request is a TLDCUrlRequest and the answer a TLDCUrlRespond. Both are written out in
        // full because they are not imported.
        return post("requestDomainConfig", req, com.jaltavel.baselibrary.bean.TLDCUrlRespond.class, r);
    }

    /** The server's beauty defaults. */
    public static Disposable getBeautyConfig(ApiCallback r) {
        return post("getBeautyConfig", null, com.jaltavel.baselibrary.bean.BeautyConfigBean.class, r);
    }

    /** The home tab's list tabs (TLDCHomeTabObjectList). */
    public static Disposable getHomeTabList(ApiCallback r) {
        return post("getHomeTabList", null, com.jaltavel.baselibrary.bean.TLDCHomeTabObjectList.class, r);
    }

    /** The home menu: the entries the home shows as its menu, banner and top icons (a list of TLDCHomeMenuRes). */
    public static Disposable getHomeMenuList(ApiCallback r) {
        // TypeToken.getParameterized builds the Type List<TLDCHomeMenuRes>, which Gson needs to
        // parse each element as that bean. A bare List.class would give Gson no element type.
        return post("getHomeMenuList", null, com.google.gson.reflect.TypeToken.getParameterized(List.class,
                com.jaltavel.baselibrary.bean.TLDCHomeMenuRes.class).getType(), r);
    }

    /** A page of a home tab's users (TLDCHomeUserList). */
    public static Disposable getHomeUserList(com.jaltavel.baselibrary.bean.TLDCHomeUserListReq req, ApiCallback r) {
        // The paging request bean is sent as it is; each answer is one page, in TLDCHomeUserList.
        return post("getHomeUserList", req, com.jaltavel.baselibrary.bean.TLDCHomeUserList.class, r);
    }

    /** Whether someone has invited the user (the home's invite entry shows then): a Boolean. */
    public static Disposable getHomeInviteState(ApiCallback r) {
        // The answer is parsed as Boolean, so obj in onSuccess is a boxed Boolean rather than a
        // bean.
        return post("getHomeInviteState", null, Boolean.class, r);
    }

    /** The video preferences of a kind (type), for the home top layout's icons; a failure is not reported. */
    public static Disposable getVideoPreferences(int type, callback.VideoPreferenceCallback callback) {
        // type is the only value sent, and the Type asks Gson for List<TLDCVideoPreferenceBean>.
        // The wrapper overrides only onSuccess, so failures stay with the base ApiCallback.
        return post("getVideoPreferences", args(type), com.google.gson.reflect.TypeToken.getParameterized(List.class,
                com.jaltavel.baselibrary.bean.TLDCVideoPreferenceBean.class).getType(), new ApiCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                super.onSuccess(obj, msg, code, reqCode);
                // obj reaches callback only when it is a List. A null or any other type leaves
                // callback without a call.
                if (obj instanceof List) {
                    // The instanceof test checks only that obj is a List. Its elements are taken
                    // to be TLDCVideoPreferenceBean because the Type above asked Gson for that.
                    callback.onSuccess((List<com.jaltavel.baselibrary.bean.TLDCVideoPreferenceBean>) obj);
                }
            }
        });
    }

    /** The quick match of the home menu: a user online now to chat with (TLDCHomeUser). */
    public static Disposable quickMatch(ApiCallback r) {
        // No body is sent; the one matched user comes back as TLDCHomeUser.
        return post("quickMatch", null, com.jaltavel.baselibrary.bean.TLDCHomeUser.class, r);
    }

    /** The floating screen's items (a list of TLDCTvResInfoItem). */
    public static Disposable getFloatingScreenList(ApiCallback r) {
        // This uses the same List Type pattern as getHomeMenuList, with TLDCTvResInfoItem
        // elements.
        return post("getFloatingScreenList", null, com.google.gson.reflect.TypeToken.getParameterized(List.class,
                com.jaltavel.baselibrary.bean.TLDCTvResInfoItem.class).getType(), r);
    }

    /** The user's orders the server still holds unpaid, by order id (a list of strings). */
    public static Disposable getOmissionOrderList(ApiCallback r) {
        // The Type is List<String>, so each order id arrives as a string element.
        return post("getOmissionOrderList", null, com.google.gson.reflect.TypeToken.getParameterized(List.class,
                String.class).getType(), r);
    }

    /** The popup the server sets for the home (TLDCHomePopup; its text empty when there is none). */
    public static Disposable getHomePopup(ApiCallback r) {
        // No body is sent. The answer is parsed into TLDCHomePopup even when no popup is set.
        return post("getHomePopup", null, com.jaltavel.baselibrary.bean.TLDCHomePopup.class, r);
    }
}
