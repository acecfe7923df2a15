// PENDING: stands in for the IM stand-in's conversation (issue 7 writes it) until it lands in main; delete it then.
package com.tencent.imsdk.conversation;
public class Conversation {
    public ConversationKey getConversationKey() { return new ConversationKey(""); }
    public String getC2cNickname() { return ""; }
}
