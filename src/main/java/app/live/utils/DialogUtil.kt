package app.live.utils

import app.common.AppConfig
import android.app.Activity
import android.app.AlertDialog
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
}
