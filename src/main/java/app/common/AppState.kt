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

    /** 1 when the app runs against the test services (test SMS id). */
    @JvmField
    var appMode = 0

    /** Non-zero when the signed-in user is an anchor. */
    @JvmField
    var anchorFlag = 0
}
