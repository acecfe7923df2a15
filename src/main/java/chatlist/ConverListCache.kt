package chatlist

import app.common.KeyValueStore

/**
 * The conversation list's own tips: the unread tip tags that system notices put on conversation
 * rows, kept across starts.
 */
class ConverListCache private constructor() {

    /** Takes every unread tip tag off. */
    fun cleanAllUnreadTipsTags() {
        KeyValueStore.remove(KEY)
    }

    companion object {
        private const val KEY = "conver_list_unread_tips"
        private val instance = ConverListCache()

        @JvmStatic
        fun getInstance(): ConverListCache = instance
    }
}
