package app.common;

import android.content.Context;

import java.io.File;

/**
 * Voice recordings: release() deletes the ones left in the app's cache (at logout).
 */
public class VoiceRecorder {
    public void release(Context context) {
        if (context == null) return;
        File dir = new File(context.getCacheDir(), "voice");
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            file.delete();
        }
    }
}
