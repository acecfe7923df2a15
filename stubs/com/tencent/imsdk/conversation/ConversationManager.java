// Stand-in for the Tencent IM SDK (com.tencent.imsdk.conversation), whose Android native libraries don't load on the JVM:
// ConversationManager, backed by the in-memory IM server (com.tencent.imsdk.manager.IMCloud).
package com.tencent.imsdk.conversation;

import com.tencent.imsdk.common.IMCallback;
import com.tencent.imsdk.manager.IMCloud;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM SDK's internal conversation manager (its native libraries don't load on
 * the JVM): the logged-in account's conversations in IMCloud, paged, deleted, pinned and marked
 * read. Results come back on the main thread, as the SDK gives them.
 */
public class ConversationManager {
    private static final ConversationManager INSTANCE = new ConversationManager();
    private ConversationListener listener;
    /** The total unread count the listener last heard; -1 none yet. */
    private long heardTotal = -1;

    public static ConversationManager getInstance() {
        return INSTANCE;
    }

    public void setConversationListener(ConversationListener listener) {
        this.listener = listener;
        heardTotal = -1;
    }

    /** The page of count conversations starting at nextSeq (an index; 0 is the first page). */
    public void getConversationList(long nextSeq, int count, IMCallback<ConversationResult> callback) {
        List<Conversation> all = IMCloud.conversationsOf(IMCloud.loginUser());
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        ConversationResult result = new ConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size());
        IMCloud.post(() -> callback.success(result));
    }

    /** The conversation, or a failure with the SDK's 6013 when the account has none by that id. */
    public void getConversation(ConversationKey key, IMCallback<Conversation> callback) {
        Conversation c = IMCloud.find(IMCloud.loginUser(), key.getConversationID());
        if (c == null) {
            IMCloud.post(() -> callback.fail(6013, "conversation not found"));
        } else {
            IMCloud.post(() -> callback.success(c));
        }
    }

    public void deleteConversation(ConversationKey key, boolean clearMessages, IMCallback<Object> callback) {
        IMCloud.remove(IMCloud.loginUser(), key.getConversationID());
        IMCloud.post(() -> callback.success(null));
    }

    public void pinConversation(ConversationKey key, boolean pinned, IMCallback<Object> callback) {
        Conversation c = IMCloud.find(IMCloud.loginUser(), key.getConversationID());
        if (c == null) {
            IMCloud.post(() -> callback.fail(6013, "conversation not found"));
            return;
        }
        c.setPinned(pinned);
        IMCloud.notifyChanged(IMCloud.loginUser(), c, false);
        IMCloud.post(() -> callback.success(null));
    }

    /** Clears the unread count of one conversation, or of all when key is null. */
    public void cleanConversationUnreadMessageCount(ConversationKey key, long cleanTimestamp, long cleanSequence,
                                                    IMCallback<Object> callback) {
        String owner = IMCloud.loginUser();
        for (Conversation c : IMCloud.conversationsOf(owner)) {
            if ((key == null || c.getConversationKey().getConversationID().equals(key.getConversationID()))
                    && c.getUnreadMessageCount() > 0) {
                c.clearUnread();
                IMCloud.notifyChanged(owner, c, false);
            }
        }
        if (callback != null) {
            IMCloud.post(() -> callback.success(null));
        }
    }

    public void getTotalUnreadMessageCount(IMCallback<Long> callback) {
        long result = totalUnread();
        IMCloud.post(() -> callback.success(result));
    }

    private static long totalUnread() {
        long total = 0;
        for (Conversation c : IMCloud.conversationsOf(IMCloud.loginUser())) {
            total += c.getUnreadMessageCount();
        }
        return total;
    }

    /** Called by IMCloud on the main thread; the total unread count follows when it moved. */
    public void dispatch(List<Conversation> list, boolean isNew) {
        ConversationListener l = listener;
        if (l == null) {
            return;
        }
        if (isNew) {
            l.onNewConversation(list);
        } else {
            l.onConversationChanged(list);
        }
        long total = totalUnread();
        if (total != heardTotal && l == listener) {
            heardTotal = total;
            l.onTotalUnreadMessageCountChanged(total);
        }
    }
}
