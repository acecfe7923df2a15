package app.live.utils

import zyxd.ycm.live.web.MyWebPageTwo
import android.app.Activity
import android.content.Intent
import zyxd.ycm.live.ui.activity.EditHelloHiActivity
import zyxd.ycm.live.ui.activity.EditMyInfoActivity

/**
 * Opens the app's secondary pages.
 */
object EtcNavigator {
    /**
     * The text-greeting page; with isHand it lists the usable greetings to choose the pat-pat
     * greeting from.
     */
    @JvmStatic
    fun gotoEditHelloHiAt(activity: Activity?, isHand: Boolean) {
        activity ?: return
        activity.startActivity(Intent(activity, EditHelloHiActivity::class.java).putExtra("isHand", isHand))
    }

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

    /** The agreement pages: 1 the privacy policy, 2 the user agreement. */
    @JvmStatic
    fun gotoWebAgentActivity(activity: Activity?, type: Int) {
        activity ?: return
        activity.startActivity(Intent(activity, MyWebPageTwo::class.java).putExtra("myWebType", type))
    }

    /**
     * The allowance (津贴) page, which the first commit holds no source for, opened by its class
     * name; fromPayDialog says whether the recharge dialog itself (not its retain dialog) opened it.
     */
    @JvmStatic
    @JvmOverloads
    fun gotoEtcActivity(activity: Activity?, fromPayDialog: Boolean = true) {
        activity ?: return
        val intent = Intent().setClassName(activity, "zyxd.ycm.live.ui.activity.EtcActivity")
        intent.putExtra("fromPayDialog", fromPayDialog)
        activity.startActivity(intent)
    }

    /** The page where the user edits their own profile; finish closes the calling page. */
    fun gotoEditActivity(activity: Activity?, finish: Boolean) {
        activity ?: return
        activity.startActivity(Intent(activity, EditMyInfoActivity::class.java))
        if (finish) activity.finish()
    }
}
