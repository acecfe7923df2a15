package helper

import app.common.AnalyticsTracker

/**
 * Counts the seconds the conversation list is on screen (one tick a second) and reports each
 * full minute.
 */
class ConversationTimer {
    private var lastTick = 0

    fun onTick(count: Int) {
        if (count <= lastTick) {
            lastTick = count
            return
        }
        lastTick = count
        if (count % 60 == 0) {
            AnalyticsTracker.trackEventWithParams("HOMEPAGE_NEWS_STAY", mapOf("minutes" to count / 60))
        }
    }
}
