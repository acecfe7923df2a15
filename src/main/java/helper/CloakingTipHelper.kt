package helper

import android.app.Activity
import android.app.AlertDialog

/**
 * Reminds the user that they are hidden (cloaked) when they send a message: tip is the text.
 */
class CloakingTipHelper {
    fun show(activity: Activity?, tip: String?) {
        if (activity == null || activity.isFinishing || tip.isNullOrEmpty()) return
        AlertDialog.Builder(activity)
            .setTitle("隐身提示")
            .setMessage(tip)
            .setPositiveButton("知道了") { d, _ -> d.dismiss() }
            .show()
    }
}
