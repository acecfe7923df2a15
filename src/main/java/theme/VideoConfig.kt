package theme

import app.common.AppCache

/** Whether the home tab offers video pages: the server's home-video switch. */
object VideoConfig {
    @JvmStatic
    fun isEnabled(): Boolean = AppCache.isHomeVideoShow
}
