/*
 * Started with an advert URL, the service downloads the file on a worker thread and records the
 * URL and time in UserDataStore only after the server answers successfully. Each start stops
 * itself when its work ends, whether the download succeeds or fails.
 */
package zyxd.ycm.live.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.common.Logger
import app.common.ResourceConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import zyxd.ycm.live.data.UserDataStore
import java.io.File

/**
 * Downloads the splash advert picture (advUrl) into the resources' images folder as
 * yidui_splash/advertise.jpg, then records its URL and campaign time (advExceptionTime).
 */
class AdvertiseService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra("advUrl")
        // A missing time is stored as an empty string.
        val time = intent?.getStringExtra("advExceptionTime") ?: ""
        // With no URL there is nothing to download, so this start ends at once.
        if (url.isNullOrEmpty()) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        // OkHttp's execute blocks, so it has to run off the main thread.
        Thread {
            try {
                val target = File(ResourceConfig.getInstance().getPath(ResourceConfig.Category.images) + "/yidui_splash/advertise.jpg")
                // Creates the folder on first use; otherwise opening the output stream would fail.
                target.parentFile?.mkdirs()
                // use closes the response, and with it the connection, on every path.
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (response.isSuccessful) {
                        response.body()?.byteStream()?.use { input -> target.outputStream().use { input.copyTo(it) } }
                        // Set only after a successful response, so an earlier advert's values
                        // survive a failed download.
                        UserDataStore.advertisePictureUrl = url
                        UserDataStore.advertiseExpirationTime = time
                    }
                }
            } catch (e: Exception) {
                Logger.warn("AdvertiseService", "advert download failed: " + e.message)
            } finally {
                // stopSelf(startId) stops the service only if no newer start has come in since
                // this one.
                stopSelf(startId)
            }
        }.start()
        // If the system kills the service, it is not restarted.
        return START_NOT_STICKY
    }
}
