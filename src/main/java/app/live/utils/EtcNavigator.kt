package app.live.utils

import android.app.Activity
import android.content.Intent
import zyxd.ycm.live.ui.activity.EditHelloHiActivity

/**
 * Opens the app's secondary pages.
 */
object EtcNavigator {
    /**
     * The text-greeting page; with isHand it lists the usable greetings to choose the pat-pat
     * greeting from.
     */
    @JvmStatic
    fun gotoEditHelloHiAt(activity: Activity?, isHand: Boolean) {
        activity ?: return
        activity.startActivity(Intent(activity, EditHelloHiActivity::class.java).putExtra("isHand", isHand))
    }
}
