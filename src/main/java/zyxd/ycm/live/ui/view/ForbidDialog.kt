package zyxd.ycm.live.ui.view

import android.app.Activity
import android.app.AlertDialog
import app.live.utils.ActivityUtils
import com.jaltavel.baselibrary.callback.CallbackInt

/**
 * Tells the user an action is refused by the server's rules: type 1 (code 9) the account may not
 * do it now, type 2 (code 10) the device may not; the user can reach customer service from it.
 */
class ForbidDialog {
    fun show(activity: Activity?, type: Int, callback: CallbackInt?) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val message = if (type == 1) "您的账号暂时无法进行此操作" else "您的设备暂时无法进行此操作"
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton("知道了") { _, _ -> callback?.onBack(0) }
            .setNegativeButton("联系客服") { _, _ ->
                ActivityUtils.startCustomerWeb(activity)
                callback?.onBack(1)
            }
            .show()
    }
}
