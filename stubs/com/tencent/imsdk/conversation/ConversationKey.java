// PENDING: stands in for the IM SDK's conversation key (issue 7 brings the IM stand-in); delete it then.
package com.tencent.imsdk.conversation;
public class ConversationKey {
    public String conversationID;
    public ConversationKey(String conversationID) { this.conversationID = conversationID; }
    public String getConversationID() { return conversationID; }
}
