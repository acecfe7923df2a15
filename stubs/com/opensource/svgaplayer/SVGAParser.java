// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry here serves:
// decodes an animation from the app's assets or from a URL (fetched over HTTP). An asset that
// can't be opened, or an address that gives nothing, is an error.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Told the audio files an animation plays (not used by this stand-in). */
    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    private static final SVGAParser shared = new SVGAParser();

    private Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    private SVGAParser() {
    }

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The parser the app shares; init gives it the context. */
    public static SVGAParser shareParser() {
        return shared;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        new Thread(() -> {
            boolean found;
            try (InputStream in = url.openStream()) {
                found = in.read() >= 0;
            } catch (IOException e) {
                found = false;
            }
            answer(found, url.toString(), callback);
        }).start();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        boolean found;
        try (InputStream in = context.getAssets().open(name)) {
            found = in.read() >= 0;
        } catch (IOException e) {
            found = false;
        }
        answer(found, name, callback);
    }

    /** Tells callback, on the main thread, of the animation at source, or that there is none. */
    private void answer(boolean found, String source, ParseCompletion callback) {
        main.post(() -> {
            if (callback == null) return;
            if (found) {
                callback.onComplete(new SVGAVideoEntity(source));
            } else {
                callback.onError();
            }
        });
    }
}
