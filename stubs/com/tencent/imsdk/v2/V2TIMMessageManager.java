// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose Android native libraries don't load on the JVM:
// V2TIMMessageManager, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.v2;

import com.tencent.imsdk.manager.IMCloud;
import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.TextElement;

/**
 * Stand-in for the IM SDK's V2TIMMessageManager (its native libraries don't load on the JVM):
 * makes text and custom messages and sends one-to-one messages through IMCloud.
 */
public class V2TIMMessageManager {
    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new Message(new TextElement(text)));
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(new Message(new CustomElement(data)));
    }

    /**
     * Sends to the receiver (a user id; groups are not stood in for). Fails with the SDK's 6014
     * when nobody is logged in.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, Object offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        String sender = IMCloud.loginUser();
        if (sender.isEmpty()) {
            IMCloud.post(() -> callback.onError(6014, "not logged in"));
            return "";
        }
        IMCloud.sendC2C(sender, receiver, message.getMessage());
        IMCloud.post(() -> callback.onSuccess(message));
        return String.valueOf(message.getMessage().getRandom());
    }
}
