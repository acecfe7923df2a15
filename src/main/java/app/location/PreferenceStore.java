package app.location;

import android.content.Context;

final class PreferenceStore {
    private PreferenceStore() {
    }

    /** A value of the SDK's own preferences, "AMSKLG_CFG"; null when absent. */
    static String getString(Context context, String key) {
        return context.getSharedPreferences("AMSKLG_CFG", Context.MODE_PRIVATE).getString(key, null);
    }
}
