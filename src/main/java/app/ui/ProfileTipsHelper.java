package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.jaltavel.baselibrary.bean.TLDCGuardInfo;
import com.jaltavel.baselibrary.bean.TLDCPersonaRespond;
import com.jaltavel.baselibrary.bean.TLDCSendGift;
import com.jaltavel.baselibrary.bean.TrackPurchase;
import com.jaltavel.baselibrary.callback.CallBackObj;
import com.jaltavel.baselibrary.callback.CallbackInt;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.HashSet;
import java.util.Set;

import api.ApiCallback;
import api.CommentApi;
import app.common.AppConfig2;
import app.common.AppUtils;
import app.common.ToastUtil;
import zyxd.ycm.live.data.UserDataStore;

/** Tips shown over another user's profile page: once per user while the app runs. */
public class ProfileTipsHelper {
    private static final Set<Integer> shown = new HashSet<>();

    /** Says how many guard the user, the first time their page opens. */
    public void showTips(Activity activity, TLDCPersonaRespond info, int userId) {
        if (activity == null || info == null || userId == UserDataStore.INSTANCE.getMUserId()) return;
        if (info.getGuardNum() > 0 && shown.add(userId)) {
            ToastUtil.show("TA已被" + info.getGuardNum() + "人守护");
        }
    }

    /**
     * Whether giftId may be sent to a guarded user without asking first: true when the stored list
     * (AppConfig2.showGuardSureDialog, ids split by commas) names it.
     */
    public boolean isGuardAvailable(int giftId) {
        String ids = AppConfig2.INSTANCE.getShowGuardSureDialog();
        if (TextUtils.isEmpty(ids) || giftId == 0) return false;
        for (String id : ids.split(",")) {
            if (AppUtils.toIntSafe(id) == giftId) return true;
        }
        return false;
    }

    /** Shows how long the user has guarded the chat peer (sex 1 a man, else a woman) with gift giftId. */
    public void showGuardRenew(Activity activity, TLDCGuardInfo guardInfo, int giftId, int sex) {
        if (activity == null || activity.isFinishing() || guardInfo == null) return;
        String who = sex == 1 ? "他" : "她";
        String text = guardInfo.getB() ? "你已守护" + who + guardInfo.getA() + "天" : "你对" + who + "的守护已结束";
        new AlertDialog.Builder(activity).setTitle("守护").setMessage(text).setPositiveButton("知道了", null).show();
    }

    /**
     * Offers gift giftId for the sender of message: rechargePay 1 pays price yuan (goods goodsId,
     * by WeChat Pay), any other pays gold coins from the balance (sent as the gift). Once paid the
     * callback gets the message.
     */
    public void showGiftPayment(Activity activity, int giftId, int sex, String gold, String price, String days,
                                int goodsId, int rechargePay, V2TIMMessage message, CallBackObj callback) {
        if (activity == null || activity.isFinishing()) return;
        String who = sex == 1 ? "他" : "她";
        String text = rechargePay == 1 ? "支付" + price + "元守护" + who + days + "天" : "花费" + gold + "金币守护" + who + days + "天";
        new AlertDialog.Builder(activity).setTitle("守护").setMessage(text).setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> {
                    if (rechargePay == 1) {
                        PayHelper.pay(activity, goodsId, 11, new TrackPurchase("守护", "守护" + days + "天", String.valueOf(goodsId), 1), result -> {
                            if (result == 1) callback.onBack(message);
                        });
                        return;
                    }
                    long target = AppUtils.parseUserId(message.getUserID());
                    TLDCSendGift gift = new TLDCSendGift(UserDataStore.INSTANCE.getMUserId(), target, giftId, 1, AppUtils.toLongSafe(gold));
                    CommentApi.sendGift(gift, activity, 0, new ApiCallback() {
                        @Override
                        public void onSuccess(Object data, String msg, int code, int flag) {
                            super.onSuccess(data, msg, code, flag);
                            if (code == 0) callback.onBack(message); else ToastUtil.show(msg);
                        }

                        @Override
                        public void onFail(String msg, int code, int flag) {
                            super.onFail(msg, code, flag);
                            ToastUtil.show(msg);
                        }
                    });
                }).show();
    }

    /** Asks whether to spend gold coins (for purchase kind type): yes answers 1, no 0. */
    public void showPurchaseTips(Activity activity, int gold, int type, CallbackInt callback) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity).setMessage("确定花费" + gold + "金币购买吗？")
                .setNegativeButton("取消", (d, w) -> callback.onBack(0))
                .setPositiveButton("确定", (d, w) -> callback.onBack(1)).show();
    }
}
