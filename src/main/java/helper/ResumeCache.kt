package helper

import android.app.Activity
import app.common.UserSettings

/** On a page's resume: the page the app shows in front is remembered. */
object ResumeCache {
    @JvmStatic
    fun update(activity: Activity) {
        UserSettings.appOnFrontPage = activity.javaClass.simpleName
    }
}
