package f8

import app.common.AppState

/**
 * Addresses the app's start-up settings give.
 */
object AppInitCache {
    /** The love-story home page of the signed-in user: a page of the app's server, so it follows its base URL. */
    val loveStoryUrl: String
        get() = AppState.doMain + "h5/love-story/index.html?userId=" + zyxd.ycm.live.data.UserDataStore.mUserId
}
