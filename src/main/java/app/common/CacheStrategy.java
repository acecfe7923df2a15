package app.common;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** How an image is cached on disk (Glide's strategies). */
public enum CacheStrategy {
    ALL(DiskCacheStrategy.ALL),
    NONE(DiskCacheStrategy.NONE);

    final DiskCacheStrategy glide;

    CacheStrategy(DiskCacheStrategy glide) {
        this.glide = glide;
    }
}
