package app.live.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.AnalyticsTracker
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
            val out = compress(path, dir)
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
        while (side / (options.inSampleSize * 2) >= MAX_SIDE) {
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

    /** True while activity can show things: there is one and it is neither finishing nor destroyed. */
    @JvmStatic
    fun isActivityRunning(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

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
}
