/*
 * Keeps a counter per key that one TimerTask raises by one each second, posting a TimeEvent to the
 * default EventBus after each tick. The key methods work on a shared ConcurrentHashMap, while
 * startTimer and reset manage the Timer under a lock on the object.
 */
package app.common

import com.jaltavel.baselibrary.event.TimeEvent
import org.greenrobot.eventbus.EventBus
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap

// 按键计时：每秒为已注册的键递增计数
object CallLimiter {

        /**
          * 停止计时并清空全部计数
          */
@JvmStatic
fun reset() {
                // A cancelled Timer cannot take new tasks, so it is nulled here and startTimer
                // creates a fresh one.
                synchronized(this) {
                    timerTask?.cancel()
                    timerTask = null
                    timer?.cancel()
                    timer = null
                    counts.clear()
                    pending = true
                    lastTime = 0L
                }
    }

        /**
          * 超过 3 秒未计时则重新启动计时
          */
@JvmStatic
fun refreshIfStale() {
                // After reset lastTime is 0, so the next call always restarts. Only ticks that
                // find keys move lastTime, so with no keys registered every call restarts the
                // task.
                if ((System.currentTimeMillis() - lastTime) > 3000L) {
                    startTimer()
                }
    }

        /**
          * 注册计时键，计数从 0 开始
          */
fun register(key: String) {
                counts[key] = 0
    }

        /**
          * 获取计数，未注册返回 -1
          */
fun getCount(key: String): Int {
                return counts[key] ?: -1
    }

        /**
          * 移除计时键
          */
fun unregister(key: String) {
                counts.remove(key)
    }

        /**
          * 启动计时任务
          */
fun startTimer() {
                synchronized(this) {
                    // Cancelling the previous task keeps one task counting, so keys are not raised
                    // twice per second.
                    timerTask?.cancel()
                    if (timer == null) {
                        timer = Timer("TimerUtils", false)
                    }
                    pending = true
                    val task = CountTickTask()
                    timerTask = task
                    timer?.scheduleAtFixedRate(task, 0L, 1000L)
                }
    }

            /**
              * 每秒为所有键加一并发送 TimeEvent
              */
    private class CountTickTask : TimerTask() {
        override fun run(): Unit {
                    // With no keys the tick returns before updating lastTime or posting an event.
                    if (counts.isEmpty()) return
                    for (key in counts.keys) {
                        counts.computeIfPresent(key) { _, value -> value + 1 }
                    }
                    pending = false
                    lastTime = System.currentTimeMillis()
                    EventBus.getDefault().post(TimeEvent())
        }

    }

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var pending: Boolean = false
    private var lastTime: Long = 0L
    private val counts = ConcurrentHashMap<String, Int>()
}
