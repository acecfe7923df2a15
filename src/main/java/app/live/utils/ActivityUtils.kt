package app.live.utils

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.widget.EditText
import app.common.AnalyticsTracker
import app.common.AppConfig
import app.common.ToastUtil
import app.ui.VerifyNavigator
import com.jaltavel.baselibrary.callback.CallbackInt
import com.luck.picture.lib.entity.LocalMedia
import zyxd.ycm.live.App
import zyxd.ycm.live.data.UserDataStore
import zyxd.ycm.live.ui.activity.LoginActivityNew
import zyxd.ycm.live.ui.activity.RealNameVerifyActivity
import zyxd.ycm.live.ui.activity.RegisterPageStyle2
import zyxd.ycm.live.ui.main.MainActivity
import zyxd.ycm.live.web.MyWebPageTwo
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.TextUtils
import zyxd.ycm.live.web.MyWebPageTransparent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.AppContext
import app.common.Logger
import callback.BackViewListener
import ui.BackViewType
import zyxd.ycm.live.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Helpers for screens.
 */
object ActivityUtils {
    /**
     * The page's top bar: title in topViewTitle, the back icon (backIcon, 0 keeps the layout's) in
     * topViewBackImg, and a tap on topViewBack goes to listener, or closes the page when there is
     * none. showRight is false on every page that calls this.
     */
    @JvmStatic
    fun initBackView(activity: Activity?, title: String?, backIcon: Int, showRight: Boolean, listener: BackViewListener?) {
        activity ?: return
        activity.findViewById<TextView>(R.id.topViewTitle)?.text = title
        if (backIcon != 0) activity.findViewById<ImageView>(R.id.topViewBackImg)?.setImageResource(backIcon)
        activity.findViewById<View>(R.id.topViewBack)?.setOnClickListener {
            if (listener != null) listener.onBack(BackViewType.TOP_VIEW_BACK) else activity.finish()
        }
    }

    /** The longest side, in pixels, that compressImage keeps. */
    private const val MAX_SIDE = 1280

    /** Told the compressed file, or null when the image could not be read or written. */
    fun interface CompressCallback {
        fun onCompressed(file: File?)
    }

    /**
     * Shrinks the image at path (longest side at most 1280 px, JPEG quality 80) into a new file of
     * the activity's cache folder, off the main thread; callback hears the file on the main thread.
     */
    @JvmStatic
    fun compressImage(activity: Activity, path: String?, callback: CompressCallback) {
        val dir = activity.cacheDir
        Thread {
            val out = try {
                compress(path, dir)
            } catch (e: IOException) {
                Logger.log("压缩图片 读不出：$e")
                null
            }
            AppContext.mainHandler.post { callback.onCompressed(out) }
        }.start()
    }

    private fun compress(path: String?, dir: File): File? {
        val file = path?.let { File(it) }
        if (file == null || !file.isFile) {
            Logger.log("压缩图片 没有文件：$path")
            return null
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        FileInputStream(file).use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            Logger.log("压缩图片 读不出：$path")
            return null
        }
        val options = BitmapFactory.Options().apply { inSampleSize = 1 }
        val side = maxOf(bounds.outWidth, bounds.outHeight)
        while (side > MAX_SIDE * options.inSampleSize) {
            options.inSampleSize *= 2
        }
        val bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it, null, options) } ?: return null
        val out = File(dir, "compress_" + System.nanoTime() + ".jpg")
        return try {
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            out
        } catch (e: IOException) {
            Logger.log("压缩图片 写不了：$e")
            null
        } finally {
            bitmap.recycle()
        }
    }

    @JvmStatic
    fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    /** True while activity can show things: there is one and it is neither finishing nor destroyed. */
    @JvmStatic
    fun isActivityRunning(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    /** The text typed in editText, "" when there is none. */
    @JvmStatic
    fun getEditText(editText: EditText?): String = editText?.text?.toString() ?: ""

    /** Opens url in the app's web page with title; finish closes the caller. */
    @JvmStatic
    fun jumpToMyWebPage(activity: Activity?, url: String?, title: String?, finish: Boolean) {
        activity ?: return
        activity.startActivity(Intent(activity, MyWebPageTwo::class.java).putExtra("url", url).putExtra("title", title))
        if (finish) activity.finish()
    }

    /** Tells the user why what they tried was refused (msg), with one button to close. */
    @JvmStatic
    fun showRefuseDialog(activity: Activity?, msg: String?) {
        if (!isActivityRunning(activity)) return
        android.app.AlertDialog.Builder(activity).setMessage(msg).setPositiveButton("知道了", null).show()
    }

    /** The customer-service page. */
    @JvmStatic
    fun startCustomerWeb(activity: Activity?) {
        activity ?: return
        activity.startActivity(Intent(activity, MyWebPageTwo::class.java).putExtra("myWebType", MyWebPageTwo.TYPE_CUSTOMER_SERVICE))
    }

    /** Frees the images the login pages hold (backgrounds, avatars), now that the login is over or starts again. */
    @JvmStatic
    fun recycleOnLoginPage() {
        App.getResourceManager()?.release()
    }

    /** Keeps AppConfig's user id in line with the one the login stored. */
    @JvmStatic
    fun resetUserId() {
        AppConfig.mUserId = UserDataStore.mUserId
    }

    /** After a login: on to the page the server gave for the account (VerifyNavigator's type). */
    @JvmStatic
    fun loginAfterLogicNew(activity: Activity?, userId: Long, pageType: Int) {
        VerifyNavigator.navigateVerify(activity, pageType, true)
    }

    /** The main page: intent when given (with its extras), else a plain one. */
    @JvmStatic
    fun startPage(activity: Activity?, intent: Intent?, finish: Boolean) {
        startHomeActivity(activity, intent, finish, 0)
    }

    @JvmStatic
    fun startHomeActivity(activity: Activity?, intent: Intent?, finish: Boolean, from: Int) {
        activity ?: return
        val start = intent ?: Intent(activity, MainActivity::class.java)
        activity.startActivity(start.putExtra("from", from))
        if (finish) activity.finish()
    }

    @JvmStatic
    fun startLoginActivity(activity: Activity?, intent: Intent?, finish: Boolean, from: Int) {
        activity ?: return
        val start = intent ?: Intent(activity, LoginActivityNew::class.java)
        activity.startActivity(start.putExtra("from", from))
        if (finish) activity.finish()
    }

    /** The registration page, where a new account completes its profile. */
    @JvmStatic
    fun startRegisterActivity(activity: Activity?, finish: Boolean, from: Int) {
        activity ?: return
        activity.startActivity(Intent(activity, RegisterPageStyle2::class.java).putExtra("from", from))
        if (finish) activity.finish()
    }

    /** The real-name verification a new female account goes through. */
    @JvmStatic
    fun goToRealNameVerifyWoman(activity: Activity?, from: String?) {
        activity ?: return
        activity.startActivity(Intent(activity, RealNameVerifyActivity::class.java).putExtra("fromActivity", from))
    }

    /**
     * Leaving registration: when the login offered a "second stay" popup for this sex, it asks the
     * user to stay (0 go on and complete the profile, 1 leave); otherwise the page is left (1).
     */
    @JvmStatic
    fun isShowSecondStay(activity: Activity?, gender: Int, callback: CallbackInt?) {
        if (!isActivityRunning(activity)) return
        if (UserDataStore.secondStaySex != gender) {
            callback?.onBack(1)
            return
        }
        val info = if (gender == 1) UserDataStore.secondStayInfoMan else UserDataStore.secondStayInfo
        AlertDialog.Builder(activity)
            .setTitle(UserDataStore.secondStaySexTip)
            .setMessage(info)
            .setCancelable(false)
            .setPositiveButton("继续完善") { _, _ -> callback?.onBack(0) }
            .setNegativeButton("残忍离开") { _, _ -> callback?.onBack(1) }
            .show()
    }

    /** The local files of picked media: each one's compressed, real, plain or cut path, the first there is. */
    @JvmStatic
    fun getPhotoLocalPath(media: List<LocalMedia>): List<String> =
        media.mapNotNull { item ->
            listOf(item.compressPath, item.realPath, item.path, item.cutPath).firstOrNull { !it.isNullOrEmpty() }
        }

    /** The app's context. */
    @JvmStatic
    fun getContext(): Context = AppContext.getContext()

    /** The height of the status bar, in pixels (0 when the system gives none). */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** value as text; null gives "". */
    @JvmStatic
    fun toString(value: Any?): String = value?.toString() ?: ""

    /** text as a whole number; null, blank or not a number gives 0. */
    @JvmStatic
    fun toInt(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0

    /** Records an analytics event (a click, a dialog shown) under its id, through AnalyticsTracker. */
    @JvmStatic
    fun trackEvent(context: Context?, eventId: String) {
        AnalyticsTracker.trackEventWithContext(context, eventId)
    }

    /** dp in pixels on context's screen. */
    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Opens url (with the signed-in user's id added as userId) in the app's web page under title,
     * from context when it is a page, else from the page on top.
     */
    @JvmStatic
    fun jumpToMyWebPageUserId(context: Context?, url: String?, title: String?, fullScreen: Boolean) {
        if (url.isNullOrEmpty()) return
        val activity = context as? Activity ?: AppContext.getTopActivity() ?: return
        val withUser = url + (if (url.contains("?")) "&" else "?") + "userId=" + app.common.AppConfig.mUserId
        val intent = Intent().putExtra("url", withUser).putExtra("title", title).putExtra("fullScreen", fullScreen)
        app.common.AppUtils.startActivityByName(activity, intent, "MyWebPageTwo")
    }

    /** Opens the private chat the intent asks for (its chatUserId, faceUrl), once: the ask is taken off the intent. */
    @JvmStatic
    fun startChatActivity(intent: Intent?) {
        val userId = intent?.getLongExtra("chatUserId", 0L) ?: 0L
        if (userId == 0L) return
        val faceUrl = intent?.getStringExtra("faceUrl")
        intent?.removeExtra("chatUserId")
        app.route.Navigator.openChat(userId, faceUrl)
    }

    /** Brings the incoming-call page back over activity while a call waits to be answered and that page is not up. */
    @JvmStatic
    fun restartAnswerActivity(activity: Activity?) {
        if (activity == null || activity.isFinishing) return
        if (app.common.PurchaseState.callRestartType != 2 || app.common.PurchaseState.isCallPageShowing) return
        app.common.PurchaseState.callRestartType = 0
        activity.startActivity(Intent(activity, zyxd.ycm.live.ui.activity.AnswerActivity::class.java))
    }

    /** Starts the app again from its launcher page, over none of the pages open now. */
    @JvmStatic
    fun restartApp2(activity: Activity) {
        val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(launch)
        activity.finish()
    }

    /** time (ms) written in pattern. */
    @JvmStatic
    fun getDate(time: Long, pattern: String): String =
        java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).format(java.util.Date(time))

    /** Whether the two times (ms, as text) fall on the same day; a time that is not a number never does. */
    @JvmStatic
    fun isSameData(time1: String?, time2: String?): Boolean {
        val a = time1?.toLongOrNull() ?: return false
        val b = time2?.toLongOrNull() ?: return false
        return getDate(a, "yyyy-MM-dd") == getDate(b, "yyyy-MM-dd")
    }

    /** Gives back the remark shown for a user, or null when there is none. */
    fun interface RemarkCallback {
        fun onRemark(remark: Any?)
    }

    /**
     * The remark the user gave another user outside the profile data. Remarks come with each
     * profile (TLDCPersonaRespond.remark); the build holds no other store of them, so none is
     * given here.
     */
    @JvmStatic
    fun getRemarkName(userId: Long, nickname: String?, callback: RemarkCallback?) {
        callback?.onRemark(null)
    }

    /** Copies text to the clipboard and says toast. */
    @JvmStatic
    fun copyData(context: Context?, text: String?, toast: String?) {
        context ?: return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        ToastUtil.show(toast)
    }

    /** The address of a file path from the server: full addresses stay, others get the file host. */
    @JvmStatic
    fun getUrlPath(context: Context?, path: String?): String? {
        if (TextUtils.isEmpty(path) || path!!.startsWith("http://") || path.startsWith("https://")
            || path.startsWith("file:") || path.startsWith("/")) {
            return path
        }
        return AppCache.getPicPath(context, path)
    }

    @JvmStatic
    fun getUrlPath(path: String?): String? = getUrlPath(AppContext.getContext(), path)

    /** Opens the page where the user records their video cover (a web page). */
    @JvmStatic
    fun jumpToVideoCoverPage(activity: Activity?) {
        jumpToMyWebPage(activity, AppCache.getPicPath(activity, "h5/video/cover"), "视频封面", false)
    }

    /** Shows name in view; VIP and SVIP names show in their colors. */
    @JvmStatic
    fun setNickName(name: String?, view: TextView?, vip: Boolean, svip: Boolean) {
        setNickName(name, view, vip, svip, 0)
    }

    /** As above; a maxLength above 0 cuts longer names to that length and "...". */
    @JvmStatic
    fun setNickName(name: String?, view: TextView?, vip: Boolean, svip: Boolean, maxLength: Int) {
        view ?: return
        var text = name ?: ""
        if (maxLength > 0 && text.length > maxLength) {
            text = text.substring(0, maxLength) + "..."
        }
        view.text = text
        if (svip) {
            view.setTextColor(-0xbcbd)
        } else if (vip) {
            view.setTextColor(-0x6b00)
        }
    }

    /** The file name an album address ends with, after its last "/". */
    @JvmStatic
    fun splitAlbumData(url: String?): String {
        url ?: return ""
        return url.substring(url.lastIndexOf('/') + 1)
    }

    /** Starts cls from the page on top, with bundle as its extras. */
    @JvmStatic
    fun startActivity(bundle: Bundle?, cls: Class<*>) {
        val top = AppContext.getTopActivity()
        val context: Context = top ?: AppContext.getContext()
        val intent = Intent(context, cls)
        if (bundle != null) intent.putExtras(bundle)
        if (top == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Starts the home screen for a page opened from a notification; finish closes that page. */
    @JvmStatic
    fun startHomeFromNotify(activity: Activity?, finish: Boolean) {
        activity ?: return
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let { activity.startActivity(it) }
        if (finish) activity.finish()
    }
}
