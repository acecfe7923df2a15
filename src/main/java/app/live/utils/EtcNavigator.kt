package app.live.utils

import android.app.Activity
import android.content.Intent

/**
 * Opens the app's other pages by their class names.
 */
object EtcNavigator {
    private const val UI = "zyxd.ycm.live.ui.activity."

    /** A post's detail page, its comment input closed. */
    fun gotoDynamicDetailAt(activity: Activity?, dynamicId: String?, dynamicUserId: Long) {
        activity ?: return
        val intent = Intent().setClassName(activity, UI + "DynamicDetailActivityNew")
        intent.putExtra("dynamicId", dynamicId)
        intent.putExtra("dynamicUserId", dynamicUserId)
        intent.putExtra("key_dynamic_show_input", false)
        activity.startActivity(intent)
    }

    /** A user's profile page. */
    fun gotoUserInfoActivity(activity: Activity?, userId: Long) {
        activity ?: return
        val intent = Intent().setClassName(activity, UI + "PersonaHomeActivity")
        intent.putExtra("userId", userId)
        activity.startActivity(intent)
    }
}
