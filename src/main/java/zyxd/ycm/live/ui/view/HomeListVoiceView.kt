package zyxd.ycm.live.ui.view

import android.media.MediaPlayer

/**
 * The voice introduction played from a home list: one at a time, stopped when the page changes.
 */
object HomeListVoiceView {
    private var player: MediaPlayer? = null

    /** Plays url, stopping the one playing. */
    @JvmStatic
    fun play(url: String) {
        stopPlay()
        player = MediaPlayer().apply {
            setDataSource(url)
            setOnCompletionListener { stopPlay() }
            setOnPreparedListener { it.start() }
            prepareAsync()
        }
    }

    /** Stops the voice playing, if one is. */
    @JvmStatic
    fun stopPlay() {
        player?.release()
        player = null
    }
}
