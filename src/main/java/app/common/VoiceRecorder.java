package app.common;

import android.app.Activity;
import android.content.Context;
import android.media.MediaRecorder;

import com.jaltavel.baselibrary.callback.CallbackString;

import java.io.File;

/**
 * Records one voice message at a time with the microphone into an AAC file in the app's cache.
 * stopRecord hands the file's path to the result callback; cancelRecord throws the recording away;
 * release(Context) deletes the recordings left in the cache (at logout).
 */
public class VoiceRecorder {
    private MediaRecorder recorder;
    private File file;
    private CallbackString resultCallback;

    public void setResultCallback(CallbackString callback) {
        this.resultCallback = callback;
    }

    /** Starts recording; a recording already running is kept. */
    public void startRecord(Activity activity) {
        if (recorder != null || activity == null) {
            return;
        }
        File dir = new File(activity.getCacheDir(), "voice");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Logger.log("录音目录创建失败");
            return;
        }
        file = new File(dir, "voice_" + System.currentTimeMillis() + ".m4a");
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(file.getAbsolutePath());
            r.prepare();
            r.start();
            recorder = r;
        } catch (Exception e) {
            Logger.log("录音启动失败：" + e);
            r.release();
            file = null;
        }
    }

    /** Ends the recording and hands its path on (nothing when no recording ran). */
    public void stopRecord() {
        MediaRecorder r = recorder;
        if (r == null) {
            return;
        }
        recorder = null;
        String path = file == null ? null : file.getAbsolutePath();
        try {
            r.stop();
        } catch (Exception e) {
            // a press too short to record anything: there is no message
            path = null;
        } finally {
            r.release();
        }
        if (resultCallback != null) {
            resultCallback.onBack(path);
        }
    }

    /** Throws the last recording away. */
    public void cancelRecord() {
        if (file != null) {
            if (file.exists() && !file.delete()) {
                Logger.log("录音文件删除失败：" + file);
            }
            file = null;
        }
    }

    /** Stops any recording without handing it on. */
    public void release() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Exception ignored) {
                // nothing was recorded
            }
            recorder.release();
            recorder = null;
        }
        resultCallback = null;
    }

    /** Deletes the voice recordings left in the app's cache. */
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
