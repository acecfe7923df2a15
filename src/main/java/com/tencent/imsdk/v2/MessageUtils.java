/*
 * Deletes several conversations in parallel, one IM call per key, and runs done once when the last
 * success arrives. A null or empty list runs done at once.
 */
package com.tencent.imsdk.v2;

import com.jaltavel.baselibrary.callback.Callback;
import com.tencent.imsdk.common.IMCallback;
import com.tencent.imsdk.conversation.ConversationKey;
import com.tencent.imsdk.conversation.ConversationManager;

import java.util.List;

import app.common.Logger;

/**
 * Conversation chores on the IM.
 */
public class MessageUtils {

    /** Deletes the conversations (and their messages); done runs once all are gone. */
    public static void deleteConversation(List<ConversationKey> keys, Callback done) {
        if (keys == null || keys.isEmpty()) {
            if (done != null) {
                done.callback();
            }
            return;
        }
        // A one-element array lets the anonymous callbacks count down a shared value. With three
        // keys, the third success brings it to 0 and runs done. Failures never count down, so done
        // does not run if any delete fails.
        final int[] left = {keys.size()};
        for (ConversationKey key : keys) {
            ConversationManager.getInstance().deleteConversation(key, true, new IMCallback<Object>(null) {
                @Override
                public void success(Object data) {
                    if (--left[0] == 0 && done != null) {
                        done.callback();
                    }
                }

                @Override
                public void fail(int code, String desc) {
                    Logger.log("删除会话失败：" + code + " " + desc);
                }
            });
        }
    }
}
