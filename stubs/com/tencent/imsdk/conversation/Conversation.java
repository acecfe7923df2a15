// Stand-in for the Tencent IM SDK (com.tencent.imsdk.conversation), whose Android native libraries don't load on the JVM:
// Conversation, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.conversation;

import com.tencent.imsdk.manager.IMCloud;
import com.tencent.imsdk.message.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM SDK's internal conversation (its native libraries don't load on the JVM):
 * one account's view of its one-to-one talk with a peer - its messages, oldest first, how many of
 * the peer's messages it has not read, and whether it pinned the talk.
 */
public class Conversation {
    private final String owner;
    private final String peer;
    private final ConversationKey key;
    private final List<Message> messages = new ArrayList<>();
    private Message lastMessage;
    private long unreadMessageCount;
    private boolean pinned;
    private long orderKey;

    public Conversation(String owner, String peer) {
        this.owner = owner;
        this.peer = peer;
        this.key = new ConversationKey(peer);
    }

    /** Called by IMCloud as a message reaches this view. */
    public void receive(Message message, boolean incoming) {
        messages.add(message);
        lastMessage = message;
        orderKey = message.getSeq();
        if (incoming) {
            unreadMessageCount++;
        }
    }

    public ConversationKey getConversationKey() {
        return key;
    }

    public int getConversationType() {
        return ConversationKey.CONVERSATION_TYPE_C2C;
    }

    public String getC2cUserID() {
        return peer;
    }

    public String getGroupID() {
        return "";
    }

    public String getC2cNickname() {
        return IMCloud.profile(peer).getNickname();
    }

    public String getC2cFaceUrl() {
        return IMCloud.profile(peer).getFaceUrl();
    }

    public String getGroupFaceUrl() {
        return "";
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public long getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    public long getOrderKey() {
        return orderKey;
    }

    void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    /** Marks the peer's messages read and the count zero. */
    void clearUnread() {
        unreadMessageCount = 0;
        if (lastMessage != null && lastMessage.getReceiverUserID().equals(owner)) {
            lastMessage.setReceiverRead(true);
        }
    }
}
