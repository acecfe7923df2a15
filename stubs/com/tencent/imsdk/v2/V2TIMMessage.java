// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose Android native libraries don't
// load on the JVM: one message, with its id, sender, receiver and text or custom data.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String msgID;
    private final String sender;
    private final String userID;
    private final byte[] customData;

    public V2TIMMessage(String msgID, String sender, String userID, byte[] customData) {
        this.msgID = msgID;
        this.sender = sender;
        this.userID = userID;
        this.customData = customData;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    public byte[] getCustomData() {
        return customData;
    }
}
