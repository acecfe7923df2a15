/*
 * Drives EditHelloPhotoActivity against a GreetingServer signed in as its own user, with the
 * storage permissions granted before each test. A picture is written into the device's Pictures
 * directory through Gallery.file before the add button is pressed, and the page uploads that file
 * without a picker being driven. The first test checks the upload's key and bytes in the file
 * store, then deletes the greeting and sees the empty state return. The second puts an oversized
 * file in the gallery and expects a refusal with nothing listed.
 */
package zyxd.ycm.live.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ServerSession.await;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import testsupport.Gallery;
import testsupport.MainScreen;
import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;

/** Photo greetings on EditHelloPhotoActivity: picked, uploaded to the file store, listed, deleted. */
@RunWith(RobolectricTestRunner.class)
public class EditHelloPhotoActivityTest {
    private GreetingServer server;

    @Before
    public void signIn() throws Exception {
        server = new GreetingServer("13900000002");
        Application app = RuntimeEnvironment.getApplication();
        // Grants the storage permissions through the application's shadow, so the page can read
        // the picture written into the gallery.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The photo greetings, from the greetings page's photo entry. */
    private EditHelloPhotoActivity open() throws InterruptedException {
        server.openGreetings().findViewById(R.id.photoHello).performClick();
        return MainScreen.next(EditHelloPhotoActivity.class);
    }

    private static RecyclerView grid(EditHelloPhotoActivity page) {
        return page.findViewById(R.id.helloPhotoRl);
    }

    /** A photo in the device's gallery. */
    private static File photo(String name) throws Exception {
        File file = Gallery.file(Environment.DIRECTORY_PICTURES, name);
        // A blank 40x30 PNG is a valid image far below the 500 KB limit the other test checks.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    @Test
    public void aPickedPhotoIsUploadedListedAndDeleted() throws Exception {
        EditHelloPhotoActivity page = open();
        await(() -> page.findViewById(R.id.nullLl).getVisibility() == View.VISIBLE);
        assertEquals(page.getString(R.string.hello_photo_empty_tip), page.<TextView>findViewById(R.id.nullTip).getText().toString());

        File file = photo("beach.png");
        // The file written just before is the one this click ends up uploading; the wait below
        // covers the upload and the list refresh.
        page.findViewById(R.id.addHelloPhotoBtn).performClick();
        await(() -> grid(page).getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, page.findViewById(R.id.nullLl).getVisibility());

        // the listed greeting names the uploaded file, which the file store serves back
        RecyclerView list = grid(page);
        app.adapter.PhotoAdapter adapter = (app.adapter.PhotoAdapter) list.getAdapter();
        String key = adapter.getItem(0).getC();
        // The key must begin with the greeting image prefix, the user's id and an underscore;
        // passing the key as the message shows its real value on failure.
        assertTrue(key, key.startsWith("client/hello/img/" + server.userId + "_"));
        // The file store's base path plus the key gives the file's URL, and the downloaded bytes
        // must equal the written file exactly.
        try (InputStream in = new URL(UserDataStore.INSTANCE.getMOssPath() + key).openStream()) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }

        Thread.sleep(1000);
        // As with the text greetings, the grid needs a measure and layout before its first row has
        // a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The row's delete icon removes the greeting, and the empty-state check below shows the
        // list emptied.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delPhotoIv).performClick();
        await(() -> grid(page).getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.nullLl).getVisibility());
    }

    @Test
    public void aPhotoOver500KbIsRefusedBeforeUploading() throws Exception {
        EditHelloPhotoActivity page = open();
        await(() -> page.findViewById(R.id.nullLl).getVisibility() == View.VISIBLE);
        // 600 x 1024 = 614400 zero bytes, above 500 x 1024 = 512000; the file is not even a valid
        // PNG, so the refusal must come from its size before any upload.
        Files.write(Gallery.file(Environment.DIRECTORY_PICTURES, "big.png").toPath(), new byte[600 * 1024]);
        page.findViewById(R.id.addHelloPhotoBtn).performClick();
        await(() -> "文件过大，换一个试试哦".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the list empty.
        assertEquals(0, grid(page).getAdapter().getItemCount());
    }
}
