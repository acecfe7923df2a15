// Stand-in for the Tencent IM SDK (com.tencent.imsdk.conversation), whose Android native libraries don't load on the JVM:
// ConversationListener, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.conversation;

import java.util.List;

/**
 * Stand-in for the IM SDK's internal conversation listener (its native libraries don't load on
 * the JVM): hears, on the main thread, conversations that appear or change for the logged-in
 * account, and the account's total unread count when a change moves it.
 */
public interface ConversationListener {
    void onNewConversation(List<Conversation> conversationList);

    void onConversationChanged(List<Conversation> conversationList);

    void onTotalUnreadMessageCountChanged(long totalUnreadCount);
}
