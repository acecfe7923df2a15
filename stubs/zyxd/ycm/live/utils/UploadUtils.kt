package zyxd.ycm.live.utils

import android.app.Activity
import app.common.AppState
import app.upload.UploadListener
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import zyxd.ycm.live.data.UserDataStore
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * Stands in for the app's uploader to its object storage (Aliyun OSS), which can't be had: the
 * file is PUT to the stand-in server's storage ("oss/" under the base URL) as the object
 * dir + userId + "_" + objectName, reporting the bytes sent as it goes. The listener hears on
 * the upload's own thread, as the storage SDK's callbacks come: uploadSuccess with objectName,
 * or uploadFail.
 */
object UploadUtils {
    private val client = OkHttpClient()
    private val octets = MediaType.get("application/octet-stream")

    fun upload(dir: String, objectName: String, filePath: String, type: Int, listener: UploadListener?, activity: Activity?, userId: Long) {
        Thread({
            val file = File(filePath)
            if (!file.isFile) {
                listener?.uploadFail("文件不存在：$filePath")
                return@Thread
            }
            val total = file.length()
            val body = object : RequestBody() {
                override fun contentType() = octets

                override fun contentLength() = total

                override fun writeTo(sink: BufferedSink) {
                    val buffer = ByteArray(16 * 1024)
                    var sent = 0L
                    FileInputStream(file).use { input ->
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            sink.write(buffer, 0, n)
                            sent += n
                            listener?.uploadProgress(sent, total)
                        }
                    }
                }
            }
            val request = Request.Builder().url(AppState.doMain + "oss/" + dir + userId + "_" + objectName)
                .header("token", UserDataStore.mToken).put(body).build()
            try {
                client.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        listener?.uploadSuccess(objectName, type)
                    } else {
                        listener?.uploadFail("HTTP " + response.code())
                    }
                }
            } catch (e: IOException) {
                listener?.uploadFail(e.toString())
            } catch (e: IllegalArgumentException) {
                listener?.uploadFail(e.toString())
            }
        }, "oss-upload").start()
    }
}
