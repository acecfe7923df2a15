package download

import app.common.AppContext
import app.common.Logger
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.Executors

/**
 * Downloads server resources (chat bubbles and the like) into the app's res folder, each under
 * a name made from its URL, skipping those already there. Work runs on its own thread.
 */
object ResDownloader {
    private val worker = Executors.newSingleThreadExecutor()

    /** The file a URL is kept in. */
    @JvmStatic
    fun fileFor(url: String): File {
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        val name = digest.joinToString("") { "%02x".format(it) }
        val suffix = url.substringAfterLast('/').substringAfterLast('.', "").substringBefore('?')
        return File(File(AppContext.getContext().filesDir, "res"), if (suffix.isEmpty()) name else "$name.$suffix")
    }

    @JvmStatic
    fun download(urls: List<String>) {
        val todo = urls.distinct()
        worker.execute {
            for (url in todo) {
                val file = fileFor(url)
                if (file.exists()) continue
                try {
                    file.parentFile?.mkdirs()
                    val connection = URL(url).openConnection() as HttpURLConnection
                    try {
                        if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                            Logger.log("资源下载失败：$url ${connection.responseCode}")
                            continue
                        }
                        val part = File(file.path + ".part")
                        connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
                        part.renameTo(file)
                    } finally {
                        connection.disconnect()
                    }
                } catch (e: Exception) {
                    Logger.log("资源下载失败：$url ${e.message}")
                }
            }
        }
    }
}
