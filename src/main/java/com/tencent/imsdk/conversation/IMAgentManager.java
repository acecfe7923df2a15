/*
 * Pins or deletes one conversation in the IM, asynchronously. Head rows have no IM conversation,
 * so their key is null and they are skipped. The PinnedEvent is posted only on success and carries
 * the same row object. A failure is only logged, so the list stays unchanged.
 */
package com.tencent.imsdk.conversation;

import com.tencent.imsdk.common.IMCallback;

import org.greenrobot.eventbus.EventBus;

import app.common.Logger;
import event.PinnedEvent;

/**
 * Pins and deletes conversations in the IM, then tells the list (PinnedEvent: 0 reload, 1 remove
 * this conversation).
 */
public class IMAgentManager {

    /** Pins the conversation, or unpins it when it is pinned already. */
    public static void setPinned(IMConversation conversation) {
        if (conversation == null || conversation.getConversationKey() == null) {
            return;
        }
        // The new state is the opposite of the row's state when called. The row itself is not
        // updated here; the list reloads on event 0.
        boolean pin = !conversation.isPinned();
        ConversationManager.getInstance().pinConversation(conversation.getConversationKey(), pin, new IMCallback<Object>(null) {
            @Override
            public void success(Object data) {
                EventBus.getDefault().post(new PinnedEvent(0, conversation));
            }

            @Override
            public void fail(int code, String desc) {
                Logger.log("置顶失败：" + code + " " + desc);
            }
        });
    }

    public static void deleteConversation(IMConversation conversation) {
        if (conversation == null || conversation.getConversationKey() == null) {
            return;
        }
        ConversationManager.getInstance().deleteConversation(conversation.getConversationKey(), true, new IMCallback<Object>(null) {
            @Override
            public void success(Object data) {
                EventBus.getDefault().post(new PinnedEvent(1, conversation));
            }

            @Override
            public void fail(int code, String desc) {
                Logger.log("删除会话失败：" + code + " " + desc);
            }
        });
    }
}
