package cache;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * Values the pages keep in memory for the session, by key; emptied at logout.
 */
public class MemoryCache {
    private static final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static void clear() {
        entries.clear();
    }
}
