/*
 * Checks the two ways VoicePlayView changes play state. A click turns play on, shows the pause
 * image in playIv and notifies the listener. setPlaying(false) restores the play image without
 * notifying. Also checks the duration label's text.
 */
package com.jaltavel.baselibrary.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.jaltavel.baselibrary.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VoicePlayViewTest {

    @Test
    public void aTapPlaysAndTellsTheListenerWhileSetPlayingDoesNot() {
        VoicePlayView view = new VoicePlayView(RuntimeEnvironment.getApplication());
        List<Boolean> heard = new ArrayList<>();
        // The list records each value the listener receives, so its final contents show both how
        // many notifications came and what each carried.
        view.setOnPlayClickListener(heard::add);
        ImageView playIv = view.findViewById(R.id.playIv);

        view.performClick();
        assertTrue(view.getPlay());
        assertEquals(R.mipmap.fjcl_anime_voice_pause, shadowOf(playIv.getDrawable()).getCreatedFromResId());

        // Changed from code, so the list below must still hold only the click's true.
        view.setPlaying(false);
        assertEquals(R.mipmap.fjcl_app_ic_play_voice, shadowOf(playIv.getDrawable()).getCreatedFromResId());
        assertEquals(List.of(true), heard);

        // The expected text is the number of seconds followed by a double-quote mark.
        view.setDuration(15, 0);
        assertEquals("15\"", ((TextView) view.findViewById(R.id.voiceDurationTv)).getText().toString());
    }
}
