package zyxd.ycm.live.data

/**
 * The signed-in user's data.
 */
object UserDataStore {
    /**
     * The session token the server gave at login; every request carries it, and "" means none.
     */
    var mToken: String = ""
}
