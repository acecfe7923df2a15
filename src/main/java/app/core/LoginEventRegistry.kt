package app.core

/** Where the IM's login results go: one listener, set at the SDK start (SdkInitializer). */
object LoginEventRegistry {
    @Volatile
    private var listener: ((Any?) -> Unit)? = null

    @JvmStatic
    fun register(listener: (Any?) -> Unit) {
        this.listener = listener
    }

    @JvmStatic
    fun dispatch(result: Any?) {
        listener?.invoke(result)
    }
}
