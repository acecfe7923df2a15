package app.common

/**
 * Process-wide app state.
 */
object AppState {
    /**
     * The app's server, base of every request path (e.g. "http://127.0.0.1:8080/"). The code names
     * no server of its own: runs and tests set it before the first request.
     */
    @JvmField
    var doMain: String = ""
}
