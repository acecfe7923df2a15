package app.live.utils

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
