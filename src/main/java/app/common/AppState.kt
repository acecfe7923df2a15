package app.common

/**
 * The app's run-time state. Only the members that the files in the build call.
 */
object AppState {
    /** The server domain requests go to until one is stored; none is known at start. */
    @JvmField
    var doMain: String = ""
}
