package dispatch

import com.jaltavel.baselibrary.event.ChatPageEventRes
import org.greenrobot.eventbus.EventBus

/**
 * Hands an action code to the main screen's handler (ChatEventDispatcher, whose flags these codes
 * are) as a ChatPageEventRes with code 0: data is what the flag's case reads as its object, msg
 * its text.
 */
object ActionDispatcher {
    @JvmStatic
    @JvmOverloads
    fun dispatch(code: Int, data: Any? = null, msg: String? = null) {
        EventBus.getDefault().post(ChatPageEventRes(code, data, 0, msg))
    }

    @JvmStatic
    fun dispatchUrl(code: Int, url: String?) = dispatch(code, null, url)
}
