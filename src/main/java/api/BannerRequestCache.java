package api;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * Answers of banner requests kept for the session, by request; emptied at logout.
 */
public class BannerRequestCache {
    private static final BannerRequestCache instance = new BannerRequestCache();
    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static BannerRequestCache getInstance() {
        return instance;
    }

    public void clear() {
        entries.clear();
    }
}
