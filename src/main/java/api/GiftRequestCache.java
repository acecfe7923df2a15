package api;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * Answers of gift requests kept for the session, by request; emptied at logout.
 */
public class GiftRequestCache {
    private static final GiftRequestCache instance = new GiftRequestCache();
    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static GiftRequestCache getInstance() {
        return instance;
    }

    public void clear() {
        entries.clear();
    }
}
