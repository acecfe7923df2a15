package app.common;

import android.widget.ImageView;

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
}
