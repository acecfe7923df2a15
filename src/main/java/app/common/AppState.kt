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
}
