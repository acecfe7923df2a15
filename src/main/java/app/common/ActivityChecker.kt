package app.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Asks for the overlay (floating window) permission: the system's settings page for this app, unless granted. */
object ActivityChecker {
    @JvmStatic
    fun requestFloatPermission(activity: Activity?) {
        activity ?: return
        if (Settings.canDrawOverlays(activity)) return
        activity.startActivityForResult(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)), 122
        )
    }
}
