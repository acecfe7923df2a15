package app.common

/**
 * Process-wide app state.
 */
object AppState {
    /**
     * The app's server, base of every request path: a setting, on this machine unless a run or a
     * test points it at its own server (the stand-in server's url()). The code's own gateways are
     * never called from here.
     */
    @JvmField
    var doMain = "http://127.0.0.1:8080/"

    /** The channel this build is published on. */
    @JvmField
    var CHANNEL = "uie_fjcliao_xiaomi"

    /** The server environment: 1 production, others test. */
    @JvmField
    var envType = 1

    /** Whether this is a debug build. */
    @JvmField
    var debugMode = false

    /** 1 when the app runs against the test services (test SMS id). */
    @JvmField
    var appMode = 0

    /** Non-zero when the signed-in user is an anchor. */
    @JvmField
    var anchorFlag = 0

    /** Which one-key login the carrier SDK runs: 0 registers its listeners right after the prefetch. */
    @JvmField
    var mode = 0

    /** Whether the login page offers switching the server type. */
    @JvmField
    var serviceSwitchEnabled = false

    /** A session exists: a token from an earlier login is kept. */
    @JvmStatic
    fun isLoggedIn(): Boolean = zyxd.ycm.live.data.UserDataStore.mToken.isNotEmpty()

    /** The app has finished starting (its Application has set the context). */
    @JvmStatic
    fun isAppReady(): Boolean = AppContext.isReady()
}
