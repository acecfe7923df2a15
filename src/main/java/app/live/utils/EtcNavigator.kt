package app.live.utils

import android.app.Activity
import android.content.Intent
import app.common.AppUtils

/**
 * Opens the app's other pages, by the page's class name, with the extras they read.
 */
object EtcNavigator {

    /**
     * The call page (ActivityCall) for a call to userId: cType 1 voice, 2 video, 5 discounted
     * video; callMoney is the gold per minute, videoType the free minutes (0 none).
     */
    @JvmStatic
    fun gotoCallActivity(
        activity: Activity, avatar: String?, nickname: String?, userId: Long, cType: Int, callMoney: Int,
        age: String?, source: String?, videoType: Int, openScene: String?,
    ) {
        val intent = Intent()
            .putExtra("avatar", avatar)
            .putExtra("nickname", nickname)
            .putExtra("userId", userId)
            .putExtra("cType", cType)
            .putExtra("callMoney", callMoney)
            .putExtra("age", age)
            .putExtra("source", source)
            .putExtra("videoType", videoType)
            .putExtra("openScene", openScene)
        AppUtils.startActivityByName(activity, intent, "ActivityCall")
    }
}
