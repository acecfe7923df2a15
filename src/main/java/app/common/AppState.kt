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

    /** The channel (store) this build ships through, as the login request names it. */
    const val CHANNEL = "uie_fjcliao_xiaomi"

    /** The server environment: 1 production, other values test servers. */
    @JvmField
    var envType = 1

    /** True in debug runs. */
    @JvmField
    var debugMode = false
}
