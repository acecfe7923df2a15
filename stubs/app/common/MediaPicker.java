package app.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mediamodel.ShareAction;

/**
 * Stand-in for the PictureSelector picker library (its gallery screens don't run here): the
 * selection model keeps the settings the app makes, and forResult hands back the files that the
 * user picks in the device gallery. Who drives the device (a test, the start command) says what
 * the user picks next with choose(paths); with nothing chosen the user backs out and no result
 * comes, as with the real picker. At most setMaxSelectNum files come back, after the compress
 * engine has run on each, on the main thread.
 */
public class MediaPicker {
    private static final List<String> chosen = new ArrayList<>();

    private final Activity activity;
    private int maxSelectNum = 9;
    private int selectionMode = 2;
    private CompressEngine compressEngine;

    private MediaPicker(Activity activity) {
        this.activity = activity;
    }

    /** What the user picks in the gallery the next time it opens. */
    public static synchronized void choose(String... paths) {
        chosen.clear();
        chosen.addAll(Arrays.asList(paths));
    }

    /** The gallery for mimeType (SelectTypes), without the crop screen. */
    public static MediaPicker create(Activity activity, int mimeType) {
        return new MediaPicker(activity);
    }

    /** mimeType says what the gallery lists (SelectTypes); the user picks files of that type. */
    public static MediaPicker createWithCrop(Activity activity, int mimeType, boolean isCrop) {
        // isCrop would put the picked image through the crop screen first; none runs here.
        return new MediaPicker(activity);
    }

    /** 1 single, 2 multiple. */
    public MediaPicker setSelectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public MediaPicker setMaxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    public MediaPicker setCompressEngine(CompressEngine engine) {
        compressEngine = engine;
        return this;
    }

    /** Videos longer than this many seconds are not listed; this stand-in lists no gallery. */
    public MediaPicker setFilterVideoMaxSecond(int seconds) {
        return this;
    }

    /** Videos shorter than this many seconds are not listed; this stand-in lists no gallery. */
    public MediaPicker setFilterVideoMinSecond(int seconds) {
        return this;
    }

    /** What draws the gallery's thumbnails; this stand-in shows no gallery. */
    public MediaPicker setImageEngine(ImageEngine engine) {
        return this;
    }

    public void forResult(MediaResultListener<ShareAction> listener) {
        List<String> picked;
        synchronized (MediaPicker.class) {
            picked = new ArrayList<>(chosen);
            chosen.clear();
        }
        if (picked.isEmpty() || listener == null) {
            return;
        }
        int limit = selectionMode == 1 ? 1 : maxSelectNum;
        ArrayList<ShareAction> result = new ArrayList<>();
        for (String path : picked.subList(0, Math.min(limit, picked.size()))) {
            ShareAction media = new ShareAction(path);
            if (compressEngine != null) {
                compressEngine.compress(media);
            }
            result.add(media);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!activity.isFinishing()) {
                listener.onResult(result);
            }
        });
    }
}
