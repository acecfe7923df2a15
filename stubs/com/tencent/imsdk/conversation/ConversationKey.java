// PENDING: stands in for the IM stand-in's conversation key (issue 7 writes it) until it lands in main; delete it then.
package com.tencent.imsdk.conversation;
public class ConversationKey {
    private final String conversationID;
    public ConversationKey(String conversationID) { this.conversationID = conversationID; }
    public String getConversationID() { return conversationID; }
}
