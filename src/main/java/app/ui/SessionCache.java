package app.ui;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * Per-session answers the pages cache, by key; emptied at logout.
 */
public class SessionCache {
    private static final SessionCache instance = new SessionCache();
    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static SessionCache getInstance() {
        return instance;
    }

    public void clear() {
        entries.clear();
    }
}
