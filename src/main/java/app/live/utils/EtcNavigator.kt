package app.live.utils

import android.app.Activity
import android.content.Intent

/**
 * Opens the app's secondary pages.
 */
object EtcNavigator {
    /** A post's detail page, its comment input closed. */
    fun gotoDynamicDetailAt(activity: Activity?, dynamicId: String?, dynamicUserId: Long) {
        activity ?: return
        val intent = Intent().setClassName(activity, "zyxd.ycm.live.ui.activity.DynamicDetailActivityNew")
        intent.putExtra("dynamicId", dynamicId)
        intent.putExtra("dynamicUserId", dynamicUserId)
        intent.putExtra("key_dynamic_show_input", false)
        activity.startActivity(intent)
    }

    /** A user's profile page. */
    fun gotoUserInfoActivity(activity: Activity?, userId: Long) {
        activity ?: return
        val intent = Intent().setClassName(activity, "zyxd.ycm.live.ui.activity.PersonaHomeActivity")
        intent.putExtra("userId", userId)
        activity.startActivity(intent)
    }
}
