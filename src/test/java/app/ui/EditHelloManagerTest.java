package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;

import com.jaltavel.baselibrary.bean.HelloContentListV3;
import com.jaltavel.baselibrary.bean.UserHelloContentVoV3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.ui.activity.GreetingServer;

/** EditHelloManager's voice and image greetings and the greeting it binds, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EditHelloManagerTest {
    private GreetingServer server;
    private Activity host;
    private final EditHelloManager manager = new EditHelloManager();

    @Before
    public void signIn() throws Exception {
        server = new GreetingServer("13900000003");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private HelloContentListV3 list() throws InterruptedException {
        return (HelloContentListV3) GreetingServer.await(new GreetingServer.Heard(), h -> manager.requestUserHelloList(host, h)).data;
    }

    private static byte[] download(String key) throws Exception {
        try (InputStream in = new URL(UserDataStore.INSTANCE.getMOssPath() + key).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void voiceAndImageGreetingsAreUploadedAndAddedAndAGreetingIsBound() throws Exception {
        // a recording: the device's recorder writes the sound file
        manager.prepareMedia(host);
        manager.startRecording(host);
        assertTrue(manager.getRecording());
        File sound = new File(host.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "yidui_sound.m4a");
        byte[] recorded = {1, 2, 3, 4, 5, 6, 7, 8};
        Files.write(sound.toPath(), recorded);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        manager.stopRecordingAndPlay(host, r -> { });
        assertFalse(manager.getRecording());

        int[] voice = {0};
        manager.uploadVoiceHello(host, 5, r -> voice[0] = r);
        GreetingServer.await(() -> voice[0] == 1);

        File photo = new File(host.getCacheDir(), "smile.png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo);
        int[] image = {0};
        manager.uploadImageHello(host, photo.getPath(), r -> image[0] = r);
        GreetingServer.await(() -> image[0] == 1);

        HelloContentListV3 mine = list();
        UserHelloContentVoV3 voiceGreeting = mine.getFirstUsers().get(0);
        assertTrue(voiceGreeting.getC(), voiceGreeting.getC().matches("client/hello/img/" + server.userId + "_\\d+\\.mp3"));
        assertArrayEquals(recorded, download(voiceGreeting.getC()));
        UserHelloContentVoV3 imageGreeting = mine.getSecondUsers().get(0);
        assertTrue(imageGreeting.getC(), imageGreeting.getC().matches("client/hello/img/" + server.userId + "_\\d+\\.png"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), download(imageGreeting.getC()));

        // the bound greeting comes back chosen
        server.addText("今天心情怎么样");
        String textId = list().getThirdUsers().get(0).getA();
        assertEquals("", manager.getSelectedHelloContent(list().getThirdUsers()));
        assertFalse(GreetingServer.await(new GreetingServer.Heard(), h -> manager.bindInvite(host, textId, h)).failed);
        HelloContentListV3 after = list();
        assertEquals("今天心情怎么样", after.getFooter());
        assertEquals(textId, manager.getSelectedHelloContent(after.getThirdUsers()));
        manager.releaseMedia();
    }

    @Test
    public void aVoiceGreetingWithoutItsRecordingFailsToUploadAndAddsNothing() throws Exception {
        int[] voice = {0};
        manager.uploadVoiceHello(host, 5, r -> voice[0] = r);
        GreetingServer.await(() -> "上传失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, voice[0]);
        assertTrue(list().getFirstUsers().isEmpty());
    }
}
