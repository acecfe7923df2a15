package app.core

/** Where the IM's custom messages go: one listener, set at the SDK start (SdkInitializer). */
object ImMessageRegistry {
    @Volatile
    private var listener: ((Any?) -> Unit)? = null

    @JvmStatic
    fun register(listener: (Any?) -> Unit) {
        this.listener = listener
    }

    @JvmStatic
    fun dispatch(message: Any?) {
        listener?.invoke(message)
    }
}
