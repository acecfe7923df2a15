package api

import app.common.CallLimiter
import app.ui.ImHeartbeatManager
import com.jaltavel.baselibrary.event.TimeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The work a signed-in session runs while the main screen lives: the heartbeat to the server,
 * on the app's one-second tick.
 */
class LoginTaskManager {
    private val heartbeat = ImHeartbeatManager()

    fun start() {
        CallLimiter.register(KEY)
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    fun stop() {
        EventBus.getDefault().unregister(this)
        CallLimiter.unregister(KEY)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeEvent(event: TimeEvent) {
        val seconds = CallLimiter.getCount(KEY)
        if (seconds >= 0) heartbeat.onTick(seconds)
    }

    private companion object {
        const val KEY = "key_time_login_task"
    }
}
