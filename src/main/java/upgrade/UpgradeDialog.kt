package upgrade

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import com.jaltavel.baselibrary.bean.VersionInfo

/**
 * The new version's dialog: what is new, and the download (its address opens in the browser).
 * A forced update (type 2) cannot be put off.
 */
object UpgradeDialog {
    @JvmStatic
    fun show(activity: Activity, info: VersionInfo) {
        if (activity.isFinishing) return
        val forced = info.a == 2
        val builder = AlertDialog.Builder(activity)
            .setTitle("发现新版本")
            .setMessage(info.b ?: "")
            .setCancelable(!forced)
            .setPositiveButton("立即更新") { _, _ ->
                val url = info.c
                if (!url.isNullOrEmpty()) {
                    runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                }
            }
        if (!forced) builder.setNegativeButton("以后再说", null)
        builder.show()
    }
}
