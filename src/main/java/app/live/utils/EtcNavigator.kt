package app.live.utils

import android.app.Activity
import android.content.Intent
import zyxd.ycm.live.ui.activity.EditMyInfoActivity
import zyxd.ycm.live.ui.activity.PersonaHomeActivity

/** Opens the profile pages. */
object EtcNavigator {
    /** Another user's profile page, for userId (the extra userId, as the router passes it). */
    fun gotoUserInfoActivity(activity: Activity?, userId: Long) {
        activity ?: return
        activity.startActivity(Intent(activity, PersonaHomeActivity::class.java).putExtra("userId", userId))
    }

    /** The page where the user edits their own profile; finish closes the calling page. */
    fun gotoEditActivity(activity: Activity?, finish: Boolean) {
        activity ?: return
        activity.startActivity(Intent(activity, EditMyInfoActivity::class.java))
        if (finish) activity.finish()
    }
}
