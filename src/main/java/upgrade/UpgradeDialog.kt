package upgrade

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import com.jaltavel.baselibrary.bean.VersionInfo

/**
 * The new version's dialog: what is new, and the download (its address opens in the browser).
 * A forced update (type 2) cannot be put off; onClose runs when an optional one closes.
 */
object UpgradeDialog {
    @JvmStatic
    fun show(activity: Activity, info: VersionInfo, onClose: Runnable) {
        if (activity.isFinishing) return
        val forced = info.a == 2
        val download = {
            val url = info.c
            if (!url.isNullOrEmpty()) {
                runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            }
        }
        val builder = AlertDialog.Builder(activity)
            .setTitle("发现新版本")
            .setMessage(info.b ?: "")
            .setCancelable(!forced)
            .setPositiveButton("立即更新") { _, _ -> download() }
            .setOnDismissListener { onClose.run() }
        if (!forced) builder.setNegativeButton("以后再说", null)
        val dialog = builder.show()
        // A forced update stays up after the tap: the button's own listener does not close it.
        if (forced) dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { download() }
    }
}
