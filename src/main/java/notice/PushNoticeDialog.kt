package notice

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.provider.Settings

/**
 * Asks the user to allow notifications, so messages reach them when the app is closed; "去开启"
 * opens the app's notification settings. popNoticeSwitch is the server's reminder kind.
 */
class PushNoticeDialog(private val activity: Activity, private val popNoticeSwitch: Int) {
    private var dialog: AlertDialog? = null

    fun show() {
        if (activity.isFinishing) return
        dialog = AlertDialog.Builder(activity)
            .setTitle("开启消息通知")
            .setMessage("开启通知后，不错过任何一条消息")
            .setNegativeButton("以后再说") { d, _ -> d.dismiss() }
            .setPositiveButton("去开启") { d, _ ->
                d.dismiss()
                runCatching {
                    activity.startActivity(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                    )
                }
            }
            .show()
    }
}
