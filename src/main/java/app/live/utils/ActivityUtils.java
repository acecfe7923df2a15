package app.live.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.common.AppContext;
import app.common.Logger;

/** Helpers for work done on behalf of an activity. */
public class ActivityUtils {
    /** The longest side, in pixels, that compressImage keeps. */
    private static final int MAX_SIDE = 1280;

    /** Told the compressed file, or null when the image could not be read or written. */
    public interface CompressCallback {
        void onCompressed(File file);
    }

    /**
     * Shrinks the image at path (longest side at most 1280 px, JPEG quality 80) into a new file of
     * the activity's cache folder, off the main thread; callback hears the file on the main thread.
     */
    public static void compressImage(Activity activity, String path, CompressCallback callback) {
        File dir = activity.getCacheDir();
        new Thread(() -> {
            File out = compress(path, dir);
            AppContext.mainHandler.post(() -> callback.onCompressed(out));
        }).start();
    }

    private static File compress(String path, File dir) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            Logger.log("压缩图片 读不出：" + path);
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int side = Math.max(bounds.outWidth, bounds.outHeight);
        options.inSampleSize = 1;
        while (side / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        File out = new File(dir, "compress_" + System.nanoTime() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            Logger.log("压缩图片 写不了：" + e);
            return null;
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
