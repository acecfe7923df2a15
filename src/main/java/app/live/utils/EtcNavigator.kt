package app.live.utils

import zyxd.ycm.live.web.MyWebPageTwo
import android.app.Activity
import android.content.Intent
import app.common.AppConfig
import app.common.AppUtils
import zyxd.ycm.live.ui.activity.EditHelloHiActivity
import zyxd.ycm.live.ui.activity.EditMyInfoActivity

/**
 * Opens the app's secondary pages (those not in this build by their class name, with the extras
 * they read).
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

    /**
     * The call page (ActivityCall) for a call to userId (sex their sex): cType 1 voice, 2 video,
     * 5 discounted video; callMoney is the gold per minute, videoType the free minutes (0 none).
     */
    @JvmStatic
    fun gotoCallActivity(
        activity: Activity, avatar: String?, nickname: String?, userId: Long, cType: Int, callMoney: Int,
        sex: Int, source: String?, videoType: Int, openScene: String?,
    ) {
        val intent = Intent()
            .putExtra("avatar", avatar)
            .putExtra("nickname", nickname)
            .putExtra("userId", userId)
            .putExtra("cType", cType)
            .putExtra("callMoney", callMoney)
            .putExtra("sex", sex)
            .putExtra("source", source)
            .putExtra("videoType", videoType)
            .putExtra("openScene", openScene)
        AppUtils.startActivityByName(activity, intent, "ActivityCall")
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

    /** The page to set the remark (the name the user gives them) of userId, now named name. */
    @JvmStatic
    fun gotoRemarkActivity(activity: Activity?, userId: String?, name: String?, remark: String?, type: String?) {
        val intent = Intent().putExtra("userId", userId).putExtra("name", name)
            .putExtra("remark", remark).putExtra("type", type)
        AppUtils.startActivityByName(activity, intent, "RemarkActivity")
    }

    /** The report page (AppConfig.reportUrl) about userId, report kind type. */
    @JvmStatic
    fun gotoReportWebView(activity: Activity?, userId: String?, title: String?, type: Int) {
        val url = AppConfig.reportUrl + (if (AppConfig.reportUrl.contains("?")) "&" else "?") +
            "userId=" + (userId ?: "") + "&type=" + type
        AppUtils.openWebPage(activity, url, title, false, false)
    }

    /** The greetings page (EditHelloActivity). */
    @JvmStatic
    fun gotoEditHelloAt(activity: Activity?) {
        AppUtils.startActivityByName(activity, null, "EditHelloActivity")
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
