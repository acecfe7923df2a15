/*
 * Turns numeric error codes from requests into UI reactions, and keeps display settings in the
 * default SharedPreferences. dealError resets the status bar and passes only codes 5, 9 and 10 to
 * the three-argument dealWithError, which is throttled through showTime. The other overloads skip
 * the throttle and add more codes or message filtering. Codes 2 and 7 clear isLogin in every
 * overload that handles them. The night, day and mode properties share one setting instance; the
 * rest are small window, keyboard, picture-path and color helpers.
 */
package app.live.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.common.Logger
import app.common.PreferenceProperty
import app.common.PurchaseState
import app.common.ToastUtil
import com.luck.picture.lib.entity.LocalMedia
import app.pay.RechargePayApi
import app.report.ErrorReporter
import route.PageRouter
import statusbar.StatusBarHelper
import app.text.parseParams
import app.ui.ForbidDialogManager
import zyxd.ycm.live.App
import zyxd.ycm.live.ui.view.ForbidDialog

object AppUtils {
    /**
     * Wall-clock time in milliseconds of the last error that the three-argument dealWithError
     * acted on. It is shared by every caller of the object, so two screens also throttle each
     * other.
     */
    private var showTime = 0L

    /**
     * Returns at once for a null activity. Otherwise it resets the status bar for any code, even
     * codes it then drops, because only 5, 9 and 10 are passed on.
     */
    fun dealError(code: Int, activity: Activity?, msg: String?) {
        if(null == activity)return
        StatusBarHelper.resetStatusBar(activity)
        when (code) {
            5 -> dealWithError(code, activity, msg)
            9, 10 -> dealWithError(code, activity, msg)
        }
    }

    /**
     * Returns unless the activity is running; codes outside 2, 5, 7, 9 and 10 are only logged.
     */
    fun dealWithError(code: Int, activity: Activity?, msg: String?) {
        if (!ActivityUtils.isActivityRunning(activity)){
            return
        }
        // 200ms 内重复的错误提示直接忽略
        if(System.currentTimeMillis()- showTime < 200){
            return
        }
        // Recorded only after both checks pass, so a dropped call does not extend the window:
        // errors at 0, 150 and 250 ms give 0 shown, 150 dropped (150 < 200) and 250 shown (250 − 0
        // ≥ 200).
        showTime = System.currentTimeMillis()
        when (code) {
            2, 7 -> {
                isLogin = false
                ForbidDialogManager.getInstance().showMessage(msg, code)
            }
            5 -> {
                RechargeDialogs.showRechargeDialog()
            }
            9 -> {
                val forbidDialog = ForbidDialog()
                forbidDialog.show(activity, 1, null)
            }
            10 -> {
                val forbidDialog = ForbidDialog()
                forbidDialog.show(activity, 2, null)
            }
            else -> {
                Logger.debug("错误码提示：不需要提示返回")
            }
        }
    }

    private val setting =
        PreferenceManager.getDefaultSharedPreferences(App.getContext())

    var isLogin by PreferenceProperty("login_status", false)

    /**
     * Codes 2 and 7 are dropped here. Every other code goes to the four-argument overload, which
     * has no throttle and toasts filtered messages for unknown codes.
     */
    fun dealWithErrorReqToast(code: Int, activity: Activity,msg:String) {
        when (code) {
            2, 7 -> {

            }
            else ->  dealWithError(code, 0, activity, msg)
        }
    }

    /**
     * Unlike the three-argument overload, this one has no 200 ms throttle, also toasts msg for
     * code 5, and handles 105 and 106. Unknown codes fall through to message filtering.
     */
    fun dealWithError(code: Int, source:Int,activity: Activity?, msg: String?) {
        if (!ActivityUtils.isActivityRunning(activity)){
            return
        }
        when (code) {
            2, 7 -> {
                isLogin = false
                ForbidDialogManager.getInstance().showMessage(msg, code)
            }
            5 -> {
                RechargeDialogs.showRechargeDialog()
                ToastUtil.show(msg)
            }
            9 -> {
                val forbidDialog = ForbidDialog()
                forbidDialog.show(activity, 1, null)
            }
            10 -> {
                val forbidDialog = ForbidDialog()
                forbidDialog.show(activity, 2, null)
            }
            106 -> {
                // An automatic payment starts only when PurchaseState holds a nonzero recharge id;
                // with 0 the code is ignored.
                if (PurchaseState.rechargeId!=0L) {
                    val rechargePayApi = RechargePayApi(activity)
                    rechargePayApi.pay(PurchaseState.rechargeId, autoPay = true)
                }
            }
            105 -> {
                PageRouter.open(activity, msg.parseParams())
            }
            else -> {
                // Null or empty messages show nothing. Text containing "Looper.prepare" is
                // replaced by a fixed network-failure toast, text containing "Software" or
                // "Unable" is only logged, and anything else is toasted as is.
                if (!TextUtils.isEmpty(msg)){
                    try {
                        if (msg?.contains("Looper.prepare") == true) {
                            ActivityUtils.showToast("网络连接失败，请稍后再试")
                        }else if(msg?.contains("Software") == true || msg?.contains("Unable") == true){
                            Logger.debug("异常消息提示= $msg")
                        }else{
                            ActivityUtils.showToast(msg)
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Same code mapping as the three-argument overload, without the throttle and with the same
     * message filtering for other codes. If showing the message throws, the interface name is
     * reported with the activity through ErrorReporter.
     */
    fun dealWithError(code: Int, context: Activity, msg: String,interfaceName:String) {
        if (!ActivityUtils.isActivityRunning(context)){
            return
        }
        when (code) {
            2, 7 -> {
                isLogin = false
                ForbidDialogManager.getInstance().showMessage(msg, code)
            }
            5 -> {
                RechargeDialogs.showRechargeDialog()
            }
            9 -> {
                val forbidDialog = ForbidDialog()
                forbidDialog.show(context, 1, null)
            }
            10 -> {
                val forbidDialog = ForbidDialog()
                forbidDialog.show(context, 2, null)
            }else -> {
                try {
                    if (!TextUtils.isEmpty(msg)) {
                        if (msg.contains("Looper.prepare")) {
                            ActivityUtils.showToast("网络连接失败，请稍后再试")
                        }else if (msg.contains("Software") || msg.contains("Unable")){
                            Logger.debug("异常消息提示= $msg")
                        } else {
                            ActivityUtils.showToast(msg)
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                    ErrorReporter.report(context, interfaceName)
                }
            }
        }
    }

    /**
     * Start times are strings under separate hour and minute keys, defaulting to 22:00 for night
     * and 06:00 for day. getString returns that default when a key is absent, which the !! relies
     * on.
     */
    var nightStartHour: String
        get() {
            return setting.getString("night_startHour", "22")!!
        }
        set(value) {
            setting
                .edit()
                .putString("night_startHour", value)
                .apply()
        }
    var nightStartMinute: String
        get() {
            return setting.getString("night_startMinute", "00")!!
        }
        set(value) {
            setting.edit().putString("night_startMinute", value).apply()
        }
    var dayStartHour: String
        get() {
            return setting.getString("day_startHour", "06")!!
        }
        set(value) {
            setting.edit().putString("day_startHour", value).apply()
        }
    var dayStartMinute: String
        get() {
            return setting.getString("day_startMinute", "00")!!
        }
        set(value) {
            setting.edit().putString("day_startMinute", value).apply()
        }
    /**
     * 是否自动开启夜间模式
     */
    @get:JvmName("getIsAutoNightMode")
    val isAutoNightMode: Boolean
        get() = setting.getBoolean("auto_nightMode", false)
    /**
     * 是否夜间模式
     */
    @get:JvmName("getIsNightMode")
    @set:JvmName("setIsNightMode")
    var isNightMode: Boolean
        get() = setting.getBoolean("switch_nightMode", false)
        set(value) {
            // This is the only mode flag here with a setter; the others just read their keys and
            // fall back to false.
            setting.edit().putBoolean("switch_nightMode", value).apply()
        }
    /**
     * 是否无图模式
     */
    @get:JvmName("getIsNoPhotoMode")
    val isNoPhotoMode: Boolean
        get() = setting.getBoolean("switch_noPhotoMode", false)
    /**
     * 是否显示置顶文章
     */
    @get:JvmName("getIsShowTopArticle")
    val isShowTopArticle: Boolean
        get() = setting.getBoolean("switch_show_top", false)
    /**
     * 是否有虚拟按键
     */
    val navBar: Boolean
        get() = setting.getBoolean("nav_bar", false)

    fun getPicPath(localMedia: List<LocalMedia>): List<String> {
        return ActivityUtils.getPhotoLocalPath(localMedia)
    }

    /**
     * Treats the keyboard as shown when the visible frame ends above two thirds of the decor view
     * height. With a height of 2400 the limit is 1600, so a visible bottom of 1500 gives true and
     * 2400 gives false.
     */
    fun isSoftShowing(activity: Activity): Boolean {
        val screenHeight = activity.window.decorView.height
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        return screenHeight * 2 / 3 > rect.bottom
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and the translucent flags cleared for
     * statusBarColor to take effect. The layout flags let content extend under the status bar,
     * which is then made transparent.
     */
    fun setStatusTransparent(window: Window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /** 判断是否华为 Q 系统  */
    val isHuaweiQ: Boolean
        get() = "huawei".equals(Build.MANUFACTURER, ignoreCase = true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /**
     * Stored under the "color" key; nothing in this object reads it back.
     */
    fun setColor(color: Int) {
        setting.edit().putInt("color", color).apply()
    }
}
