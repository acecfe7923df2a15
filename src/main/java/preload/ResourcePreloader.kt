package preload

import app.common.AppContext
import com.bumptech.glide.Glide

/**
 * Fetches the chat resources (bubbles, effects) into the image cache ahead of use.
 */
object ResourcePreloader {
    @JvmStatic
    fun preload(urls: List<String>) {
        val context = AppContext.getContext()
        urls.filter { it.isNotBlank() }.distinct().forEach { Glide.with(context).downloadOnly().load(it).submit() }
    }
}
