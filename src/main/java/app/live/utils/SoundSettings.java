package app.live.utils;

import app.common.KeyValueStore;

/** Whether profile pages play sound (video and voice sign), kept across starts; on by default. */
public class SoundSettings {
    private static final String KEY = "persona_home_sound_enabled";

    public static boolean isSoundEnabled() {
        return KeyValueStore.INSTANCE.getBoolean(KEY, true);
    }

    public static void setSoundEnabled(boolean enabled) {
        KeyValueStore.INSTANCE.putBoolean(KEY, enabled);
    }
}
