package api;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * Answers of user requests kept for the session, by request; emptied at logout.
 */
public class UserRequestCache {
    private static final UserRequestCache instance = new UserRequestCache();
    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static UserRequestCache getInstance() {
        return instance;
    }

    public void clear() {
        entries.clear();
    }
}
