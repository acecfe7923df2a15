package session;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * Data of the current session (the screens' per-login state), by key; reset at logout.
 */
public class SessionData {
    private static final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static void reset() {
        entries.clear();
    }
}
