package sysmsg

import app.common.KeyValueStore

/** The system messages' read state, kept across starts: how many are unread. */
object SystemMsgCache {
    private const val KEY = "system_msg_unread"

    /** Every system message counts as read. */
    @JvmStatic
    fun updateAllReadMsg() {
        KeyValueStore.putInt(KEY, 0)
    }
}
