package app.live.utils;

import android.app.Activity;

import app.common.ToastUtil;
import app.route.AppRouter;
import zyxd.ycm.live.data.UserDataStore;

/** Tips about paying for calls, and the way to recharge. */
public class RechargeDialogs {

    /** Offers a recharge: the recharge page (route 9). */
    public static void showRechargeDialog() {
        AppRouter.dispatchAction(9, null, null, 0, "", "", 0L, false, null);
    }

    /**
     * On another user's profile: a male viewer whose call credit (callGiveGold) covers the video
     * call price hears that the call is free.
     */
    public static void showVideoTips(Activity activity, int callGiveGold, int price) {
        if (activity == null || activity.isFinishing()) return;
        if (UserDataStore.INSTANCE.getMSex() == 1 && price > 0 && callGiveGold >= price) {
            ToastUtil.show("你有一次免费视频通话机会");
        }
    }
}
