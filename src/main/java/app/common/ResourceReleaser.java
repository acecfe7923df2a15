/*
 * Plays SVGA animations from the assets into a view, and keeps each decoded animation in a static
 * map by asset name so later plays skip decoding until release() empties it.
 */
package app.common;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays SVGA animations from the assets, keeping each decoded animation for the next play until
 * release() drops them all.
 */
public class ResourceReleaser {
    /**
     * Shared by every view; an entry stays until release().
     */
    private static final Map<String, SVGAVideoEntity> decoded = new HashMap<>();

    public static void play(SVGAImageView view, String asset) {
        if (view == null) return;
        SVGAVideoEntity cached = decoded.get(asset);
        // A hit starts the animation at once, without the parser.
        if (cached != null) {
            view.setVideoItem(cached);
            view.startAnimation();
            return;
        }
        new SVGAParser(view.getContext()).decodeFromAssets(asset, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                // Cached first, so the next play of this asset reuses it.
                decoded.put(asset, videoItem);
                view.setVideoItem(videoItem);
                view.startAnimation();
            }

            @Override
            public void onError() {
                // Nothing is cached, so the next play tries to decode again.
                Logger.log("SVGA " + asset + " could not be decoded");
            }
        });
    }

    public static void release() {
        decoded.clear();
    }
}
