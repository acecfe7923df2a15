package app.common;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image loading through Glide.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /**
     * Loads path (a URL, or a local image or video file, whose first frame is shown) into view,
     * centre-cropped with corners rounded by radiusDp.
     */
    public static void load(ImageView view, String path, DiskCacheStrategy cache, int radiusDp) {
        if (view == null) {
            return;
        }
        int radius = Math.max(1, Math.round(radiusDp * view.getResources().getDisplayMetrics().density));
        Glide.with(view).load(path).diskCacheStrategy(cache)
                .transform(new CenterCrop(), new RoundedCorners(radius)).into(view);
    }
}
