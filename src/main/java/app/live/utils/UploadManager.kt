package app.live.utils

import android.app.Activity
import app.common.AppContext
import app.common.Logger
import app.upload.UploadListener
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import zyxd.ycm.live.data.UserDataStore
import java.io.File

/**
 * Uploads files to the app's file store (UserDataStore.mOssPath): the file is PUT as the object
 * folder + owner + "_" + name, the key that callers then send to the server. The listener hears
 * on the main thread.
 */
object UploadManager {
    private val client by lazy { OkHttpClient() }

    /** type is handed back with the success (1 image, 2 voice); activity only says who asked. */
    @JvmStatic
    fun upload(folder: String, name: String, localPath: String?, type: Int, listener: UploadListener?, activity: Activity?, owner: Long) {
        val file = if (localPath.isNullOrEmpty()) null else File(localPath)
        if (file == null || !file.isFile) {
            AppContext.mainHandler.post { listener?.uploadFail("文件不存在") }
            return
        }
        val url = UserDataStore.mOssPath.trimEnd('/') + "/" + folder + owner + "_" + name
        Thread {
            val error = try {
                val request = Request.Builder().url(url)
                    .put(RequestBody.create(MediaType.parse("application/octet-stream"), file)).build()
                client.newCall(request).execute().use { if (it.isSuccessful) null else "HTTP " + it.code() }
            } catch (e: Exception) {
                e.toString()
            }
            Logger.i("UploadManager_$url -> " + (error ?: "ok"))
            AppContext.mainHandler.post {
                if (error == null) {
                    listener?.uploadProgress(file.length(), file.length())
                    listener?.uploadSuccess(name, type)
                } else {
                    listener?.uploadFail(error)
                }
            }
        }.start()
    }
}
