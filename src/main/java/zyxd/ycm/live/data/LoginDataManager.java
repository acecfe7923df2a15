package zyxd.ycm.live.data;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * What the login left for the pages after it (by key); dropped at logout.
 */
public class LoginDataManager {
    private static final LoginDataManager instance = new LoginDataManager();
    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static LoginDataManager getInstance() {
        return instance;
    }

    public void loginOut() {
        entries.clear();
    }
}
