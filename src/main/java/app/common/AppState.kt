package app.common

/**
 * Process-wide app state.
 */
object AppState {
    /**
     * The default request domain: the primary gateway, the one AdvertiseDomainManager falls back to
     * for server type 0. AppConfig2.requestDomain keeps the one in use; runs and tests set it to
     * the stand-in server on this machine.
     */
    @JvmField
    var doMain = "https://gateway.primary.example/"

    /** The channel this build is published on. */
    @JvmField
    var CHANNEL = "uie_fjcliao_xiaomi"

    /** The server environment: 1 production, others test. */
    @JvmField
    var envType = 1

    /** Whether this is a debug build. */
    @JvmField
    var debugMode = false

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
