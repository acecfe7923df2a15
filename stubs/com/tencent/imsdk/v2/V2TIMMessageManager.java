// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose Android native libraries don't load on the JVM:
// V2TIMMessageManager, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.v2;

import com.tencent.imsdk.conversation.Conversation;
import com.tencent.imsdk.manager.IMCloud;
import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.SoundElement;
import com.tencent.imsdk.message.TextElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM SDK's V2TIMMessageManager (its native libraries don't load on the JVM):
 * makes text, custom and voice messages, sends one-to-one messages through IMCloud, reads a
 * conversation's history and tells its listeners of new messages.
 */
public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    /** Called by IMCloud on the main thread. */
    public void dispatchNewMessage(V2TIMMessage message) {
        for (V2TIMAdvancedMsgListener l : new ArrayList<>(listeners)) {
            l.onRecvNewMessage(message);
        }
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new Message(new TextElement(text)));
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(new Message(new CustomElement(data)));
    }

    /** A voice message of the recorded file at soundPath, duration seconds long. */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return new V2TIMMessage(new Message(new SoundElement(soundPath, duration)));
    }

    /**
     * Up to count of the logged-in account's messages with userID, newest first, older than
     * lastMsg (from the newest when it is null).
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (IMCloud.class) {
            Conversation c = IMCloud.find(IMCloud.loginUser(), userID);
            List<Message> all = c == null ? new ArrayList<>() : c.getMessages();
            for (int i = all.size() - 1; i >= 0 && page.size() < count; i--) {
                if (lastMsg == null || all.get(i).getSeq() < lastMsg.getMessage().getSeq()) {
                    page.add(new V2TIMMessage(all.get(i)));
                }
            }
        }
        IMCloud.post(() -> callback.onSuccess(page));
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
        IMCloud.sendC2C(sender, receiver, message.getMessage(), false);
        IMCloud.post(() -> callback.onSuccess(message));
        return String.valueOf(message.getMessage().getRandom());
    }
}
