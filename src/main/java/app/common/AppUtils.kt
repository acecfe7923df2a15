package app.common

import chat.ChatHelper
import zyxd.ycm.live.data.UserDataStore
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import com.jaltavel.baselibrary.callback.CallbackInt
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.io.Serializable
import listener.ActionListener
import action.ShareAction
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * The app's shared helpers. Members come from their callers.
 */
object AppUtils {
    /** millis (epoch time) written in the given format. */
    @JvmStatic
    fun formatTime(millis: Long, format: SimpleDateFormat): String = format.format(Date(millis))

    private var lastThrottlePassed = 0L

    /**
     * True when at least ms has gone by since the last call that returned true (the first passes);
     * its own clock, apart from f8.ColorUtil.isIntervalPassed.
     */
    @JvmStatic
    @Synchronized
    fun isThrottlePassed(ms: Long): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastThrottlePassed < ms) return false
        lastThrottlePassed = now
        return true
    }

    /** text as a number, 0 when it is not one. */
    @JvmStatic
    fun toLongSafe(text: String?): Long = text?.trim()?.toLongOrNull() ?: 0L

    @JvmStatic
    fun toIntSafe(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0

    /** An IM user id ("12345" or with a prefix) as the numeric user id. */
    @JvmStatic
    fun parseUserId(imId: String?): Long = toLongSafe(imId?.filter { it.isDigit() })

    /**
     * Starts the app's page whose class is called name (as the manifest lists it), with intent's
     * extras. A page the app does not have is logged and nothing starts.
     */
    @JvmStatic
    fun startActivityByName(activity: Activity?, intent: Intent?, name: String) {
        activity ?: return
        val info = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_ACTIVITIES)
        val target = info.activities?.firstOrNull { it.name.substringAfterLast('.') == name }
        if (target == null) {
            Logger.warn("AppUtils", "no page $name in this app")
            return
        }
        val start = Intent(intent ?: Intent()).setClassName(activity, target.name)
        activity.startActivity(start)
    }

    /** Opens url in the app's web page (param and the two flags go with it). */
    @JvmStatic
    fun openWebPage(activity: Activity?, url: String?, param: String?, fullScreen: Boolean, flag: Boolean) {
        val intent = Intent().putExtra("url", url).putExtra("param", param)
            .putExtra("fullScreen", fullScreen).putExtra("flag", flag)
        startActivityByName(activity, intent, "MyWebPageTwo")
    }

    /** Reports a click event. */
    @JvmStatic
    fun trackClick(context: Context?, name: String) = AnalyticsTracker.trackEventWithContext(context, name)

    /** url with the resource host in front when it is a path. */
    @JvmStatic
    fun getCompletePath(url: String?): String {
        if (url.isNullOrEmpty() || url.startsWith("http")) return url ?: ""
        return AppConfig.mOssPath + url
    }

    /** url with id appended as its last query value ("...?a=" + id, or "?id=" when url has no query). */
    @JvmStatic
    fun buildUrl(url: String?, id: String?): String {
        val base = url ?: ""
        return if (base.contains("?")) base + id.orEmpty() else "$base?id=${id.orEmpty()}"
    }

    private val clocks = HashMap<String, Long>()

    @Synchronized
    private fun passed(clock: String, ms: Long): Boolean {
        val now = System.currentTimeMillis()
        if (now - (clocks[clock] ?: 0L) < ms) return false
        clocks[clock] = now
        return true
    }

    /** A tap passes when ms has gone by since the last tap that passed. */
    @JvmStatic
    fun allowClick(ms: Long): Boolean = passed("click", ms)

    /** A request passes when ms has gone by since the last request that passed. */
    @JvmStatic
    fun allowRequest(ms: Long): Boolean = passed("request", ms)

    /** The domain config may be asked for again: ms has gone by since the last ask. */
    @JvmStatic
    fun isReadyWithin(ms: Long): Boolean = passed("domain", ms)

    /** The server type from the domain config (-1 not fetched yet). */
    @JvmStatic
    fun setServerType(type: Int) {
        AppConfig.keyServerType = type
    }

    @JvmStatic
    fun getServerType(context: Context?): Int = AppConfig.keyServerType

    /** The gateway the domain config names, where requests go (null clears it back to AppState.doMain). */
    @JvmStatic
    fun setGatewayUrl(context: Context?, url: String?) {
        AppConfig2.requestDomain = url ?: AppState.doMain
    }

    @JvmStatic
    fun setGenderPackage(context: Context?, value: Int) {
        AppConfig2.genderPackage = value
    }

    @JvmStatic
    fun setDomainD(context: Context?, value: String?) {
        AppConfig2.domainD = value ?: ""
    }

    @JvmStatic
    fun setDomainE(context: Context?, value: String?) {
        AppConfig2.domainE = value ?: ""
    }

    @JvmStatic
    fun setDomainF(context: Context?, value: String?) {
        AppConfig2.domainF = value ?: ""
    }

    /** Whether the intent that opened the main screen asks for a private chat (it names chatUserId). */
    @JvmStatic
    fun isChatIntent(intent: Intent?): Boolean = (intent?.getLongExtra("chatUserId", 0L) ?: 0L) != 0L

    /** The main screen's start: the network watcher begins. */
    @JvmStatic
    fun initMain(activity: Activity) {
        zyxd.ycm.live.utils.NetUtil.init(activity)
    }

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

    /** True while a call holds the microphone, so a press on the talk button is ignored. */
    @JvmStatic
    fun isTouchBlocked(): Boolean = PurchaseState.inCall

    /** Hands callback the length of the audio file at path, in whole seconds (0 when unreadable). */
    @JvmStatic
    fun getAudioDuration(path: String?, callback: CallbackInt) {
        val millis = runCatching {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(path)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
            } finally {
                retriever.release()
            }
        }.getOrDefault(0L)
        callback.onBack(((millis + 500) / 1000).toInt())
    }
    /** A colour written as "#RRGGBB" or "#AARRGGBB". */
    @JvmStatic
    fun parseColor(color: String): Int = android.graphics.Color.parseColor(color)

    /** The app's string resource id. */
    @JvmStatic
    fun getString(id: Int): String = AppContext.getContext().getString(id)

    /** What is typed in editText, without leading and trailing blanks. */
    @JvmStatic
    fun getInputText(editText: EditText?): String = editText?.text?.toString()?.trim() ?: ""

    /** True when activity can't be used: none, finishing or destroyed. */
    @JvmStatic
    fun isActivityInvalid(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed

    /** The height of the system navigation bar at the bottom of the screen, in pixels. */
    @JvmStatic
    fun getBottomOffset(): Int {
        val resources = AppContext.getContext().resources
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /** Shows text in textView with its first occurrence of part in color (#RRGGBB or #AARRGGBB). */
    @JvmStatic
    fun setHighlightText(textView: TextView, text: String, part: String, color: String) {
        val spannable = SpannableString(text)
        val start = text.indexOf(part)
        if (part.isNotEmpty() && start >= 0) {
            spannable.setSpan(ForegroundColorSpan(Color.parseColor(color)), start, start + part.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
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

    /** Starts the page cls from activity, and closes activity when finish is true. */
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

    /** text cut at each separator; null for null text. */
    @JvmStatic
    fun split(text: String?, separator: String): List<String>? = text?.split(separator)

    /** True while one of the app's pages is on screen (the one last resumed is still there). */
    @JvmStatic
    fun isAppForeground(): Boolean = AppContext.getCurrentActivity() != null
    /** text cut to its first max characters, with "..." when it was longer; "" for null. */
    @JvmStatic
    fun truncate(text: String?, max: Int): String {
        if (text == null) return ""
        return if (text.length > max) text.substring(0, max) + "..." else text
    }

    /** The screen's width in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
    /** Reports a tap on the in-app message push switch of the notification settings. */
    @JvmStatic
    fun onAppPushClick() = AnalyticsTracker.trackEventWithDefaults("click_InAppMessagePush_InSet")

    /** Reports a tap on the message pop-up switch of the notification settings. */
    @JvmStatic
    fun onMsgNotifyClick() = AnalyticsTracker.trackEventWithDefaults("click_MessagePopup_InSet")

    /** The extra a page opened from a notification carries. */
    const val EXTRA_FROM_NOTIFICATION = "fromNotification"

    /**
     * How images with rounded corners are loaded: 1 crops them and lets the view clip the
     * corners, 0 (the default) rounds them while loading.
     */
    @JvmStatic
    var imageMode = 0

    @JvmStatic
    fun isFromNotification(intent: Intent?): Boolean =
        intent?.getBooleanExtra(EXTRA_FROM_NOTIFICATION, false) ?: false

    /**
     * Shows a user's photos full-screen from the one at index (the app's picture previewer). A long
     * press on a photo is the previewer's share action, which goes to listener as a ShareAction of
     * the photo's kind (SelectMimeType); a deletion goes to its onStatusChanged. sex, userId and
     * imgData are not used by the previewer.
     */
    @JvmStatic
    fun previewUserImages(urls: List<String>, index: Int, sex: Int, userId: Long, imgData: String?, listener: ActionListener?) {
        f8.ColorUtil.previewImages(urls, index, listener?.let {
            object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) = it.onStatusChanged(position)

                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean = it.handleAction(context,
                    ShareAction(if (PictureMimeType.isHasVideo(media?.mimeType)) SelectMimeType.ofVideo() else SelectMimeType.ofImage()))
            }
        })
    }

    /** A rounded background: fill color, a 1 px stroke of strokeColor, radius px corners. */
    @JvmStatic
    fun setShapeBackground(view: View?, strokeColor: String, fillColor: String?, radius: Int) {
        if (view == null) return
        val shape = GradientDrawable()
        shape.setColor(Color.parseColor(fillColor ?: "#00000000"))
        shape.setStroke(1, Color.parseColor(strokeColor))
        shape.cornerRadius = radius.toFloat()
        view.background = shape
    }

    /** Starts cls; finish closes the calling activity as well. */
    @JvmStatic
    fun startActivity(context: Context?, cls: Class<*>, finish: Boolean) {
        if (context == null) return
        startIntent(context, Intent(context, cls))
        if (finish && context is Activity) context.finish()
    }

    /** Starts intent expecting a result back (request code 0); finish closes the caller. */
    @JvmStatic
    fun startActivityForResult(activity: Activity?, intent: Intent, finish: Boolean) {
        if (activity == null) return
        activity.startActivityForResult(intent, 0)
        if (finish) activity.finish()
    }

    /** Starts cls with params as extras; finish closes the calling activity as well. */
    @JvmStatic
    fun startActivityWithParams(context: Context?, cls: Class<*>, params: Map<String, Any?>, finish: Boolean) {
        if (context == null) return
        val intent = Intent(context, cls)
        for ((key, value) in params) {
            when (value) {
                is Long -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
                null -> intent.putExtra(key, null as String?)
                else -> intent.putExtra(key, value.toString())
            }
        }
        startIntent(context, intent)
        if (finish && context is Activity) context.finish()
    }

    private fun startIntent(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** True once an account is logged in to the IM. */
    @JvmStatic
    fun isImReady(): Boolean = com.tencent.imsdk.v2.V2TIMManager.getInstance().loginUser.isNotEmpty()

    /**
     * Opens the page cls with extras (strings, numbers and flags as themselves, anything else as
     * its text); finish closes the current page as well.
     */
    @JvmStatic
    fun startActivityWithExtras(activity: Activity?, cls: Class<*>, extras: Map<String, Any?>?, finish: Boolean) {
        activity ?: return
        val intent = Intent(activity, cls)
        extras?.forEach { (key, value) ->
            when (value) {
                is String -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                null -> {}
                else -> intent.putExtra(key, value.toString())
            }
        }
        activity.startActivity(intent)
        if (finish) activity.finish()
    }

    /**
     * An avatar frame's full address: a path on the resource server gets the server's address in
     * front (app.live.utils.AppCache.getSourceDomain); a full URL stays as it is.
     */
    @JvmStatic
    fun resolveFramePath(path: String): String =
        if (path.startsWith("http://") || path.startsWith("https://")) path
        else app.live.utils.AppCache.getSourceDomain(AppContext.getContext()).trimEnd('/') + "/" + path.trimStart('/')

    /** An avatar frame's still picture: the frame's address with its .svga ending made .png. */
    @JvmStatic
    fun fallbackFramePath(path: String): String {
        val full = resolveFramePath(path)
        return if (full.endsWith(".svga", ignoreCase = true)) full.dropLast(5) + ".png" else full
    }

    /**
     * Plays the SVGA animation at path (a URL, or a file in the assets) in view, shown once it has
     * decoded; one that fails to decode leaves the view hidden.
     */
    @JvmStatic
    fun loadSvga(view: SVGAImageView?, path: String) {
        view ?: return
        val parser = SVGAParser.shareParser()
        parser.init(AppContext.getContext())
        val completion = object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                view.setVideoItem(videoItem)
                view.visibility = View.VISIBLE
                view.startAnimation()
            }

            override fun onError() {
                view.visibility = View.GONE
            }
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            parser.decodeFromURL(java.net.URL(path), completion, null)
        } else {
            parser.decodeFromAssets(path, completion)
        }
    }
}
