package com.tencent.imsdk.conversation;

import com.tencent.imsdk.common.IMCallback;

import app.common.Logger;

/**
 * Pages through the logged-in account's IM conversations for the list. A page that comes back
 * after onDestroy() (the list's view is gone) is dropped.
 */
public class ConversationLoader {

    public interface PageCallback {
        void onPage(ConversationResult result);
    }

    private static final ConversationLoader INSTANCE = new ConversationLoader();

    /** Goes up on each onDestroy(), so pages asked for before it are known to be stale. */
    private int generation;

    public static ConversationLoader getInstance() {
        return INSTANCE;
    }

    public void load(long nextSeq, int count, PageCallback callback) {
        final int asked = generation;
        ConversationManager.getInstance().getConversationList(nextSeq, count, new IMCallback<ConversationResult>(null) {
            @Override
            public void success(ConversationResult data) {
                if (asked == generation) {
                    callback.onPage(data);
                }
            }

            @Override
            public void fail(int code, String desc) {
                Logger.log("会话加载失败：" + code + " " + desc);
            }
        });
    }

    public void onDestroy() {
        generation++;
    }
}
