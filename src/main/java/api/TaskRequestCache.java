package api;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * Answers of task requests kept for the session, by request; emptied at logout.
 */
public class TaskRequestCache {
    private static final TaskRequestCache instance = new TaskRequestCache();
    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static TaskRequestCache getInstance() {
        return instance;
    }

    public void clear() {
        entries.clear();
    }
}
