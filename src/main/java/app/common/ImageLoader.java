package app.common;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads images into views with Glide; an avatar without a picture shows the default for the
 * user's sex (AvatarDefaults).
 */
public class ImageLoader {

    private static boolean canLoad(ImageView view) {
        return view != null && view.getContext() != null;
    }

    /** url with rounded corners of radius px (circle when circle is true), or sex's default. */
    public static void loadRounded(ImageView view, String url, boolean circle, float radius, int border, boolean gray, int sex) {
        if (!canLoad(view)) return;
        RequestBuilder<?> request = Glide.with(view).load(url).error(AvatarDefaults.iconFor(sex, false));
        request = circle && radius <= 0 ? request.transform(new CircleCrop())
                : request.transform(new CenterCrop(), new RoundedCorners(Math.max(1, (int) radius)));
        request.into(view);
    }

    /** A round avatar, or sex's default. */
    public static void loadAvatar(ImageView view, String url, int sex) {
        if (!canLoad(view)) return;
        Glide.with(view).load(url).error(AvatarDefaults.iconFor(sex, true)).transform(new CircleCrop()).into(view);
    }

    /** path (file or URL) with corners of radius px. */
    public static void display(ImageView view, String path, CacheStrategy strategy, int radius) {
        if (!canLoad(view)) return;
        Glide.with(view).load(path).diskCacheStrategy(strategy.glide)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius))).into(view);
    }

    /** path as it is. */
    public static void displayDefault(ImageView view, String path) {
        if (!canLoad(view)) return;
        Glide.with(view).load(path).into(view);
    }
}
