package zyxd.ycm.live.data;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * The home page's loaded lists, by tab; recycled at logout.
 */
public class HomeDataManager {
    private static final HomeDataManager instance = new HomeDataManager();
    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static HomeDataManager getInstance() {
        return instance;
    }

    public void recycle() {
        entries.clear();
    }
}
