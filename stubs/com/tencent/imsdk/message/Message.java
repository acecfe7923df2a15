// Stand-in for the Tencent IM SDK (com.tencent.imsdk.message), whose Android native libraries don't load on the JVM:
// Message, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.message;

import com.tencent.imsdk.manager.IMCloud;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for the IM SDK's internal message (its native libraries don't load on the JVM). The
 * sender, receiver, time (seconds) and sequence are set when IMCloud delivers it; whether it is
 * the logged-in account's own message, and whether its receiver has read it, follow from there.
 */
public class Message {
    public static final int MESSAGE_TYPE_C2C = 1;

    private static final Random RANDOM = new Random();

    private final List<MessageBaseElement> elements = new ArrayList<>();
    private final long random = Math.abs(RANDOM.nextLong() % 4_000_000_000L);
    private String senderUserID = "";
    private String receiverUserID = "";
    private long timestamp;
    private long seq;
    private boolean receiverRead;

    public Message(MessageBaseElement element) {
        elements.add(element);
    }

    /** Set by IMCloud when the message is sent. */
    public void stamp(String sender, String receiver, long seq) {
        this.senderUserID = sender;
        this.receiverUserID = receiver;
        this.seq = seq;
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    public List<MessageBaseElement> getMessageBaseElements() {
        return elements;
    }

    public int getMessageType() {
        return MESSAGE_TYPE_C2C;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getRandom() {
        return random;
    }

    public long getSeq() {
        return seq;
    }

    public String getSenderUserID() {
        return senderUserID;
    }

    public String getReceiverUserID() {
        return receiverUserID;
    }

    /** True when the logged-in account sent it. */
    public boolean isMessageSender() {
        return senderUserID.equals(IMCloud.loginUser());
    }

    /** True once its receiver has cleared the conversation's unread count after it. */
    public boolean isReceiverRead() {
        return receiverRead;
    }

    public void setReceiverRead(boolean read) {
        this.receiverRead = read;
    }
}
