/*
 * Process-wide singleton holding a string-keyed map of cached objects and the user id it was last
 * reset for. Every method locks the instance, so threads see the map and id change together.
 */
package zyxd.ycm.live.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Data cached in memory for the signed-in user. INIT (at login) starts it afresh for that user.
 */
public class DataCache {
    private static final DataCache instance = new DataCache();
    private final Map<String, Object> values = new HashMap<>();
    private long userId;

    public static DataCache getInstance() {
        return instance;
    }

    public synchronized void init(DataInitMode mode, Runnable done) {
        // Only INIT empties the map and records the stored user id. The callback runs in any mode,
        // still under the lock.
        if (mode == DataInitMode.INIT) {
            values.clear();
            userId = UserDataStore.INSTANCE.getMUserId();
        }
        if (done != null) done.run();
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized long getUserId() {
        return userId;
    }
}
