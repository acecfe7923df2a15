package app.live.utils;

import android.app.Activity;
import android.app.AlertDialog;

import app.common.AppContext;
import app.common.AppUtils;

/**
 * Offers a recharge when the user's gold is short: the dialog's "去充值" opens the recharge page
 * (RechargeActivity).
 */
public class RechargeDialogs {

    /** The recharge offer on the top activity, with the plain "not enough gold" text. */
    public static AlertDialog showRechargeDialog() {
        return showRechargeDialogByAcceptPhone(AppContext.getTopActivity(), "您的金币不足哦");
    }

    /** The recharge offer with the given text (for example why a call cannot be made). */
    public static AlertDialog showRechargeDialogByAcceptPhone(Activity activity, String content) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("金币不足")
                .setMessage(content)
                .setNegativeButton("取消", (d, which) -> d.dismiss())
                .setPositiveButton("去充值", (d, which) -> {
                    d.dismiss();
                    AppUtils.startActivityByName(activity, null, "RechargeActivity");
                })
                .create();
        dialog.show();
        return dialog;
    }
}
