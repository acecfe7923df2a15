package resource;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * The images loaded for the pages: release() frees the ones held in memory (when the login page
 * goes, its backgrounds and avatars).
 */
public class ResourceManager {
    private final Context context;

    public ResourceManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public void release() {
        Glide.get(context).clearMemory();
    }
}
