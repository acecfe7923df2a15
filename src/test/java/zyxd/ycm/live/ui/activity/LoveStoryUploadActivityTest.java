/*
 * Robolectric tests for the upload form, driven through its views while the
 * LoveStoryUploadPageData singleton is prefilled the way the contribute page leaves it. The commit
 * button gets a click listener only when the text is long enough and media is present, so tests
 * check hasOnClickListeners rather than clicking. After commit, LoveStoryUploadPageManager
 * publishes in the background and reports each progress value to a registered callback. Tests wait
 * for the singleton's state to reach SUCCESS and then compare what the server stored, including
 * file bytes, with the gallery files.
 */
package zyxd.ycm.live.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.ServerSession.await;

import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fjchangliao.yikuo.R;
import com.jaltavel.baselibrary.bean.LoveStoryNotPassInfo;
import com.jaltavel.baselibrary.bean.LoveStoryRequest;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import server.AppServer;
import testsupport.Gallery;
import testsupport.ServerSession;
import ue.HttpApi;
import ue.HttpCallback;
import y7.UploadState;

/** The upload form: its checks, picking media, compression, upload progress and the story on the server. */
@RunWith(RobolectricTestRunner.class)
public class LoveStoryUploadActivityTest {
    private AppServer server;
    private TLDCLoginResponse me;
    /**
     * Synchronized because the manager may add progress values from another thread while the test
     * reads the list.
     */
    private final List<Integer> progress = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void signIn() throws Exception {
        ServerSession session = new ServerSession();
        server = session.server;
        me = session.login("13900000001");
        TLDCLoginResponse partner = session.login("13900000002");
        ServerSession.actAs(me);
        Gallery.clear();
        LoveStoryUploadPageData data = LoveStoryUploadPageData.getInstance();
        data.recycle();
        data.setType(1);
        data.setTitle("我们恋爱了");
        data.setUserId(me.getA());
        data.setFriendId(partner.getA());
        LoveStoryUploadPageManager.getInstance().setProgressCallback(progress::add);
    }

    @After
    public void stopServer() {
        // Unregistered so the manager singleton no longer writes into a finished test's list.
        LoveStoryUploadPageManager.getInstance().setProgressCallback(null);
        LoveStoryUploadPageData.getInstance().recycle();
        server.stop();
    }

    /**
     * Builds a string of exactly length characters, one char at a time, because this single
     * character fits in one UTF-16 char.
     */
    private static String text(int length) {
        StringBuilder s = new StringBuilder();
        while (s.length() < length) {
            s.append('爱');
        }
        return s.toString();
    }

    /**
     * container is 0 to 2 and picks one of the three photo rows; index picks a slot within that
     * row.
     */
    private static View slot(LoveStoryUploadActivity page, int container, int index) {
        int[] ids = {R.id.shareLovePhotoContainer1, R.id.shareLovePhotoContainer2, R.id.shareLovePhotoContainer3};
        return ((LinearLayout) page.findViewById(ids[container])).getChildAt(index);
    }

    /**
     * Tapping the first slot's upload view picks the gallery's media. The picture test shows two
     * gallery files landing in slots 0 and 1.
     */
    private static void pick(LoveStoryUploadActivity page) {
        slot(page, 0, 0).findViewById(R.id.shareLoveUploadView).performClick();
    }

    @Test
    public void theFormWantsTheStoryTextAndAPhotoOrVideo() throws Exception {
        Gallery.file(Environment.DIRECTORY_PICTURES, "us.jpg", "photo", 1000);
        LoveStoryUploadActivity page = Robolectric.buildActivity(LoveStoryUploadActivity.class).setup().get();
        TextView commit = page.findViewById(R.id.shareLoveCommit);
        EditText content = page.findViewById(R.id.shareLoveContentEt);
        assertEquals("我们恋爱了", ((TextView) page.findViewById(R.id.topViewTitle)).getText().toString());
        // An empty form has no commit listener.
        assertFalse(commit.hasOnClickListeners());

        // 300 characters without media still leaves commit off. The counter shows the length
        // against a 1000-character limit.
        content.setText(text(300));
        assertFalse("no photo or video yet", commit.hasOnClickListeners());
        assertEquals("（300/1000）", ((TextView) page.findViewById(R.id.shareLoveContentSize)).getText().toString());

        // With a photo picked, 199 characters is one short. 200 attaches the listener, and
        // clearing the text removes it again.
        content.setText(text(199));
        pick(page);
        assertFalse("the text is under 200 characters", commit.hasOnClickListeners());

        content.setText(text(200));
        assertTrue(commit.hasOnClickListeners());
        content.setText("");
        assertFalse(commit.hasOnClickListeners());
    }

    @Test
    public void aWeddingStoryAlsoWantsItsWeddingPhoto() throws Exception {
        Gallery.file(Environment.DIRECTORY_PICTURES, "us.jpg", "photo", 1000);
        // Type 4 shows the extra wedding-photo container, and the ordinary photo plus 220
        // characters are not enough without it.
        LoveStoryUploadPageData.getInstance().setType(4);
        LoveStoryUploadActivity page = Robolectric.buildActivity(LoveStoryUploadActivity.class).setup().get();
        TextView commit = page.findViewById(R.id.shareLoveCommit);
        assertEquals(View.VISIBLE, page.findViewById(R.id.shareLoveMarryPhotoContainer).getVisibility());
        pick(page);
        ((EditText) page.findViewById(R.id.shareLoveContentEt)).setText(text(220));
        assertFalse(commit.hasOnClickListeners());

        // Picking the wedding photo shows its remove button and completes the form.
        page.findViewById(R.id.shareLoveMarryUpload).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.shareLoveMarryRemove).getVisibility());
        assertTrue(commit.hasOnClickListeners());
    }

    @Test
    public void leavingTheFormAsksFirst() {
        // The top back button and onBackPressed both ask with a dialog first. Cancel keeps the
        // form open, and confirming finishes it.
        LoveStoryUploadActivity page = Robolectric.buildActivity(LoveStoryUploadActivity.class).setup().get();
        page.findViewById(R.id.topViewBack).performClick();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        asked.findViewById(R.id.dialogCancel).performClick();
        assertFalse(asked.isShowing());
        assertFalse(page.isFinishing());

        page.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.dialogSure).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void picturesArePublishedWithTheirProgressAndReachTheServer() throws Exception {
        // Two pictures in different folders, each passed a different last argument to
        // Gallery.file.
        File older = Gallery.file(Environment.DIRECTORY_PICTURES, "first.jpg", text(3000), 1000);
        File newer = Gallery.file(Environment.DIRECTORY_DCIM, "second.png", text(1000), 2000);
        LoveStoryUploadActivity page = Robolectric.buildActivity(LoveStoryUploadActivity.class).setup().get();
        // Both pictures fill the first two slots, and the third slot offers the upload view for
        // more.
        pick(page);
        assertEquals(View.VISIBLE, slot(page, 0, 0).findViewById(R.id.shareLoveRemove).getVisibility());
        assertEquals(View.VISIBLE, slot(page, 0, 1).findViewById(R.id.shareLoveRemove).getVisibility());
        assertEquals(View.VISIBLE, slot(page, 0, 2).findViewById(R.id.shareLoveUploadView).getVisibility());
        ((EditText) page.findViewById(R.id.shareLoveContentEt)).setText(text(250));

        // The form finishes at once and publishing goes on without it, so the test waits for
        // SUCCESS and a final progress value of 100.
        page.findViewById(R.id.shareLoveCommit).performClick();
        assertTrue(page.isFinishing());
        await(() -> LoveStoryUploadPageData.getInstance().getUploadState() == UploadState.SUCCESS
                && !progress.isEmpty() && progress.get(progress.size() - 1) == 100);

        // At least one value between 0 and 100 must appear, and no value may be lower than the one
        // before it.
        assertTrue("progress between the files", progress.stream().anyMatch(p -> p > 0 && p < 100));
        for (int i = 1; i < progress.size(); i++) {
            assertTrue(progress.toString(), progress.get(i) >= progress.get(i - 1));
        }
        List<Long> ids = server.storyIds(me.getA());
        assertEquals(1, ids.size());
        Map<String, Object> story = server.story(ids.get(0));
        assertEquals("review", story.get("state"));
        assertEquals(text(250), story.get("content"));
        @SuppressWarnings("unchecked")
        List<String> photos = (List<String>) story.get("photos");
        // Both photos are stored under names with my id, the second gallery file first. Their
        // stored bytes match the gallery files exactly.
        assertEquals(2, photos.size());
        assertTrue(photos.get(0).startsWith("client/love-story/upload/" + me.getA() + "_"));
        assertArrayEquals(Files.readAllBytes(newer.toPath()), server.file(photos.get(0)));
        assertArrayEquals(Files.readAllBytes(older.toPath()), server.file(photos.get(1)));
    }

    @Test
    public void aVideoIsCompressedAndThenUploaded() throws Exception {
        Gallery.file(Environment.DIRECTORY_PICTURES, "us.jpg", "photo", 1000);
        // The video needs a duration from the metadata retriever, so the Robolectric shadow is
        // given 8000 for its path.
        File video = Gallery.file(Environment.DIRECTORY_MOVIES, "us.mp4", text(5000), 2000);
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        LoveStoryUploadActivity page = Robolectric.buildActivity(LoveStoryUploadActivity.class).setup().get();
        pick(page);
        // The picked video takes the first slot with its video icon, and the second slot is
        // hidden, so the gallery's photo is not placed in a slot.
        assertEquals(View.VISIBLE, slot(page, 0, 0).findViewById(R.id.shareLoveVideoIcon).getVisibility());
        assertEquals(View.GONE, slot(page, 0, 1).getVisibility());
        ((EditText) page.findViewById(R.id.shareLoveContentEt)).setText(text(200));

        page.findViewById(R.id.shareLoveCommit).performClick();
        await(() -> LoveStoryUploadPageData.getInstance().getUploadState() == UploadState.SUCCESS);

        // Publishing went through the compression step, which left a path containing
        // "video_compress".
        String compressed = LoveStoryUploadPageData.getInstance().getCompressVideoPath();
        assertTrue(compressed, compressed.contains("video_compress"));
        Map<String, Object> story = server.story(server.storyIds(me.getA()).get(0));
        // The story holds the uploaded video name ending in .mp4 and an empty photo list.
        String name = (String) story.get("video");
        assertTrue(name, name.endsWith(".mp4"));
        assertTrue(((List<?>) story.get("photos")).isEmpty());
        assertArrayEquals(Files.readAllBytes(video.toPath()), server.file(name));
    }

    /** Waits for one answer of the request layer. */
    private static Object answer(java.util.function.Consumer<HttpCallback> call) throws InterruptedException {
        Object[] data = {null};
        boolean[] done = {false};
        call.accept(new HttpCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                data[0] = obj;
                done[0] = true;
            }

            @Override
            public void onFail(String msg, int code, int reqCode) {
                data[0] = msg;
                done[0] = true;
            }
        });
        await(() -> done[0]);
        return data[0];
    }

    @Test
    public void aRefusedVideoStoryKeepsItsStoredVideoWhenSentAgain() throws Exception {
        LoveStoryUploadPageData data = LoveStoryUploadPageData.getInstance();
        String video = "client/love-story/upload/" + me.getA() + "_1.mp4";
        ServerSession.store(server, video, "video");
        LoveStoryRequest sent = new LoveStoryRequest(me.getA(), data.getFriendId(), 3, List.of(), video, text(200), "", 0);
        // A null result here means a success answer with no data.
        assertNull("sent for review", answer(r -> HttpApi.commitLoveStory(sent, r)));
        long storyId = server.storyIds(me.getA()).get(0);
        server.rejectStory(storyId, "视频不清晰");

        // What the love-story home does with a refused story before it opens the form.
        LoveStoryNotPassInfo info = (LoveStoryNotPassInfo) answer(r -> HttpApi.getNotPassInfo(storyId, r));
        data.recycle();
        data.setStoryId(storyId);
        data.setNotPassInfo(info);
        // The form is told it has a video when the refused story's video URL is non-empty. The
        // other fields come from the refusal info.
        data.setUploadVideo(!info.getVideoUrl().isEmpty());
        data.setType(info.getType());
        data.setTitle("我们订婚了");
        data.setUserId(info.getUserId());
        data.setFriendId(info.getFriendId());

        LoveStoryUploadActivity page = Robolectric.buildActivity(LoveStoryUploadActivity.class).setup().get();
        // The stored video appears in the first slot without any gallery file, and only the text
        // is edited before committing.
        assertEquals(View.VISIBLE, slot(page, 0, 0).findViewById(R.id.shareLoveVideoIcon).getVisibility());
        ((EditText) page.findViewById(R.id.shareLoveContentEt)).setText(text(260));
        page.findViewById(R.id.shareLoveCommit).performClick();
        await(() -> data.getUploadState() == UploadState.SUCCESS);

        // The resend updates the same story, back in review with the new text, and keeps the
        // stored video name rather than uploading a new one.
        assertEquals(List.of(storyId), server.storyIds(me.getA()));
        Map<String, Object> story = server.story(storyId);
        assertEquals("review", story.get("state"));
        assertEquals(video, story.get("video"));
        assertEquals(text(260), story.get("content"));
    }
}
