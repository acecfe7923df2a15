package app.common;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import ext.ImageViewsKt;

/** Loads images from the network into views (Glide). */
public class ImageLoader {
    public static void load(ImageView view, String url) {
        ImageViewsKt.loadImage(view, url, 0);
    }

    /**
     * Loads url into view: with radius dp corners when rounded, else as a circle when it is an
     * avatar; placeholder (0 or -1 for none) stands in until it loads. An avatar's placeholder is
     * instead the default icon for sex (0 female, 1 male, -1 unknown).
     */
    public static void load(ImageView view, String url, boolean rounded, float radius, int placeholder,
                            boolean avatar, int sex) {
        int stand = avatar ? AvatarDefaults.iconFor(sex, !rounded) : Math.max(placeholder, 0);
        ImageViewsKt.loadAvatar(view, url, avatar && !rounded, rounded ? radius : 0f, stand);
    }

    /**
     * Loads path (a URL, or a local image or video file, whose first frame is shown) into view,
     * centre-cropped with corners rounded by radiusDp, kept in Glide's caches as cache says.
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
