package app.live.utils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * Root views the pages keep for reuse, by page; recycled at logout.
 */
public class ActivityRootViews {
    private static final ActivityRootViews instance = new ActivityRootViews();
    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static ActivityRootViews getInstance() {
        return instance;
    }

    public void recycle() {
        entries.clear();
    }
}
