package app.core

import com.jaltavel.baselibrary.eventbus.EventCallData

/** Where the IM's incoming call signals go: one listener, set at the SDK start (SdkInitializer). */
object CallEventRegistry {
    @Volatile
    private var listener: ((EventCallData) -> Unit)? = null

    @JvmStatic
    fun register(listener: (EventCallData) -> Unit) {
        this.listener = listener
    }

    /** Hands a call signal to the listener, if one is set. */
    @JvmStatic
    fun dispatch(data: EventCallData) {
        listener?.invoke(data)
    }
}
