/*
 * Keeps a heartbeat with the server in step with a seconds tick. onTick decides when to call
 * syncHeartbeat, and each reply sets heartInterval, the period that onTick uses for later ticks. A
 * failed reply, or one without a usable value, puts the period back to 5 seconds.
 */
package app.ui

import app.common.AppContext
import app.common.AppUtils
import app.common.AvatarDefaults
import f8.ColorUtil
import app.common.Logger
import api.ApiCallback
import api.CommentApi
import com.jaltavel.baselibrary.bean.TLDCHeartTime
import app.im.ImLoginStatus
import zyxd.ycm.live.data.UserDataStore

class ImHeartbeatManager {

    private var heartInterval: Int = 5

    private fun syncHeartbeat() {
        if (!AppUtils.isThrottlePassed(1000)) return
        Logger.warn("IMInitLogin_", "当前IM登录状态==>${ImLoginStatus.getStatus()}")
        CommentApi.heartbeat(UserDataStore.mUserId, null, object : ApiCallback() {
            override fun onFail(msg: String, flag: Int, i: Int) {
                super.onFail(msg, flag, i)
                heartInterval = 5
                Logger.warn("IMInitLogin_", "APP 心跳同步失败")
            }

            override fun onSuccess(obj: Any, msg: String, flag: Int, i: Int) {
                super.onSuccess(obj, msg, flag, i)
                AvatarDefaults.useNewIcons = false
                val heart = obj as? TLDCHeartTime
                // A missing or zero a falls back to 5, which also keeps the modulo in onTick from
                // dividing by zero.
                heartInterval = heart?.a?.takeIf { it != 0 } ?: 5
                Logger.warn("IMInitLogin_", "APP 心跳同步成功$heart  $msg")
            }
        })
    }

    fun onTick(seconds: Int) {
        if (UserDataStore.mUserId == 0L) return
        val appInitManager = AppInitManager.getInstance()
        // 启动后第一次，延迟1秒同步心跳
        if (appInitManager.getStartupStep() == 1) {
            appInitManager.setStartupStep(2)
            AppContext.mainHandler.postDelayed({ syncHeartbeat() }, 1000)
            return
        }
        // With heartInterval 5, ticks 5, 10 and 15 qualify and tick 0 never does. The 5000 ms
        // check can still skip a qualifying tick.
        if (seconds != 0 && seconds % heartInterval == 0 && ColorUtil.isIntervalPassed(5000)) {
            syncHeartbeat()
        }
    }
}
