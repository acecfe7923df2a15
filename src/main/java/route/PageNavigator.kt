package route

import app.common.AppContext
import app.common.AppUtils

/**
 * Opens pages from the chat tab.
 */
object PageNavigator {
    /** The chat topics page (ChatTopicActivity). */
    @JvmStatic
    fun openChatTopic() {
        AppUtils.startActivityByName(AppContext.getTopActivity(), null, "ChatTopicActivity")
    }
}
