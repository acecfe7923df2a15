package app.live.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.common.AppConfig
import app.common.Logger
import app.upload.UploadListener
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import zyxd.ycm.live.data.UserDataStore
import java.io.File
import java.io.IOException

/**
 * Puts files on the image host (AppConfig.mOssPath): a file named name goes to the key
 * dir + userId + "_" + name, where the app reads it back as mOssPath + key.
 */
object UploadManager {
    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    /**
     * Uploads the file at path; listener hears, on the main thread, its size as progress and then
     * uploadSuccess(name, type), or uploadFail with the reason. type says what the file is
     * (1 an image, 2 a voice clip).
     */
    fun upload(dir: String, name: String, path: String?, type: Int, listener: UploadListener?, activity: Activity?, userId: Long) {
        val file = path?.let { File(it) }
        val key = dir + userId + "_" + name
        val url = HttpUrl.parse(AppConfig.mOssPath)?.resolve(key)
        if (file == null || !file.isFile || url == null) {
            val reason = if (url == null) "no image host: " + AppConfig.mOssPath else "no file: $path"
            main.post { listener?.uploadFail(reason) }
            return
        }
        val mediaType = MediaType.parse(if (type == 2) "audio/mpeg" else "image/png")
        val request = Request.Builder().url(url).header("token", UserDataStore.mToken)
            .put(RequestBody.create(mediaType, file)).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.log("上传失败：$key $e")
                main.post { listener?.uploadFail(e.toString()) }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (it.isSuccessful()) {
                        val size = file.length()
                        main.post {
                            listener?.uploadProgress(size, size)
                            listener?.uploadSuccess(name, type)
                        }
                    } else {
                        main.post { listener?.uploadFail("HTTP " + it.code()) }
                    }
                }
            }
        })
    }
}
