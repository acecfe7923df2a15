package com.tencent.imsdk.conversation;

/**
 * The app's calls into the IM for read state.
 */
public class IMAgent {

    /** True while a call is going on (the call pages set it); the main screen waits for it to end. */
    public static boolean isCalling;

    /**
     * Clears the unread count of one conversation: conversationId is its key's id (the peer's user
     * id). cleanSequence is how far to clear; 0 clears all.
     */
    public static void setRead(String conversationId, int cleanSequence) {
        if (conversationId == null || conversationId.isEmpty()) {
            return;
        }
        ConversationManager.getInstance().cleanConversationUnreadMessageCount(new ConversationKey(conversationId), 0, cleanSequence, null);
    }

    /** Clears the unread counts of all the account's conversations. */
    public static void setAllRead() {
        ConversationManager.getInstance().cleanConversationUnreadMessageCount(null, 0, 0, null);
    }

    /**
     * Drops what the app holds of the IM for the account that is leaving (at logout): the loaded
     * conversations, the parsed system messages, the list's listener and the pending profile lookups.
     */
    public static void recycle() {
        ConversationAppHelper.conversationData.clear();
        ConversationAppHelper.cacheData.clear();
        SystemConversationManager.getInstance().clear();
        ConversationManager.getInstance().setConversationListener(null);
        com.tencent.imsdk.v2.IMFriendsInfoManager.recycle();
    }
}
