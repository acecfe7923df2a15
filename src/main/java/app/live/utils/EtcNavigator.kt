package app.live.utils

import android.app.Activity
import android.content.Intent
import zyxd.ycm.live.web.MyWebPageTwo

/**
 * Opens the app's secondary pages.
 */
object EtcNavigator {
    /** The agreement pages: 1 the privacy policy, 2 the user agreement. */
    @JvmStatic
    fun gotoWebAgentActivity(activity: Activity?, type: Int) {
        activity ?: return
        activity.startActivity(Intent(activity, MyWebPageTwo::class.java).putExtra("myWebType", type))
    }
}
