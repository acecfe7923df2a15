package com.tencent.imsdk.conversation

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The conversation list's shared state: the loaded conversations, the copy shown before the first
 * load, the sort order the user picked, and how many invalid conversations the last load cleared.
 */
object ConversationAppHelper {
    /**
     * How the list is sorted after pinned conversations: 1 by chat time, 2 by intimacy, 3 online
     * users first, 4 waiting for my reply first, 5 waiting for their reply first.
     */
    @JvmStatic
    var filtrateTpe = 1

    private var clearMessage = 0

    /** Whether the family group's last message has been loaded (cleared at logout). */
    @JvmField
    var loadLastFamilyMessage = false

    /** The group (family) conversations of the list. */
    @JvmField
    val groupConversation = CopyOnWriteArrayList<IMConversation>()

    /** Back to the default order, by chat time (at logout). */
    @JvmStatic
    fun resetFiltrate() {
        filtrateTpe = 1
    }

    /** The conversations loaded from the IM, list rows only (no head rows). */
    @JvmField
    val conversationData = CopyOnWriteArrayList<IMConversation>()

    /** The first page as the IM had it when the list opened, shown until the first load ends. */
    @JvmField
    val cacheData = CopyOnWriteArrayList<IMConversation>()

    /** How many invalid conversations the last load cleared (shown once, then set back to 0). */
    @JvmStatic
    fun isClearMessage(): Int = clearMessage

    @JvmStatic
    fun setClearMessage(count: Int) {
        clearMessage = count
    }

    /** Reads the IM's first page into cacheData, then runs done. */
    @JvmStatic
    fun loadCacheData(done: () -> Unit) {
        ConversationLoader.getInstance().load(0, 20) { result ->
            cacheData.clear()
            result.conversationList.forEach { cacheData.add(IMConversation(it)) }
            done()
        }
    }

    /** The loaded one-to-one conversations with unread messages, in list order. */
    @JvmStatic
    fun getUnreadData(): List<IMConversation> =
        conversationData.filter { it.fixedType == 0 && it.unreadMessageCount > 0 }

    /** Whether the conversation with this user is pinned. */
    @JvmStatic
    fun checkPinnedStatus(userId: Long): Boolean =
        conversationData.any { it.c2cUserID == userId.toString() && it.isPinned }
}
