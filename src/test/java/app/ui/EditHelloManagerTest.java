package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jaltavel.baselibrary.bean.HelloContentListV3;
import com.jaltavel.baselibrary.bean.UserHelloContentVoV3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import zyxd.ycm.live.ui.activity.GreetingServer;

/** EditHelloManager's image greetings and the greeting it binds, against the stand-in server (EditHelloActivityTest has the voice greeting). */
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

    @Test
    public void anImageGreetingIsUploadedAndAddedAndAGreetingIsBound() throws Exception {
        File photo = new File(host.getCacheDir(), "smile.png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo);
        int[] image = {0};
        manager.uploadImageHello(host, photo.getPath(), r -> image[0] = r);
        GreetingServer.await(() -> image[0] == 1);

        UserHelloContentVoV3 imageGreeting = list().getSecondUsers().get(0);
        assertTrue(imageGreeting.getC(), imageGreeting.getC().matches("client/hello/img/" + server.userId + "_\\d+\\.png"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), GreetingServer.download(imageGreeting.getC()));

        // the bound greeting comes back chosen
        server.addText("今天心情怎么样");
        String textId = list().getThirdUsers().get(0).getA();
        assertEquals("", manager.getSelectedHelloContent(list().getThirdUsers()));
        assertFalse(GreetingServer.await(new GreetingServer.Heard(), h -> manager.bindInvite(host, textId, h)).failed);
        HelloContentListV3 after = list();
        assertEquals("今天心情怎么样", after.getFooter());
        assertEquals(textId, manager.getSelectedHelloContent(after.getThirdUsers()));
    }
}
