package app.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import chat.ChatHelper
import java.text.SimpleDateFormat
import java.util.Date
import zyxd.ycm.live.data.UserDataStore

/**
 * The app's shared helpers. Members come from their callers.
 */
object AppUtils {
    /** millis (epoch time) written in the given format. */
    @JvmStatic
    fun formatTime(millis: Long, format: SimpleDateFormat): String = format.format(Date(millis))

    /** True unless a click was let through less than min ms ago (ClickThrottle's shared window). */
    @JvmStatic
    fun isClickAllowed(min: Long): Boolean = !ClickThrottle.isRapidClick(min)

    /** Disables the view for millis ms, so a burst of taps gives one action. */
    @JvmStatic
    fun disableClickFor(view: View?, millis: Long) {
        view ?: return
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, millis)
    }

    private var lastCodeRequest = 0L
    private var lastLogin = 0L

    /** True when no SMS code was asked for in the last min ms; a true answer starts a new window. */
    @JvmStatic
    fun isSendCodeAllowed(min: Long): Boolean {
        val now = System.currentTimeMillis()
        if (lastCodeRequest != 0L && now - lastCodeRequest < min) return false
        lastCodeRequest = now
        return true
    }

    /** True when no login was sent in the last min ms; a true answer starts a new window. */
    @JvmStatic
    fun isLoginAllowed(min: Long): Boolean {
        val now = System.currentTimeMillis()
        if (lastLogin != 0L && now - lastLogin < min) return false
        lastLogin = now
        return true
    }

    /** Opens page cls from activity; finish closes activity. */
    @JvmStatic
    fun openActivity(activity: Activity?, cls: Class<*>, finish: Boolean) {
        activity ?: return
        activity.startActivity(Intent(activity, cls))
        if (finish) activity.finish()
    }

    /** Opens page cls from activity, as the only page left when finish is true. */
    @JvmStatic
    fun navigateTo(activity: Activity?, cls: Class<*>, finish: Boolean) {
        activity ?: return
        val intent = Intent(activity, cls)
        if (finish) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        if (finish) activity.finish()
    }

    /** The app's name as the launcher shows it. */
    @JvmStatic
    fun getAppName(): String = DeviceUtils.getAppLabel(AppContext.getContext())

    @JvmStatic
    fun dismissLoading() {
        ChatHelper.getInstance().hideLoading()
    }

    @JvmStatic
    fun isActivityValid(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    /** The text view's text, "" when none. */
    @JvmStatic
    fun getText(view: TextView?): String = view?.text?.toString() ?: ""

    /** Drops what the last session kept in memory; the saved login itself stays for the next start. */
    @JvmStatic
    fun releaseSession() {
        session.SessionData.reset()
        ChatHelper.getInstance().hideLoading()
    }

    /** After a login: the session is the app's state from now on. */
    @JvmStatic
    fun refreshAfterLogin() {
        UserSettings.loginState = true
        UserSettings.mUserId = UserDataStore.mUserId
    }

    /** Which server the app talks to: 0 the default, 1 the one a login response named. */
    @JvmStatic
    fun setServerMode(mode: Int) {
        AppConfig.keyServerType = mode
    }

    /** Makes url (a login response's serverAPI) the server the app talks to. */
    @JvmStatic
    fun setServerApi(context: Context?, url: String?) {
        if (url.isNullOrEmpty()) return
        AppState.doMain = url
        AppConfig2.requestDomain = url
    }

    @JvmStatic
    fun setUserId(context: Context?, userId: Long) {
        UserDataStore.mUserId = userId
    }

    @JvmStatic
    fun setUserToken(context: Context?, token: String) {
        UserDataStore.mToken = token
    }

    /** The session's state: -1 logged out. */
    @JvmStatic
    fun setLoginStatus(status: Int) {
        UserDataStore.loginstate = status
    }

    /** Forgets the signed-in user's profile kept on the device. */
    @JvmStatic
    fun clearUserCache() {
        UserDataStore.mNick = ""
        UserDataStore.mAvatar = ""
        UserDataStore.mAvatarReview = ""
        UserDataStore.mSig = ""
    }

    /** Forgets how and as whom the last login was made. */
    @JvmStatic
    fun clearLoginCache() {
        UserDataStore.loginVerifyState = -1
        UserDataStore.authTag = 0
        UserDataStore.customerId = 0L
        UserDataStore.customerName = ""
        UserDataStore.customerIcon = ""
    }

    /** Forgets the configuration the server gave the signed-in user. */
    @JvmStatic
    fun clearConfigCache() {
        AppConfig2.registerState = -1
        AppConfig2.appInitData = ""
        AppConfig2.taskInitConfig = ""
    }

    /** The file-store bucket the app uploads to (the login's file host). */
    @JvmStatic
    fun getOssBucket(): String = UserDataStore.mOssPath
}
