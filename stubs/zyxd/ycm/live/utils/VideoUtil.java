package zyxd.ycm.live.utils;

import android.content.Context;

import com.jaltavel.baselibrary.callback.CallbackFloat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ge.UnAnswerCallback;

/**
 * Stands in for the app's video compressor, a native transcoder that can't run on the JVM. It
 * writes the video unchanged to a new file in the app's cache, on a thread of its own, reporting
 * progress in thousandths (0 to 1000) as it goes; then answers with the new file's path, or with
 * null when the video can't be read or written.
 */
public class VideoUtil {

    public static void compressVideo(Context context, String taskName, String path, UnAnswerCallback callback, CallbackFloat progress) {
        new Thread(() -> {
            File source = new File(path);
            File dir = new File(context.getCacheDir(), "video_compress");
            File out = new File(dir, taskName + "_" + System.currentTimeMillis() + ".mp4");
            long total = source.length();
            try {
                if (!source.isFile() || (!dir.isDirectory() && !dir.mkdirs())) {
                    throw new IOException("no video at " + path);
                }
                try (InputStream in = new FileInputStream(source); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[16 * 1024];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) >= 0) {
                        os.write(buffer, 0, n);
                        done += n;
                        if (progress != null) {
                            progress.onBack(total == 0 ? 1000f : done * 1000f / total);
                        }
                    }
                }
            } catch (IOException e) {
                out.delete();
                if (callback != null) {
                    callback.onBack(null);
                }
                return;
            }
            if (callback != null) {
                callback.onBack(out.getAbsolutePath());
            }
        }, "video-compress").start();
    }
}
