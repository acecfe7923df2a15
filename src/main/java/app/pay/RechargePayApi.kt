package app.pay

import android.app.Activity
import app.ui.PayHelper
import com.jaltavel.baselibrary.bean.TrackPurchase

/**
 * Pays for the recharge goods a server answer names (answer code 106) by WeChat Pay (pay type 11),
 * as the recharge dialogs do, without a dialog first (autoPay, the only way the app asks for it).
 * Without an activity there is nothing to pay from.
 */
class RechargePayApi(private val activity: Activity?) {
    fun pay(rechargeId: Long, autoPay: Boolean = false) {
        val act = activity ?: return
        PayHelper.pay(act, rechargeId.toInt(), 11, TrackPurchase("金币", null, rechargeId.toString(), 1), null)
    }
}
