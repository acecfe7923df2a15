/*
 * Keeps one shared instance over a private preferences file, made from the app's context on the
 * first getInstance. getInstance is synchronized so two threads cannot make two instances. Writes
 * use apply, so reads see them at once while the disk write follows later.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values the pages keep between runs, in their own preferences file; clear() wipes them at
 * logout.
 */
public class PrefsCache {
    private static PrefsCache instance;
    private final SharedPreferences prefs;

    private PrefsCache(Context context) {
        prefs = context.getSharedPreferences("prefs_cache", Context.MODE_PRIVATE);
    }

    public static synchronized PrefsCache getInstance() {
        if (instance == null) instance = new PrefsCache(AppContext.getContext());
        return instance;
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * Removes every key in this file only; other preferences files are left as they are.
     */
    public void clear() {
        prefs.edit().clear().apply();
    }
}
