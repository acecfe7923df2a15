package common;

import java.util.HashMap;
import java.util.Map;

/** Named state the pages keep for the session (which guides and prompts were shown). */
public class StateHolder {
    private static final StateHolder instance = new StateHolder();
    private final Map<String, Object> states = new HashMap<>();

    public static StateHolder getInstance() {
        return instance;
    }

    public synchronized void reset() {
        states.clear();
    }
}
