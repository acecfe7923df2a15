package app.common

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The app's shared helpers. Members come from their callers.
 */
object AppUtils {
    /** millis (epoch time) written in the given format. */
    @JvmStatic
    fun formatTime(millis: Long, format: SimpleDateFormat): String = format.format(Date(millis))

    /**
     * Starts the page whose class is called simpleName among the activities this app declares,
     * with intent's extras; returns false (and starts nothing) when the app has no such page.
     */
    @JvmStatic
    fun startActivityByName(activity: Activity?, intent: Intent?, simpleName: String): Boolean {
        if (activity == null || activity.isFinishing) return false
        val declared = runCatching {
            activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_ACTIVITIES).activities
        }.getOrNull().orEmpty()
        val page = declared.firstOrNull { it.name.substringAfterLast('.') == simpleName }
        if (page == null) {
            Logger.log("页面不在本应用中：$simpleName")
            return false
        }
        activity.startActivity(Intent(intent ?: Intent()).setClassName(activity, page.name))
        return true
    }
}
