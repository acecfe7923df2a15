package game;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's own game results in this run of the app, by game message id.
 */
public class GameStore {
    private final Map<String, Integer> states = new HashMap<>();

    public synchronized void saveState(String id, int state) {
        states.put(id, state);
    }
}
