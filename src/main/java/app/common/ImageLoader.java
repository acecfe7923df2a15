package app.common;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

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

    /** Fetches url into the image cache ahead of showing it. */
    public static void preload(String url) {
        Glide.with(AppContext.getContext()).load(url).preload();
    }

    /** A circle, with placeholder while loading and when there is no url. */
    public static void loadCircle(ImageView view, String url, int placeholder) {
        if (view == null) return;
        Glide.with(view).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).transform(new CenterCrop(), new CircleCrop()))
                .into(view);
    }

    /** Corners rounded by radiusDp. */
    public static void loadRounded(ImageView view, String url, CacheStrategy strategy, int radiusDp) {
        if (view == null) return;
        Glide.with(view).load(url).apply(new RequestOptions().diskCacheStrategy(strategy.glide)
                .transform(new CenterCrop(), new RoundedCorners(ScreenMetrics.INSTANCE.dpToPx(radiusDp)))).into(view);
    }

    /**
     * Corners rounded by radiusDp, for the image mode that can't transform while loading: the
     * picture is cropped to the view and the view clips the corners.
     */
    public static void loadRoundedCompat(ImageView view, String url, CacheStrategy strategy, int radiusDp) {
        if (view == null) return;
        int radius = ScreenMetrics.INSTANCE.dpToPx(radiusDp);
        view.setClipToOutline(true);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        Glide.with(view).load(url).apply(new RequestOptions().diskCacheStrategy(strategy.glide).centerCrop()).into(view);
    }
}
