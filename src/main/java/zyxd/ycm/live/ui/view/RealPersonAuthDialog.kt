package zyxd.ycm.live.ui.view

import android.app.Activity
import android.app.AlertDialog
import com.jaltavel.baselibrary.callback.CallbackInt

/**
 * Asks for real-person verification before a call: of the user (state 1 not verified, 2 under
 * review) or of the other user.
 */
class RealPersonAuthDialog {

    /** The user must verify themself first; callback hears 1 when they choose to. */
    fun showAuthForSelf(activity: Activity, state: Int, callback: CallbackInt?): AlertDialog? {
        val message = if (state == 2) "你的真人认证正在审核中，审核通过后即可视频通话" else "完成真人认证后才能视频通话哦"
        return show(activity, message, callback)
    }

    /** The other user has not verified; callback hears 1 when the user chooses to go on. */
    fun showAuthForOther(activity: Activity, targetUserId: Long, callback: CallbackInt?): AlertDialog? =
        show(activity, "对方还未完成真人认证，暂时无法视频通话", callback)

    private fun show(activity: Activity, message: String, callback: CallbackInt?): AlertDialog? {
        if (activity.isFinishing) return null
        val dialog = AlertDialog.Builder(activity)
            .setTitle("真人认证")
            .setMessage(message)
            .setPositiveButton("知道了") { d, _ ->
                d.dismiss()
                callback?.onBack(1)
            }
            .create()
        dialog.show()
        return dialog
    }
}
