package chat;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * Messages of the open conversations kept in memory, by conversation; emptied at logout.
 */
public class ChatMessageCache {
    private static final ChatMessageCache instance = new ChatMessageCache();
    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static ChatMessageCache getInstance() {
        return instance;
    }

    public void clear() {
        entries.clear();
    }
}
