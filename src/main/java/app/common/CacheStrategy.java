package app.common;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** How a loaded image is kept on disk: ALL keeps both the download and the resized image. */
public enum CacheStrategy {
    ALL(DiskCacheStrategy.ALL),
    NONE(DiskCacheStrategy.NONE);

    final DiskCacheStrategy glide;

    CacheStrategy(DiskCacheStrategy glide) {
        this.glide = glide;
    }
}
