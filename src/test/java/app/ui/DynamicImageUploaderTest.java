package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.jaltavel.baselibrary.bean.PersonaDynamicRespond;
import com.jaltavel.baselibrary.bean.TLDCDynamicDetailRequest;
import com.jaltavel.baselibrary.bean.TLDCDynamicDetailRespond;
import com.jaltavel.baselibrary.bean.TLDCDynamicNotifyMsg;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.jaltavel.baselibrary.bean.TLDCSendRemind;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.common.MediaPicker;
import app.common.UploadDynamicManager;
import testsupport.ServerSession;
import zyxd.ycm.live.data.DynamicTabSquareAdapterData;

/** Publishing a post with images and @-mentioned users, which then shows in the feed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DynamicImageUploaderTest {
    private ServerSession session;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        session = new ServerSession();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private File image(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void aPostWithPickedImagesAndMentionsIsPublishedAndShowsInTheFeed() throws Exception {
        TLDCLoginResponse me = session.login("13600000001");
        TLDCLoginResponse friend = session.login("13600000002");
        TLDCLoginResponse other = session.login("13600000003");
        ServerSession.actAs(me);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MediaPicker.choose(image("a.png", Color.RED).getPath(), image("b.png", Color.BLUE).getPath());
        List<List<String>> picked = new ArrayList<>();
        UploadDynamicManager.getInstance().startDynamicUpload(activity, picked::add);
        ServerSession.await(() -> !picked.isEmpty());
        assertFalse(UploadDynamicManager.getInstance().hasVideo());

        DynamicImageUploader uploader = new DynamicImageUploader();
        List<TLDCSendRemind> friends = List.of(new TLDCSendRemind(friend.getA(), true), new TLDCSendRemind(other.getA(), false));
        List<String> result = new ArrayList<>();
        uploader.startUpload(picked.get(0), "周末的海边", uploader.getChosenIds(friends), 0, "", 0, new ArrayList<>(),
                (code, msg) -> result.add(code + msg));
        ServerSession.await(() -> !result.isEmpty());
        assertEquals(List.of("200"), result);

        DynamicTabSquareAdapterData square = new DynamicTabSquareAdapterData();
        List<List<PersonaDynamicRespond>> pages = new ArrayList<>();
        square.setCallback((list, hasMore) -> pages.add(new ArrayList<>(list)));
        square.getRefresh();
        ServerSession.await(() -> !pages.isEmpty());
        String postId = pages.get(0).get(0).getA();

        TLDCDynamicDetailRespond post = ServerSession.<TLDCDynamicDetailRespond>api(
                (api, c) -> api.getDynamicInfo(new TLDCDynamicDetailRequest(me.getA(), postId), c)).getData();
        assertEquals("周末的海边", post.getC());
        assertEquals(List.of(friend.getA()), post.getE());
        assertEquals(2, post.getD().size());
        for (String key : post.getD()) {
            assertTrue(key, key.startsWith("client/dynamic/img/" + me.getA() + "_"));
            try (InputStream in = new URL(session.server.url() + key).openStream()) {
                assertTrue(in.readAllBytes().length > 0);
            }
        }

        TLDCDynamicNotifyMsg mention = ServerSession.notices(friend, 3, 1).getA().get(0);
        assertEquals(postId, mention.getK());
        assertEquals(me.getA(), mention.getA());
    }

    @Test
    public void aPostWithoutImagesIsNotPublishedHere() throws Exception {
        TLDCLoginResponse me = session.login("13600000004");
        ServerSession.actAs(me);
        List<String> result = new ArrayList<>();
        new DynamicImageUploader().startUpload(List.of("", "/no/such/file.png"), "只有字", new ArrayList<>(), 0, "", 0,
                new ArrayList<>(), (code, msg) -> result.add(code + msg));
        ServerSession.await(() -> !result.isEmpty());
        assertEquals(List.of("0"), result);
    }

    @Test
    public void theChosenMentionsFollowTheIdsPickedAgain() {
        DynamicImageUploader uploader = new DynamicImageUploader();
        List<TLDCSendRemind> users = List.of(new TLDCSendRemind(1, true), new TLDCSendRemind(2, false), new TLDCSendRemind(3, true));
        assertEquals(List.of(1L, 3L), uploader.getChosenIds(users));
        uploader.updateChosenState(users, List.of(2L));
        assertEquals(List.of(2L), uploader.getChosenIds(users));
        assertEquals(1, uploader.getChosenUsers(users).size());
        uploader.updateChosenState(users, List.of());
        assertTrue(uploader.getChosenIds(users).isEmpty());
    }

    @Test
    public void aVideoPickedFirstMarksThePostAsAVideo() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        File video = new File(activity.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24});
        }
        MediaPicker.choose(video.getPath(), image("c.png", Color.GREEN).getPath());
        List<List<String>> picked = new ArrayList<>();
        UploadDynamicManager.getInstance().startDynamicUpload(activity, picked::add);
        ServerSession.await(() -> !picked.isEmpty());
        assertEquals(List.of(video.getPath(), new File(activity.getCacheDir(), "c.png").getPath()), picked.get(0));
        assertTrue(UploadDynamicManager.getInstance().hasVideo());
    }
}
