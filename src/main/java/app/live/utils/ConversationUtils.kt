package app.live.utils

import android.app.Activity
import android.app.AlertDialog

/** The chat-side helpers of the main screen. */
object ConversationUtils {
    /**
     * Asks the user leaving the app to stay: onResult hears 1 when they leave anyway; staying
     * (or closing the question) hears nothing.
     */
    @JvmStatic
    fun retentionUser(activity: Activity, onResult: (Int) -> Unit) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage("确定要退出吗？")
            .setNegativeButton("再看看", null)
            .setPositiveButton("退出") { _, _ -> onResult(1) }
            .show()
    }
}
