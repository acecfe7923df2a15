package app.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.route.AppRouter

/**
 * Asks for the overlay (floating window) permission; and what the open profile page shows: its
 * user's avatar and id, for the pages opened from it (the photo viewer's share actions act on that
 * user).
 */
object ActivityChecker {
    @JvmField
    var currentAvatar: String? = null

    @JvmField
    var currentUserId: Long = 0L

    /** The share action type that stands for the user's own page; 0 for none. */
    @JvmField
    var targetType: Int = 0

    /** Goes on from activity to the page of route type for the user userId. */
    @JvmStatic
    fun checkActivity(activity: Activity?, userId: Long, type: Int) {
        if (AppUtils.isActivityInvalid(activity)) return
        AppRouter.dispatchAction(type, null, userId.toString())
    }

    /** The system's overlay-permission page for this app, unless granted. */
    @JvmStatic
    fun requestFloatPermission(activity: Activity?) {
        activity ?: return
        if (Settings.canDrawOverlays(activity)) return
        activity.startActivityForResult(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)), 122
        )
    }
}
