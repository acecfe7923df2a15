package api;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * Answers of ranking requests kept for the session, by request; emptied at logout.
 */
public class RankRequestCache {
    private static final RankRequestCache instance = new RankRequestCache();
    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static RankRequestCache getInstance() {
        return instance;
    }

    public void clear() {
        entries.clear();
    }
}
