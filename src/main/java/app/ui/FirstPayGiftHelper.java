/*
 * Decides which recharge gift dialog to show, and offers small helpers for goods lists.
 * checkFirstPayGift asks the server through CommentApi, and every callback path ends in
 * showGiftByStatus, which passes a 0/1 flag to showGiftDialog: 1 opens FirstRechargeDialog, and
 * anything else opens RechargeGiftDialog. A failed request, a null result or a false
 * getHasFirstPay all give 0. getGoodsAt, findDefaultSelectedIndex and buildGoodsLabel share no
 * state with that flow; they read a goods list or format a reward label.
 */
package app.ui;

import app.common.Logger;

import android.app.Activity;

import api.ApiCallback;
import api.CommentApi;

import com.jaltavel.baselibrary.bean.TLDCFirstPayGiftCheckRes;
import com.jaltavel.baselibrary.bean.TLDCGoodsInfo;
import com.jaltavel.baselibrary.bean.TLDCRechargeInfo;

import java.util.List;

import zyxd.ycm.live.ui.view.FirstRechargeDialog;
import zyxd.ycm.live.ui.view.RechargeGiftDialog;
import app.live.utils.ActivityUtils;

/**
 * 首次充值
 */
public class FirstPayGiftHelper {
    /**
     * 展示首次充值大礼包，或者普通充值大礼包
     */
    static void showGiftByStatus(Activity activity, int isFirstPay) {
        showGiftDialog(activity, isFirstPay);
    }

    /**
     * 获取商品对象
     */
    public static TLDCGoodsInfo getGoodsAt(TLDCRechargeInfo tldcRechargeInfo, int itemPos) {
        // Returns null instead of throwing when the info is null, its list is null or empty, or
        // itemPos is at or past the end; for example, a 3-item list with itemPos 3 gives null.
        if (tldcRechargeInfo != null) {
            List<TLDCGoodsInfo> list = tldcRechargeInfo.getA();
            if (list != null && list.size() > 0) {
                if (itemPos < list.size()) {
                    return list.get(itemPos);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 获取默认选中的值
     */
    public static int findDefaultSelectedIndex(List<TLDCGoodsInfo> list) {
        Logger.debug("遍历获取默认选中值--开始list= " + list);
        // Picks the first element whose getI() is 1 and skips null entries, so [getI 0, null, getI
        // 1, getI 1] gives 2. A null list, an empty list or no match gives -1, so callers must
        // check before indexing.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TLDCGoodsInfo m = list.get(i);
                if (m != null && m.getI() == 1) {
                    Logger.debug("遍历获取默认选中值--得到值pos= " + i);
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 构建商品描述文本
     */
    public static String buildGoodsLabel(String giftType, String number) {
        // ActivityUtils.toInt turns giftType into a code. Codes 2, 4, 7 and 10 share the diamond
        // label, and any code not listed, such as 1 or 3, falls to the gold-coin default. For
        // example, giftType "6" with number "30" gives "VIPx30天".
        switch (ActivityUtils.toInt(giftType)) {
            case 2:
            case 4:
            case 7:
            case 10:
                return "钻石x" + number;
            case 5:
                return "视频体验\n金币x" + number;
            case 6:
                return "VIPx" + number + "天";
            case 8:
                return "抽奖x" + number + "次";
            case 9:
                return "SVIPx" + number + "天";
            case 11:
                return "提现津贴x" + number + "分";
            default:
                return "金币x" + number;
        }
    }

    /**
     * 获取首冲大礼包状态
     */
    public static void checkFirstPayGift(Activity activity) {
        // No request is sent when ActivityUtils reports the activity isn't running, so no dialog
        // is shown in that case.
        if (!ActivityUtils.isActivityRunning(activity)) {
            return;
        }

        CommentApi.checkFirstPayGift(new ApiCallback() {
            @Override
            public void onFail(String msg, int errorCode, int other) {
                super.onFail(msg, errorCode, other);
                Logger.info("首充大礼包状态获取失败--" + errorCode + msg);
                showGiftByStatus(activity, 0);
            }

            @Override
            public void onSuccess(Object bean, String msg, int code, int other) {
                super.onSuccess(bean, msg, code, other);
                Logger.info("首充大礼包状态获取成功--" + msg);
                // A missing result counts as no first-pay gift. Otherwise the bean is cast to
                // TLDCFirstPayGiftCheckRes, so the API must deliver that type here.
                if (bean == null) {
                    showGiftByStatus(activity, 0);
                    return;
                }
                TLDCFirstPayGiftCheckRes m = (TLDCFirstPayGiftCheckRes) bean;
                if (m.getHasFirstPay()) {
                    showGiftByStatus(activity, 1);
                } else {
                    showGiftByStatus(activity, 0);
                }
            }
        });
    }

    /**
     * 展示大礼包弹框
     */
    private static void showGiftDialog(Activity activity, int isFirstPay) {
        if (isFirstPay == 1) {
            Logger.info("首充大礼包状态--有首充--" + isFirstPay);
            FirstRechargeDialog m = new FirstRechargeDialog();
            m.show(activity);
        } else {
            Logger.info("首充大礼包状态--无首充--" + isFirstPay);
            RechargeGiftDialog m = new RechargeGiftDialog();
            m.show(activity);
        }
    }
}
