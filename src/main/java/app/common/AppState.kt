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
}
