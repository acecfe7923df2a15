package dispatch

import org.greenrobot.eventbus.EventBus

/**
 * Hands an action code (with its arguments) to whichever page handles it, as an ActionEvent on the
 * event bus; a code no page handles does nothing.
 */
object ActionDispatcher {
    /** An action code and its arguments. */
    class ActionEvent(val code: Int, val args: List<Any?>)

    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?) {
        EventBus.getDefault().post(ActionEvent(code, args.toList()))
    }

    @JvmStatic
    fun dispatchUrl(code: Int, url: String?) = dispatch(code, url)
}
