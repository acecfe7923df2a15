// PENDING: stands in for the IM SDK's conversation (issue 7 brings the IM stand-in); delete it then.
package com.tencent.imsdk.conversation;
public class Conversation {
    private final ConversationKey conversationKey = new ConversationKey("");
    private String c2cNickname = "";
    public ConversationKey getConversationKey() { return conversationKey; }
    public String getC2cNickname() { return c2cNickname; }
}
