// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry here serves:
// decodes an animation from the app's assets. An asset that can't be opened is an error.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        boolean found;
        try (InputStream in = context.getAssets().open(name)) {
            found = in.read() >= 0;
        } catch (IOException e) {
            found = false;
        }
        boolean ok = found;
        main.post(() -> {
            if (callback == null) return;
            if (ok) {
                callback.onComplete(new SVGAVideoEntity(name));
            } else {
                callback.onError();
            }
        });
    }
}
