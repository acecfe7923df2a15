package app.im

/** The IM login state as last reported by the IM login (0 not logged in). */
object ImLoginStatus {
    @Volatile
    private var status = 0

    @JvmStatic
    fun getStatus(): Int = status
}
