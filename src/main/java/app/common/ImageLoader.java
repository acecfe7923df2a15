package app.common;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

/**
 * Loads images into views with Glide. An empty url shows the placeholder, when one is given.
 */
public class ImageLoader {

    public static void load(ImageView view, String url) {
        if (view == null) return;
        Glide.with(view).load(url).into(view);
    }

    /**
     * circle crops to a circle, radiusDp rounds the corners; with no placeholder the default
     * picture for the user's sex stands in while loading or when there is no url; noCache loads
     * past the disk cache.
     */
    public static void load(ImageView view, String url, boolean circle, float radiusDp, int placeholder, boolean noCache, int sex) {
        if (view == null) return;
        int holder = placeholder != 0 ? placeholder : AvatarDefaults.INSTANCE.rectIconFor(sex);
        RequestOptions options = new RequestOptions().placeholder(holder).error(holder)
                .diskCacheStrategy(noCache ? DiskCacheStrategy.NONE : DiskCacheStrategy.ALL);
        if (circle) {
            options = options.transform(new CenterCrop(), new CircleCrop());
        } else if (radiusDp > 0) {
            options = options.transform(new CenterCrop(), new RoundedCorners(ScreenMetrics.INSTANCE.dpToPx(radiusDp)));
        }
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(holder);
            return;
        }
        Glide.with(view).load(url).apply(options).into(view);
    }

    /** A circle, with placeholder while loading and when there is no url. */
    public static void loadCircle(ImageView view, String url, int placeholder) {
        if (view == null) return;
        RequestBuilder<Drawable> request = Glide.with(view).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).transform(new CenterCrop(), new CircleCrop()));
        request.into(view);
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
        view.setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(android.view.View v, android.graphics.Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        Glide.with(view).load(url).apply(new RequestOptions().diskCacheStrategy(strategy.glide).centerCrop()).into(view);
    }
}
