package user;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Users the app has loaded this session, by id; logout(true) forgets them all.
 */
public class UserManager {
    private static final Map<Long, Object> users = new ConcurrentHashMap<>();

    public static void logout(boolean clearAll) {
        if (clearAll) users.clear();
    }
}
