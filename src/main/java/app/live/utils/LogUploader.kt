package app.live.utils

import android.app.Activity
import app.common.KeyValueStore
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import zyxd.ycm.live.data.UserDataStore

/**
 * Sends the app's log files (the xlog folder, one file per day named with its yyyyMMdd) to the
 * file store: the day asked for, day days ago. At the app's start only files not sent before go.
 */
class LogUploader(private val activity: Activity) {

    fun loadLogFileUpload(day: Int, isStart: Boolean) {
        val dir = File(activity.filesDir, "xlog")
        val date = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date(System.currentTimeMillis() - day * DAY_MILLIS))
        val files = dir.listFiles { f -> f.isFile && f.name.contains(date) } ?: return
        val sent = KeyValueStore.getString(SENT_KEY).orEmpty().split(',').toMutableSet()
        for (file in files) {
            if (isStart && file.name in sent) continue
            UploadManager.upload("client/log/", file.name, file.path, 3, null, activity, UserDataStore.mUserId)
            sent.add(file.name)
        }
        KeyValueStore.putString(SENT_KEY, sent.filter { it.isNotEmpty() }.joinToString(","))
    }

    private companion object {
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L
        const val SENT_KEY = "log_upload_sent"
    }
}
