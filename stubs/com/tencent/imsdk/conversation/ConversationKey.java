// Stand-in for the Tencent IM SDK (com.tencent.imsdk.conversation), whose Android native libraries don't load on the JVM:
// ConversationKey, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.conversation;

/**
 * Stand-in for the IM SDK's internal conversation key (its native libraries don't load on the
 * JVM). A one-to-one conversation's id is the peer's user id (the V2 API's "c2c_" ids are not this key's).
 */
public class ConversationKey {
    public static final int CONVERSATION_TYPE_C2C = 1;

    private final String conversationID;

    public ConversationKey(String conversationID) {
        this.conversationID = conversationID;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getConversationType() {
        return CONVERSATION_TYPE_C2C;
    }
}
