package cryptolalia

import android.app.Activity
import android.app.AlertDialog
import app.common.AppUtils

/**
 * A secret paper's star could not be bought (the coins do not reach): a tap on the buy star goes
 * straight to the recharge page, otherwise the user is asked whether to recharge.
 */
class CryptolaliaBuyHelper(private val activity: Activity) {
    private var dialog: AlertDialog? = null

    fun onBuyStarClick(isClick: Boolean) {
        if (isClick) {
            openRecharge()
            return
        }
        if (activity.isFinishing || dialog?.isShowing == true) return
        dialog = AlertDialog.Builder(activity)
            .setMessage("金币不足，充值后即可点亮星星")
            .setNegativeButton("取消", null)
            .setPositiveButton("去充值") { _, _ -> openRecharge() }
            .show()
    }

    fun release() {
        dialog?.dismiss()
        dialog = null
    }

    private fun openRecharge() {
        AppUtils.startActivityByName(activity, null, "RechargeActivity")
    }
}
