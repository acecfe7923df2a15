package f8

/** The app-init config's q, r and t settings, kept for the process once the config arrives (AppInit). */
object AppInitSettings {
    var q: Int = 0
    var r: Int = 0
    var t: Int = 0
}
