package im;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * The IM session's state (listeners and conversations the app opened); recycle() drops it at logout.
 */
public class ImHelper {
    private static final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static void recycle() {
        entries.clear();
    }
}
