package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.jaltavel.baselibrary.bean.PersonaDynamicRespond;
import com.jaltavel.baselibrary.bean.TLDCDynamicDetailRequest;
import com.jaltavel.baselibrary.bean.TLDCDynamicDetailRespond;
import com.jaltavel.baselibrary.bean.TLDCDynamicNotifyMsg;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.jaltavel.baselibrary.bean.TLDCSendRemind;

import java.io.File;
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import app.common.UploadDynamicManager;
import testsupport.Gallery;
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

    @Test
    public void aPostWithPickedImagesAndMentionsIsPublishedAndShowsInTheFeed() throws Exception {
        TLDCLoginResponse me = session.login("13600000001");
        TLDCLoginResponse friend = session.login("13600000002");
        TLDCLoginResponse other = session.login("13600000003");
        ServerSession.actAs(me);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Gallery.png("a.png", Color.RED, 2000);
        Gallery.png("b.png", Color.BLUE, 1000);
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
        Gallery.png("c.png", Color.GREEN, 1000);
        File video = Gallery.file(Environment.DIRECTORY_MOVIES, "clip.mp4", new byte[]{0, 0, 0, 24}, 2000);
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        List<List<String>> picked = new ArrayList<>();
        UploadDynamicManager.getInstance().startDynamicUpload(activity, picked::add);
        ServerSession.await(() -> !picked.isEmpty());
        // the newest file, a video, makes it a video pick: pictures and videos are not mixed
        assertEquals(List.of(video.getPath()), picked.get(0));
        assertTrue(UploadDynamicManager.getInstance().hasVideo());
    }
}
