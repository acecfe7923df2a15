package chatlist;

import java.util.HashMap;
import java.util.Map;

/**
 * The conversation list's unread tip tags (an "@ you" or a gift note shown on a conversation),
 * by conversation id.
 */
public class ConverListCache {
    private static final ConverListCache instance = new ConverListCache();
    private final Map<String, String> unreadTipsTags = new HashMap<>();

    public static ConverListCache getInstance() {
        return instance;
    }

    /** Drops every conversation's tip tag, as when all messages are read. */
    public synchronized void cleanAllUnreadTipsTags() {
        unreadTipsTags.clear();
    }
}
