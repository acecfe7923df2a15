package app.core

import app.common.Logger

/** The risk-control check's start; once started it stays started for the process. */
class RiskControlManager private constructor() {
    @Volatile
    var isStarted = false
        private set

    fun start() {
        if (isStarted) return
        isStarted = true
        Logger.info("风控sdk--已启动")
    }

    companion object {
        private val instance = RiskControlManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
