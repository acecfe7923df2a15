package download

import app.common.Logger
import app.common.ResourceConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads resources (chat bubbles ...) into the app's files, one file per url (named by its
 * hash), off the main thread; a url already downloaded is not fetched again.
 */
object ResDownloader {
    private val client by lazy { OkHttpClient() }

    /** The file a url is kept in. */
    private fun fileOf(url: String): File =
        File(ResourceConfig.getInstance().getPath(ResourceConfig.Category.images), "res_" + Integer.toHexString(url.hashCode()))

    @JvmStatic
    fun download(urls: List<String>) {
        if (urls.isEmpty()) return
        Thread {
            for (url in urls) {
                val file = fileOf(url)
                if (file.exists()) continue
                try {
                    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                        val body = response.body()
                        if (response.isSuccessful && body != null) file.writeBytes(body.bytes())
                    }
                } catch (e: Exception) {
                    Logger.w("ResDownloader", "$url: $e")
                }
            }
        }.start()
    }
}
