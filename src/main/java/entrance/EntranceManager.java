package entrance;

import android.content.Context;

/**
 * The entrances (activity icons, banners) shown to the signed-in user, kept in their own
 * preferences file; cleared at logout.
 */
public class EntranceManager {
    private static final EntranceManager instance = new EntranceManager();

    public static EntranceManager getInstance() {
        return instance;
    }

    public void clear(Context context) {
        if (context == null) return;
        context.getSharedPreferences("entrances", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
