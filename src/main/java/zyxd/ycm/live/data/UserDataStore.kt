package zyxd.ycm.live.data

/**
 * The signed-in user's data.
 */
object UserDataStore {
    /** The user's sex: 0 female, 1 male (as the login response gives it). */
    var mSex: Int = 0

    /**
     * The session token the server gave at login; every request carries it, and "" means none.
     */
    var mToken: String = ""

    /** The signed-in user's id (0 when none). */
    var mUserId: Long = 0

    /** The address of the file store that uploads go to and images load from (login's j). */
    var mOssPath: String = ""

    /** The love-story entry info last fetched, as JSON; kept across restarts for offline use. */
    var loveStoryInfo: String by app.common.PreferenceProperty("loveStoryInfo", "")
}
