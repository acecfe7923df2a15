/*
 * Runs an outgoing call through a chain of checks, where each step calls the next only when it
 * passes; a failed check shows a toast or dialog and ends the attempt. The order is: local call
 * and mic flags, an attraction-intercept query (sex 0 with cType 2 or 5 only), camera and audio
 * permissions, clock drift against server time, the target's homepage data (ban, logout, accepted
 * call types, busy state), then a split on who pays. When the current user is the payer, the
 * balance check runs before the real-person and intimacy checks and supplies the videoType.
 * Otherwise only real-person and intimacy run, with videoType 0, before gotoCall opens the call
 * page. The class keeps no fields; it reads global singletons and writes the caller's gold to
 * AppCache and UserDataStore.
 */
package app.ui;

import calling.CallManager;
import calling.CallPageHelper;

import app.common.AppCache;
import app.common.AppConfig;
import app.common.AppUtils;
import app.common.Logger;
import app.common.PermissionRequester;
import app.common.PurchaseState;
import app.common.ToastUtil;

import dialog.DialogBuilder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import api.ApiCallback;
import api.CommentApi;

import com.jaltavel.baselibrary.bean.TLDCAttractionInterceptResult;
import com.jaltavel.baselibrary.bean.TLDCIntimacyInfo;
import com.jaltavel.baselibrary.bean.TLDCPersonaRespond;
import com.jaltavel.baselibrary.bean.TLDCServerTimeRes;
import com.jaltavel.baselibrary.bean.TLDCUserMoney;
import com.jaltavel.baselibrary.callback.Callback;
import com.jaltavel.baselibrary.callback.CallbackInt;

import attraction.AttractionInterceptDialog;

import chatroom.ChatRoomState;

import zyxd.fish.chat.data.bean.TLDCMsgSendNeedCompleteInfoEvent;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.ui.view.RealPersonAuthDialog;
import app.live.utils.DialogUtil;
import app.live.utils.EtcNavigator;
import app.live.utils.RechargeDialogs;

/**
 * 通话拨打流程。
 * 流程：
 *   startCall →（性别为 0 的视频通话）拦截检测 → 权限 → ServerTime → 用户主页信息
 *             →（付费方）金币检测 → 真人认证 → 亲密度 → 跳转拨打页
 */
public class VideoCallDispatcher {

    /** 拨打视频 */
    public void dialVideo(FragmentActivity activity, long userId) {
        // cType 2 is the plain video code used across this class. openScene is null here, so
        // checkBalanceThenCall treats the content as empty and takes free time from getP.
        startCall(activity, userId, 2, null);
    }

    /**
     * 拨打同性
     */
    public void dialSameGender(FragmentActivity activity, long userId, String openScene) {
        if (activity == null) return;
        // Only a switch value of exactly 1 allows the call; 0 or any other value shows the toast
        // and stops.
        if (AppConfig.INSTANCE.getSameGenderCallSwitch() != 1) {
            ToastUtil.show("暂不支持拨打同性");
            return;
        }
        // cType 5 is treated like video by the intercept gate, the accepted-type check and the
        // price lookup, which uses getV6.
        startCall(activity, userId, 5, openScene);
    }

    /**
     * 开始拨打
     */
    private void startCall(FragmentActivity activity, final long userId, final int cType, final String openScene) {

        // A null activity ends the flow silently, before any flag check or request.
        if (activity == null) return;

        // Both local flags are checked before any network request, so a blocked call costs no
        // traffic.
        if (PurchaseState.inCall) {
            ToastUtil.show("正在通话中，请稍后重试");
            return;
        }

        if (ChatRoomState.onMicSeat) {
            ToastUtil.show("你还在聊天室的麦位上，请先下麦才能拨打视频通话哦~");
            return;
        }

        // 性别为 0 的用户拨打视频前先检查是否需要拦截
        if (UserDataStore.INSTANCE.getMSex() == 0
                && (cType == 2 || cType == 5)) {
            // Only users with sex 0 placing cType 2 or 5 go through this query. The runnable
            // continues only when the server reports no intercept, and the return keeps
            // permissions from being requested a second time.
            checkAttractionIntercept(activity, userId, () -> retryStartCall(activity, userId, cType, openScene));
            return;
        }

        // 检查录音权限和摄像权限
        requestPermissionsAndCall(activity, userId, cType, openScene);
    }

    /**
     * 拦截检测通过后继续申请权限
     */
    private void retryStartCall(FragmentActivity activity, long userId, int cType, String openScene) {
        // Goes straight to permissions, skipping the flag checks and the intercept query; calling
        // startCall again would repeat the intercept query.
        requestPermissionsAndCall(activity, userId, cType, openScene);
    }

    /**
     * 权限检测与通话流程
     */
    private void requestPermissionsAndCall(FragmentActivity activity, final long userId, final int cType, final String openScene) {
        // Only status 1 moves on; any other status ends the flow without a message.
        PermissionRequester.request(activity, status -> {
            if (status == 1) {
                // 检测时间
                checkServerTime(activity, userId, cType, openScene);
            }
        }, "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
    }

    /**
     * 检测时间
     * 异步请求服务器时间
     */
    private void checkServerTime(FragmentActivity activity, final long userId, final int cType, final String openScene) {
        CommentApi.getServerTime(null, 0, new ApiCallback() {

            @Override
            public void onFail(String msg, int code, int reqCode) {
                super.onFail(msg, code, reqCode);
                ToastUtil.show(msg);
            }

            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                super.onSuccess(obj, msg, code, reqCode);
                // A non-zero code shows the server message, and a result of another type ends the
                // flow silently.
                if (code != 0) {
                    ToastUtil.show(msg);
                    return;
                }
                if (!(obj instanceof TLDCServerTimeRes)) return;

                long serverTime = ((TLDCServerTimeRes) obj).getA() ; //获取毫秒单位的时间与系统时间比对，相差 30 秒及以上时弹窗Dialog

                // Example: device 1,000,000 ms and server 970,000 ms give 30,000 / 1000 = 30, so
                // the dialog shows. A 29,999 ms gap divides down to 29 and the call proceeds. A
                // serverTime of 0 or less skips the comparison. The dialog never resumes the call,
                // so the user must dial again.
                if (serverTime > 0 && Math.abs((System.currentTimeMillis() - serverTime)/ 1000) >= 30) {
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    dialogBuilder.show(
                            activity,
                            "通话提醒",
                            "由于您当前手机时间不是正确的北京时间，暂时无法拨打视频。请打开“自动设置时间”开关后再试",
                            "去设置",
                            which -> {
                                try {
                                    // startActivity throws ActivityNotFoundException when nothing
                                    // handles this settings action; catching it keeps the button
                                    // from crashing the app.
                                    Intent dateIntent = new Intent("android.settings.DATE_SETTINGS");
                                    activity.startActivity(dateIntent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                    );

                } else {
                    //走拨打流程
                    loadPersonaAndDial(activity, userId, cType, openScene);
                }

            }
        });
    }

    /**
     * 查询用户主页信息
     */
    private void loadPersonaAndDial(FragmentActivity activity, final long userId, final int cType, final String openScene) {
        CommentApi.getUserHomePage(userId, null, new ApiCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                super.onSuccess(obj, msg, code, reqCode);

                // The response is cast and passed on without checking code or type, unlike the
                // server-time step.
                Logger.info("用户个人主页信息：" + obj);
                TLDCPersonaRespond respond = (TLDCPersonaRespond) obj;

                //检测用户信息
                checkPersonaAndDial(activity, respond, userId, cType, openScene);
            }
        });
    }

    /**
     * 查询是否需要拦截：
     *   不需要拦截时执行 next；
     *   需要拦截时弹出拦截 dialog，不再继续拨打；
     *   请求失败时提示错误信息。
     */
    private void checkAttractionIntercept(FragmentActivity activity, long targetUserId, Runnable next) {
        // Sends the current user's id and the target id; the result decides whether next runs.
        CommentApi.checkAttraction(activity, UserDataStore.INSTANCE.getMUserId(), targetUserId, new ApiCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                if (obj instanceof TLDCAttractionInterceptResult
                        && ((TLDCAttractionInterceptResult) obj).getNeedIntercept()) {
                    TLDCAttractionInterceptResult r = (TLDCAttractionInterceptResult) obj;
                    Integer currentScore = r.getCurrentScore();
                    // A null current score becomes 0 before the event is built for the dialog.
                    TLDCMsgSendNeedCompleteInfoEvent event = new TLDCMsgSendNeedCompleteInfoEvent(
                            currentScore == null ? 0 : currentScore.intValue(),
                            r.getTargetUserHeadImg(), targetUserId);
                    // 关闭弹窗时不做处理
                    new AttractionInterceptDialog().show(activity, event, dialog -> { });
                    return;
                }
                // Runs whenever the result is not an intercepting TLDCAttractionInterceptResult,
                // including when obj has another type.
                next.run(); // no-intercept 放行
            }

            @Override
            public void onFail(String errorMsg, int code, int reqCode) {
                // A failed query shows the error and drops next, so the call stops.
                ToastUtil.show(errorMsg);
            }
        });
    }

    /**
     * 检测用户信息
     * —— 本地检测：对方用户主页预览资料，是否账号非正常状态
     * —— 本地检测：对方用户主页预览资料，是否接受该类型通话
     * —— 本地检测：对方用户主页预览资料，是否通话忙中
     *
     * @param activity 上下文
     * @param userId   用户 id
     */
    private void checkPersonaAndDial(FragmentActivity activity, TLDCPersonaRespond respond, final long userId, final int cType, final String openScene) {

        // 检测对方是否被封禁
        if (respond.getBan() == 1) {
            // Ban 1 and logout 2 show a dialog and return without calling CallManager reset,
            // unlike the three toast branches below.
            new DialogUtil().showForbidView(activity, "对方违反平台相关规定，已被封号。谨防受骗！");
            return;
        }
        //检测对方是否注销账号
        if ( respond.getLogout() == 2) {
            new DialogUtil().showForbidView(activity, "对方已注销账号。");
            return;
        }
        //  1.对方是否接受该类型通话
        if (!isVideoRefused(respond, cType)) {
            // isVideoRefused returns true when the call type is allowed, so the negation means the
            // target refuses it.
            ToastUtil.show("对方暂时不方便接听视频电话");
            CallManager.getInstance().reset();
            return;
        }

        // 特惠视频 gate：对方不允许接收特惠视频时拦截
        if (respond.getV5() == 0 && cType == 5) {
            // getV5 only matters for cType 5; a plain video call ignores it.
            ToastUtil.show("对方暂时不支持特惠视频");
            CallManager.getInstance().reset();
            return;
        }

        //  2.检测对方是否在通话忙中
        if (!isNotBusy(respond)) {
            // isNotBusy treats sta 1 or 3 as busy; any other value, such as 0 or 2, counts as
            // free.
            ToastUtil.show("对方正在手机电话中，请稍后再试");
            CallManager.getInstance().reset();
            return;
        }

        //  用户模型
        UserDataStore currentUser = UserDataStore.INSTANCE;

        // The payer id, not the caller's sex, picks which branch of checks runs below.
        long payUserId = respond.getPayUserId();
        Logger.debug("开始打视频--付费用户ID= "+payUserId+"--当前用户 ID= "+currentUser.getMUserId());

        // 付费用户是自己，先检测金币
        if (currentUser.getMUserId() == respond.getPayUserId()) {
            // The int from the balance callback, either free time or 0, travels through
            // verifyAuthThenIntimacy as videoType up to gotoCall.
            checkUserMoney(activity, respond, cType, openScene, result ->
                    verifyAuthThenIntimacy(respond, activity, userId, cType, openScene, result));
        } else {
            // 非付费用户，检测认证状态
            Logger.info("拨打视频--校验认证状态-非付费--性别= "+currentUser.getMSex()+"--自己="+respond.getJ1()+"--他人= "+respond.getK1());
            // Without the balance step, checkIntimacyForCaller fixes videoType at 0.
            verifyRealPerson(activity, respond, userId, () ->
                    checkIntimacyForCaller(activity, respond, userId, cType, openScene));
        }
    }

    private void verifyAuthThenIntimacy(
            TLDCPersonaRespond respond,
            FragmentActivity activity,
            long userId,
            int cType,
            String openScene,
            int videoType) {
        Logger.info("拨打视频--校验认证状态--性别= "+ UserDataStore.INSTANCE.getMSex()+"--自己="+respond.getJ1()+"--他人= "+respond.getK1());
        // The intimacy step runs only if verifyRealPerson invokes its callback; both of its dialog
        // branches stop the flow.
        verifyRealPerson(activity, respond, userId, () ->
                verifyIntimacyThenLoad(activity, respond, userId, cType, videoType, openScene));
    }

    /**
     * 检测对方手机是否忙中
     *
     * @return 是否可以正常拨打
     */
    private boolean isNotBusy(TLDCPersonaRespond respond) {
        boolean isBusy = false;

        // 忙中，说明手机在讲电话或者网络电话
        if (respond.getSta() == 1 || respond.getSta() == 3) {
            isBusy = true;
        }

        return !isBusy;
    }

    /**
     * 检测对方是否可以进行该类型通话
     * 依据用户主页接口字段 o（用户通讯状态：1#1，第一位 代表voice，第二位代表video)
     *
     * @return true = 可以拨打   false = 对方不接听
     */
    private boolean isVideoRefused(TLDCPersonaRespond respond, int tag) {
        Logger.debug("打视频检测--用户通话状态= " + respond.getO() + "--个人主页信息= " + respond);

        // Expects two parts joined by "#": the first for voice, the second for video.
        String _stuNew = respond.getO();
        if (TextUtils.isEmpty(_stuNew)) {
            // Empty data and any split that does not give exactly two parts count as allowed.
            return true;
        }
        String sta[] = _stuNew.split("#");
        if (sta.length != 2) {
            return true;
        }
        String voiceStatus = tag == 1 ? sta[0] : ""; //语音
        // Tags 2 and 5 read the second part and tag 1 the first; any other tag yields "", which is
        // not "0", so it passes. Example: "1#0" blocks tag 2 but allows tag 1.
        String status = (tag == 2 || tag == 5) ? sta[1] : voiceStatus;
        return !"0".equals(status);
    }

    /**
     * 检测支付主体用户金币
     * —— content  拨打消息，可能是快速聊天语
     *
     * @param result CallbackInt 检测通过时回调
     */
    private void checkUserMoney(Activity activity, TLDCPersonaRespond userInfoSEntity, final int cType, final String content, final CallbackInt result) {
        CommentApi.getUserMoney(null, new ApiCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                super.onSuccess(obj, msg, code, reqCode);

               // The cast result goes straight into the balance check.
               TLDCUserMoney entity = (TLDCUserMoney) obj;

                // 检测金币
                checkBalanceThenCall(activity, userInfoSEntity, entity, cType, content, result);
            }
        });
    }

    /**
     * 检测自己的金币是否够打电话
     *
     * @param result CallbackInt 检测通过时回调
     */
    private void checkBalanceThenCall(Activity activity, TLDCPersonaRespond userInfoSEntity, TLDCUserMoney userMoneyEntity, final int cType, final String content, CallbackInt result) {
        // 自己的金币
        long selfGold = userMoneyEntity.getA();

        //写单例
        AppCache.setMyGold(selfGold);

        // Example: getA 100 and getE 50 store 100 in AppCache but 150 as usable call coins; the
        // 150 is what gets compared with the price.
        selfGold = selfGold + userMoneyEntity.getE();
        //可用金币
        UserDataStore.INSTANCE.setUsefulCallCoins(selfGold);

        // 拨打所需金币
        int needMoney = 0;
        // cType 4, or any code other than 1, 2 and 5, leaves the price at 0.
        if (cType == 2) {
            needMoney = userInfoSEntity.getM(); //对方视频费用
        }
        if (cType == 1) {
            needMoney = userInfoSEntity.getN(); //对方语音费用
        }
        if (cType == 5) {
            needMoney = userInfoSEntity.getV6();
        }

        int freeTime;
        // Free time comes from getQ for cType 4, getR when a content string is present, and getP
        // otherwise.
        if (cType == 4) {
            freeTime = userMoneyEntity.getQ();
        } else if (!TextUtils.isEmpty(content)) {
            freeTime = userMoneyEntity.getR();
        } else {
            freeTime = userMoneyEntity.getP();
        }
        if (freeTime > 0) {
            // Positive free time passes without any balance comparison and becomes the videoType.
            result.onBack(freeTime);
        } else {
            // When getF1 equals the current user's id, the check passes with 0 and the balance is
            // never compared.
            if (userInfoSEntity.getF1() == UserDataStore.INSTANCE.getMUserId()) {
                result.onBack(0);
                // 自己的金币 < 拨打视频/语音所需金币
            } else if (selfGold < needMoney) {
                // Example: price 200, usable 150, getD 100 gives isSend true and the short
                // not-enough-gold text. With getD 300 it is false, and the text about gifted coins
                // is used with title2 appended. Because of operator precedence, title2 is added
                // only in that second case. The recharge dialog ends the flow.
                boolean isSend = userMoneyEntity.getD() < needMoney;
                String title2 = ((cType == 2 || cType == 5) ? "视频" : "语音") + "通话\n充值金币可无限制使用";

                String content3 = isSend ? "您的金币不足哦" : "赠送金币无法使用" + title2;
                RechargeDialogs.showRechargeDialogByAcceptPhone(activity, content3);
            } else {
                result.onBack(0);
            }
        }

    }

    /**
     * 校验真人认证  Callback回调无参
     */
    private void verifyRealPerson(Activity activity, TLDCPersonaRespond userInfoSEntity, long targetUserId, Callback result) {
        // U1 of 1 or 2 shows the self-auth dialog with that value and stops. Its null callback
        // means the call is not resumed after auth.
        if (userInfoSEntity.getU1() == 1 || userInfoSEntity.getU1() == 2) {
            Logger.info("拨打视频--校验女号自己--没有真人认证");
            new RealPersonAuthDialog().showAuthForSelf(activity, userInfoSEntity.getU1(), null);
        } else if (UserDataStore.INSTANCE.getMSex() == 1 && !userInfoSEntity.getK1()) {
            Logger.info("拨打视频--校验男号对方--没有真人认证");
            new RealPersonAuthDialog().showAuthForOther(activity, targetUserId, null);
        } else {
            Logger.info("拨打视频--校验真人认证通过");
            result.callback();
        }
    }
    /**
     * 校验你我亲密度
     */
    private void verifyIntimacyThenLoad(
            FragmentActivity activity,
            TLDCPersonaRespond userInfoSEntity,
            final long userId,
            final int cType,
            final int videoType,
            final String openScene) {
        Logger.info("校验亲密度");
        // The payer path reaches the shared loader with the videoType from the balance step.
        loadIntimacyThenCheck(activity, userInfoSEntity, userId, cType, videoType, openScene);
    }

    /**
     * 检验非付费方亲密度
     */
    private void checkIntimacyForCaller(
            FragmentActivity activity,
            TLDCPersonaRespond userInfoSEntity,
            final long userId,
            final int cType,
            final String openScene) {
        Logger.info("校验亲密度--非付费方");
        // The non-payer path reaches the same loader with videoType 0.
        loadIntimacyThenCheck(activity, userInfoSEntity, userId, cType, 0, openScene);
    }

    /**
     * 请求关系亲密度
     */
    private void loadIntimacyThenCheck(
            FragmentActivity activity,
            TLDCPersonaRespond userInfoSEntity,
            final long userId,
            final int cType,
            final int videoType,
            final String openScene) {
        CommentApi.getIntimacyInfo(userId, null, new ApiCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                super.onSuccess(obj, msg, code, reqCode);

                // The intimacy result is cast without a type check and compared against the
                // threshold.
                TLDCIntimacyInfo entity = (TLDCIntimacyInfo) obj;

                checkIntimacyThenCall(activity, userInfoSEntity, entity, userId, cType, videoType, openScene);
            }
        });
    }

    /**
     * 亲密度达到拨打门槛时继续拨打
     *  @param userMoneyEntity   亲密度信息
     * @param cType
     * @param openScene         拨打消息，可能是快速聊天语
     */
    private void checkIntimacyThenCall(
            FragmentActivity activity,
            TLDCPersonaRespond userInfoSEntity,
            TLDCIntimacyInfo userMoneyEntity,
            final long userId,
            final int cType,
            final int videoType,
            final String openScene) {

        long currentIntimacy = userMoneyEntity.getA(); //当前你与我的亲密度
        long intimacy = userMoneyEntity.getB(); //拨打门槛
        Logger.info("当前亲密度：" + currentIntimacy + " " + intimacy);

        // 当前亲密度小于拨打门槛
        if (currentIntimacy < intimacy) {
            String values = "亲密度达" + intimacy + "解锁语音视频通话功能哦\n，快去和ta聊天或送礼物增加亲密度吧";
            DialogUtil dialogUtil = new DialogUtil();
            dialogUtil.showintimacySoundVideoDialog(activity, values);
            return;
        }
        gotoCall(activity, userInfoSEntity, userId, cType, videoType, openScene);
    }

    /**
     * 允许拨打电话，跳转至拨打页面
     *
     * @param cType
     * @param openScene         拨打消息，可能是快速聊天语
     */
    private void gotoCall(FragmentActivity activity, TLDCPersonaRespond userInfoSEntity, final long userId, final int cType, final int videoType, final String openScene) {
        // Uses the same price mapping as checkBalanceThenCall: getM for 2, getN for 1, getV6 for
        // 5, and 0 for others.
        int callMoney = cType == 2 ? userInfoSEntity.getM() : 0;
        if (cType == 1) {
            callMoney = userInfoSEntity.getN();
        }
        if (cType == 5) {
            callMoney = userInfoSEntity.getV6();
        }
        // Dialing one's own id ends here silently, after every check and request has already run.
        if (userId == UserDataStore.INSTANCE.getMUserId()) {
            return;
        }
        // Runs right before navigation, only once every check has passed.
        CallPageHelper.prepareCall(activity);

        EtcNavigator.INSTANCE.gotoCallActivity(activity,
                userInfoSEntity.getL(),
                userInfoSEntity.getA(),
                userId,
                cType,
                callMoney,
                userInfoSEntity.getB(),
                "",
                videoType,
                openScene);
    }

}
