package app.live.utils

import android.app.Activity
import android.content.Intent

/**
 * Opens the app's other pages by their class names.
 */
object EtcNavigator {
    private const val UI = "zyxd.ycm.live.ui.activity."

    /**
     * The allowance (津贴) page; fromPayDialog says whether the recharge dialog itself (not its
     * retain dialog) opened it.
     */
    @JvmStatic
    @JvmOverloads
    fun gotoEtcActivity(activity: Activity?, fromPayDialog: Boolean = true) {
        activity ?: return
        val intent = Intent().setClassName(activity, UI + "EtcActivity")
        intent.putExtra("fromPayDialog", fromPayDialog)
        activity.startActivity(intent)
    }
}
