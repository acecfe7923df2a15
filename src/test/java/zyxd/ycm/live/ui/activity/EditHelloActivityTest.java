/*
 * Opens the greetings page through GreetingServer, with recording permission granted and a fresh
 * state before and after, then takes the voice greeting from recording to upload. The test plays
 * the recorder's part: it writes the sound file itself and registers it with the shadow media
 * player. It then checks the saved greeting's key, and the downloaded bytes, against what it
 * wrote.
 */
package zyxd.ycm.live.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.widget.TextView;

import com.jaltavel.baselibrary.bean.UserHelloContentVoV3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import testsupport.FreshState;
import zyxd.ycm.live.R;

/** The greetings page, opened where the chat's quick-greeting entry opens it (ChatEventDispatcher flag 17). */
@RunWith(RobolectricTestRunner.class)
public class EditHelloActivityTest {
    private GreetingServer server;
    private EditHelloActivity page;

    @Before
    public void openPage() throws Exception {
        FreshState.reset();
        server = new GreetingServer("13900000043");
        // Granting RECORD_AUDIO up front lets the record button start at once, with no permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        page = server.openGreetings();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        FreshState.reset();
    }

    private String text(int id) {
        return page.<TextView>findViewById(id).getText().toString();
    }

    @Test
    public void aRecordedVoiceGreetingIsSavedOnTheServer() throws Exception {
        page.findViewById(R.id.recordVoice).performClick();
        assertEquals("停止录制", text(R.id.recordVoice));
        // the device's recorder writes the sound file
        File sound = new File(page.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "yidui_sound.m4a");
        // Known bytes, compared with the download at the end to show the file is uploaded
        // unchanged.
        byte[] recorded = {1, 2, 3, 4, 5, 6, 7, 8};
        Files.write(sound.toPath(), recorded);
        // Registers the file with the shadow media player as 5000 ms long with no preparation
        // delay; without it the player has no media info for that path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        page.findViewById(R.id.recordVoice).performClick();
        assertEquals("重新录制", text(R.id.recordVoice));

        page.findViewById(R.id.saveVoice).performClick();
        GreetingServer.await("the voice greeting", () -> {
            try {
                // greetings() can throw InterruptedException, which the condition cannot, so it is
                // rethrown as an assertion failure.
                return !server.greetings().getFirstUsers().isEmpty();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        UserHelloContentVoV3 voice = server.greetings().getFirstUsers().get(0);
        // The stored key is client/hello/img/, the user id, an underscore, digits and .mp3, and it
        // doubles as the failure message.
        assertTrue(voice.getC(), voice.getC().matches("client/hello/img/" + server.userId + "_\\d+\\.mp3"));
        assertArrayEquals(recorded, GreetingServer.download(voice.getC()));
    }

    @Test
    public void savingWithoutARecordingFailsToUploadAndAddsNothing() throws Exception {
        page.findViewById(R.id.saveVoice).performClick();
        // With no sound file the upload fails and its toast ends the wait, while the server's list
        // stays empty.
        GreetingServer.await(() -> "上传失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.greetings().getFirstUsers().isEmpty());
    }
}
