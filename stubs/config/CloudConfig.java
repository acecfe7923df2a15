package config;

import org.json.JSONObject;

/** Stand-in for the AMap location SDK (not served here): the configuration the SDK's cloud pushes; nothing is pushed here, so each key reads its default. */
public final class CloudConfig {
    private static final CloudConfig INSTANCE = new CloudConfig();
    private final JSONObject pushed = new JSONObject();

    public static CloudConfig getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return pushed.optBoolean(key, defaultValue);
    }

    public JSONObject getJson(String key, JSONObject defaultValue) {
        JSONObject value = pushed.optJSONObject(key);
        return value != null ? value : defaultValue;
    }
}
