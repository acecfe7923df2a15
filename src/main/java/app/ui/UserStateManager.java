package app.ui;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * The signed-in user's states the pages follow (online, busy ...), by name; reset at logout.
 */
public class UserStateManager {
    private static final UserStateManager instance = new UserStateManager();
    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static UserStateManager getInstance() {
        return instance;
    }

    public void reset() {
        entries.clear();
    }
}
