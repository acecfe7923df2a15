package app.live.utils

import app.common.AppConfig
import android.app.Activity
import android.app.AlertDialog
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.upload.PicActionListener
import com.jaltavel.baselibrary.callback.CallbackInt

/**
 * The app's small confirmation dialogs.
 */
class DialogUtil {
    /**
     * Asks content with two buttons: confirm (the action, answers 1) and cancel (answers 0). Back
     * or a tap outside answers nothing.
     */
    fun showCloseDialog2(activity: Activity?, content: String, confirm: String, cancel: String, callback: CallbackInt?) {
        activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setMessage(content)
            .setPositiveButton(confirm) { _, _ -> callback?.onBack(1) }
            .setNegativeButton(cancel) { _, _ -> callback?.onBack(0) }
            .show()
    }

    /**
     * Covers the page with text saying why it can't be used (a banned or closed account); a tap
     * closes the page.
     */
    fun showForbidView(activity: Activity?, text: String) {
        activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val view = TextView(activity)
        view.text = text
        view.gravity = Gravity.CENTER
        view.setBackgroundColor(-0x1)
        view.isClickable = true
        view.setOnClickListener { activity.finish() }
        activity.addContentView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Asks whether to delete the photo at index; yes hands it to listener.deletePic. */
    fun showDeletePicDialog(activity: Activity?, listener: PicActionListener, index: Int) {
        activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setMessage("确定删除这张照片吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("删除") { _, _ -> listener.deletePic(index) }
            .show()
    }

    /**
     * Lets the user pick the server the app talks to (0 production, 1 test); a change takes effect
     * at the next start.
     */
    fun showServiceTypeChangeDialog(activity: Activity?) {
        activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val types = arrayOf("正式服", "测试服")
        AlertDialog.Builder(activity)
            .setTitle("切换服务器")
            .setSingleChoiceItems(types, AppConfig.keyServerType.coerceIn(0, 1)) { dialog, which ->
                if (which != AppConfig.keyServerType) {
                    AppConfig.keyServerType = which
                    app.ui.AppConfig.pendingRestart = true
                }
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Asks title and msg with two buttons: ok answers 1, cancel 0. Back or a tap outside answers
     * nothing.
     */
    fun showConfirmDialog(activity: Activity?, title: String, msg: String, cancel: String, ok: String, callback: CallbackInt?) {
        activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(ok) { _, _ -> callback?.onBack(1) }
            .setNegativeButton(cancel) { _, _ -> callback?.onBack(0) }
            .show()
    }

    companion object {
        private val instance = DialogUtil()

        @JvmStatic
        fun getInstance(): DialogUtil = instance
    }
}
