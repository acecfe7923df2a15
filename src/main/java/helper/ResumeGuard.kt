package helper

import android.app.Activity
import app.common.CallLimiter

/** On the main screen's resume: the app's one-second tick is kept going (restarted when it has stopped). */
object ResumeGuard {
    @JvmStatic
    fun check(activity: Activity) {
        CallLimiter.refreshIfStale()
    }
}
