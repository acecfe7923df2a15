package zyxd.ycm.live.data

/**
 * The signed-in user's data.
 */
object UserDataStore {
    /** The signed-in user's id (0 none); the same stored value as AppConfig.mUserId. */
    var mUserId: Long
        get() = app.common.AppConfig.mUserId
        set(value) { app.common.AppConfig.mUserId = value }

    /** The user's sex: 0 female, 1 male (as the login response gives it). */
    var mSex: Int = 0

    /**
     * The session token the server gave at login; every request carries it, and "" means none.
     */
    var mToken: String = ""
}
