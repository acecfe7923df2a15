package push

import android.content.Intent
import app.common.JsonUtil
import zyxd.fish.chat.data.bean.OfflineMessageBean

/**
 * The payload of the offline push the app was opened from: the notification puts it in the
 * intent's "ext" extra as JSON. Null when the intent has none (or it does not parse).
 */
object OfflinePushParser {
    @JvmStatic
    fun parse(intent: Intent?): OfflineMessageBean? {
        val ext = intent?.getStringExtra("ext")
        if (ext.isNullOrEmpty()) return null
        return runCatching { JsonUtil.fromJson(ext, OfflineMessageBean::class.java) }.getOrNull()
    }
}
