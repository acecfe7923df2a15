package app.manager;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import app.callback.ResultCallback;
import app.common.Logger;

/**
 * Plays one voice clip at a time: a new clip stops the one playing. Each clip gets its own
 * player, so a player released by a caller is never used again.
 */
public class VoicePlayer {

    /** Told whether the clip played to its end (true) or was stopped or failed (false). */
    public interface FinishCallback {
        void onFinish(boolean finished);
    }

    private static final VoicePlayer instance = new VoicePlayer();
    private MediaPlayer player;
    private FinishCallback pending;

    public static VoicePlayer getInstance() {
        return instance;
    }

    /** Plays url; callback gets 1 when it played to its end, 0 when it was stopped or failed. */
    public void play(String url, ResultCallback callback) {
        play(url, true, finished -> {
            if (callback != null) callback.onResult(finished ? 1 : 0);
        });
    }

    /** Plays url, stopping what plays now when stopCurrent (else a clip playing is left alone). */
    public void play(String url, boolean stopCurrent, FinishCallback callback) {
        if (!stopCurrent && player != null && isPlaying()) {
            if (callback != null) callback.onFinish(false);
            return;
        }
        stop();
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        pending = callback;
        try {
            mp.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
            mp.setDataSource(url);
            mp.setOnPreparedListener(MediaPlayer::start);
            mp.setOnCompletionListener(p -> finish(p, true));
            mp.setOnErrorListener((p, what, extra) -> {
                Logger.log("voice " + url + " failed: " + what + "/" + extra);
                finish(p, false);
                return true;
            });
            mp.prepareAsync();
        } catch (Exception e) {
            Logger.log("voice " + url + " failed: " + e);
            finish(mp, false);
        }
    }

    private boolean isPlaying() {
        try {
            return player.isPlaying();
        } catch (IllegalStateException released) {
            return false;
        }
    }

    private void finish(MediaPlayer mp, boolean completed) {
        if (mp != player) return;
        FinishCallback callback = pending;
        pending = null;
        player = null;
        mp.release();
        if (callback != null) callback.onFinish(completed);
    }

    /** Stops the clip playing, which then counts as not finished. */
    public void stop() {
        if (player != null) {
            finish(player, false);
        }
    }

    /** The player of the clip now, or an idle one when none plays. */
    public MediaPlayer getPlayer() {
        if (player == null) {
            player = new MediaPlayer();
        }
        return player;
    }
}
