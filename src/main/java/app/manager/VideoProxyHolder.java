package app.manager;

import android.content.Context;

import app.video.VideoUrlResolver;

/** Holds the one VideoUrlResolver of the app, made on first use (null without a context). */
public class VideoProxyHolder {
    private static final VideoProxyHolder instance = new VideoProxyHolder();
    private VideoUrlResolver resolver;

    public static VideoProxyHolder getInstance() {
        return instance;
    }

    public synchronized VideoUrlResolver getResolver(Context context) {
        if (context == null) return null;
        if (resolver == null) {
            resolver = new VideoUrlResolver();
        }
        return resolver;
    }
}
