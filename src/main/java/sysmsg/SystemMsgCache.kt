package sysmsg

/** The system messages shown in the message list: the ids of those still unread. */
object SystemMsgCache {
    private val unreadIds = mutableSetOf<String>()

    /** Marks every cached system message read. */
    @JvmStatic
    @Synchronized
    fun updateAllReadMsg() {
        unreadIds.clear()
    }
}
