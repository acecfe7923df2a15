package com.tencent.imsdk.conversation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * What the list shows beyond the IM's own state: conversations the user has read here before the
 * IM's unread count caught up, and how far each peer has read the user's messages (read
 * receipts).
 */
public class ConversationAdapterManager {
    /** user id -> how many unread messages were cleared here. */
    private static final Map<String, Long> clearedLocally = new HashMap<>();
    /** user id -> ids of the user's messages the peer has read. */
    private static final Map<String, Set<String>> readMsgIds = new HashMap<>();
    /** user id -> time (seconds) up to which the peer has read. */
    private static final Map<String, Long> readTimestamps = new HashMap<>();

    public static synchronized void markConversationUnreadClearedLocally(String userId, long clearedCount) {
        clearedLocally.put(userId, clearedCount);
    }

    public static synchronized void clearLocalUnreadOverride(String userId) {
        clearedLocally.remove(userId);
    }

    /**
     * The unread count to show: 0 while a local clear stands and the IM still reports at most the
     * count that was cleared; once more messages arrive the override is dropped.
     */
    public static synchronized long unreadToShow(String userId, long imUnread) {
        Long cleared = clearedLocally.get(userId);
        if (cleared == null) {
            return imUnread;
        }
        if (imUnread <= cleared) {
            return 0;
        }
        clearedLocally.remove(userId);
        return imUnread;
    }

    public static synchronized void updateReadReceiptState(String userId, java.util.List<String> msgIds, long readTimestamp) {
        if (msgIds != null) {
            readMsgIds.computeIfAbsent(userId, k -> new HashSet<>()).addAll(msgIds);
        }
        Long before = readTimestamps.get(userId);
        if (before == null || readTimestamp > before) {
            readTimestamps.put(userId, readTimestamp);
        }
    }

    /** Whether the peer has read the user's message sent at timestamp (seconds) with this id. */
    public static synchronized boolean isPeerRead(String userId, String msgId, long timestamp) {
        Set<String> ids = readMsgIds.get(userId);
        if (ids != null && ids.contains(msgId)) {
            return true;
        }
        Long upTo = readTimestamps.get(userId);
        return upTo != null && timestamp <= upTo;
    }

    /** Forgets the read receipts and local clears (at logout). */
    public static synchronized void clearReadReceiptCache() {
        readMsgIds.clear();
        readTimestamps.clear();
        clearedLocally.clear();
    }
}
