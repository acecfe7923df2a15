/*
 * Robolectric tests drive the love-story home activity against a local AppServer set up by
 * ServerSession. Each test signs in two users, opens the home's WebView and calls its "android"
 * JavaScript bridge directly, the way the server's page script would. The LoveStoryUploadPageData
 * singleton carries the story being published between the home, the contribute page and the upload
 * form, so it is recycled before and after every test. Tests then wait with await on the server's
 * stored story ids or on the labels of the home's progress bar.
 */
package zyxd.ycm.live.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ServerSession.await;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fjchangliao.yikuo.R;
import com.jaltavel.baselibrary.bean.Follow;
import com.jaltavel.baselibrary.bean.LoveStoryRequest;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import testsupport.Gallery;
import testsupport.ServerSession;
import ue.HttpApi;
import ue.HttpCallback;
import y7.UploadState;
import zyxd.ycm.live.data.UserDataStore;

/** The love-story home: the server's page, the publish progress bar, and loading a refused story again. */
@RunWith(RobolectricTestRunner.class)
public class LoveStoryHomeWebActivityTest {
    /**
     * Created fresh for each test by ServerSession and stopped after it, so stories from one test
     * never reach another.
     */
    private AppServer server;
    /**
     * Logins of the two users in the couple, taken in the order their phone numbers are given to
     * login.
     */
    private TLDCLoginResponse me;
    private TLDCLoginResponse partner;

    /**
     * Requests made after actAs(me) go out as me. Gallery.clear empties the media the picker can
     * find, and recycle resets the singleton, because its state outlives each test inside the same
     * JVM.
     */
    @Before
    public void signIn() throws Exception {
        ServerSession session = new ServerSession();
        server = session.server;
        me = session.login("13900000011");
        partner = session.login("13900000012");
        ServerSession.actAs(me);
        Gallery.clear();
        LoveStoryUploadPageData.getInstance().recycle();
    }

    @After
    public void stopServer() {
        // Cleared on the way out too, so an upload state such as PUBLISH set by a test cannot
        // reach the next test class that shares the singleton.
        LoveStoryUploadPageData.getInstance().recycle();
        server.stop();
    }

    /**
     * Assigned by openHome; tests read its views and the intents it started.
     */
    private LoveStoryHomeWebActivity home;

    /**
     * setup() runs the activity through create, start and resume, so the page has loaded. The
     * object registered under "android" is the bridge the page's script calls, and the cast fails
     * if a different type was registered under that name.
     */
    private LoveStoryHomeWebActivity.JsFace openHome() {
        home = Robolectric.buildActivity(LoveStoryHomeWebActivity.class).setup().get();
        WebView web = home.findViewById(R.id.shareLoveStoryPageWeb);
        return (LoveStoryHomeWebActivity.JsFace) shadowOf(web).getJavascriptInterface("android");
    }

    /**
     * Strings of one repeated character. The lengths used here, 210, 230 and 240, are all above
     * the 200-character minimum checked by the upload form tests.
     */
    private static String text(int length) {
        return "爱".repeat(length);
    }

    @Test
    public void theHomeShowsTheServersPageWhichLeadsToTheContributePage() throws Exception {
        LoveStoryHomeWebActivity.JsFace page = openHome();
        // The home loads the server's index page with the signed-in user's id as its query, and
        // the last loaded URL must match it exactly.
        String url = server.url() + "h5/love-story/index.html?userId=" + me.getA();
        assertEquals(url, shadowOf((WebView) home.findViewById(R.id.shareLoveStoryPageWeb)).getLastLoadedUrl());
        // Fetching the same page confirms that its HTML calls toStoryList, so the direct bridge
        // calls below mirror what the page does.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("android.toStoryList("));
        }
        // With nothing being published, the progress bar stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.LoveStoryProgressView).getVisibility());

        String share = server.url() + "h5/love-story/share.html";
        // With no upload in progress, the bridge opens the contribute activity and passes the page
        // address as the "webUrl" extra.
        page.toStoryList(share, "我要投稿");
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(LoveStoryShareWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(share, opened.getStringExtra("webUrl"));

        // Once the state is PUBLISH, the same call starts nothing and shows a toast instead, so
        // only one story can be publishing at a time.
        LoveStoryUploadPageData.getInstance().setUploadState(UploadState.PUBLISH);
        page.toStoryList(share, "我要投稿");
        assertNull("no second story while one is publishing", shadowOf(home).getNextStartedActivity());
        assertEquals("当前有投稿正在发布，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedPublishShowsOnTheProgressBarWhichPublishesAgainWhenTapped() throws Exception {
        // A 2000-character file in Pictures stands as the story's photo.
        File photo = Gallery.file(Environment.DIRECTORY_PICTURES, "us.jpg", text(2000), 1000);
        LoveStoryUploadPageData data = LoveStoryUploadPageData.getInstance();
        // The singleton is filled as the upload form would fill it before publishing: type 1, both
        // user ids, 210 characters of text, and the photo as both a local path and a LocalMedia.
        data.setType(1);
        data.setUserId(me.getA());
        data.setFriendId(partner.getA());
        data.setContent(text(210));
        data.setPhotoVideoLocalPath(new ArrayList<>(List.of(photo.getAbsolutePath())));
        data.setPhotoVideoMediaPath(new ArrayList<>(List.of(LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), photo.getAbsolutePath()))));
        openHome();
        LinearLayout bar = home.findViewById(R.id.LoveStoryProgressView);
        TextView state = home.findViewById(R.id.shareLoveUploadPush);
        TextView percent = home.findViewById(R.id.shareLoveUploadProgressPercent);

        // Port 0 makes the system pick a free port, and try-with-resources closes it at once.
        // Uploads to that address then find nothing listening and fail.
        try (ServerSocket closed = new ServerSocket(0)) {
            UserDataStore.INSTANCE.setMOssPath("http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        LoveStoryUploadPageManager.getInstance().publishLoveStory(home);
        // The failure is seen both in the singleton's state and in the bar's percent label.
        await(() -> data.getUploadState() == UploadState.FAIL && "失败".contentEquals(percent.getText()));
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.shareLoveRePush).getVisibility());
        // The photo never uploaded, so no story was committed.
        assertTrue(server.storyIds(me.getA()).isEmpty());

        // Restoring the storage path from the login response lets the retry succeed. Tapping the
        // bar is what publishes again.
        UserDataStore.INSTANCE.setMOssPath(me.getJ());
        bar.performClick();
        await(() -> "发布成功".contentEquals(state.getText()));
        assertEquals(View.VISIBLE, home.findViewById(R.id.shareLoveUploadSuccess).getVisibility());
        assertEquals(1, server.storyIds(me.getA()).size());

        // Simulated main-looper time runs two seconds ahead. In that time the home hides the bar
        // and resets the singleton's percent and local paths.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(0, data.getUploadPercent());
        assertNull(data.getPhotoVideoLocalPath());
    }

    @Test
    public void aStoryStartedForAPartnerOnTheContributePageIsStoredWithTheCouple() throws Exception {
        // Each user follows the other, and each request is sent while acting as the follower. ok
        // asserts that the heard answer succeeded.
        for (TLDCLoginResponse[] pair : new TLDCLoginResponse[][]{{me, partner}, {partner, me}}) {
            ServerSession.actAs(pair[0]);
            ServerSession.ok(ServerSession.await(new ServerSession.Heard(),
                    heard -> HttpApi.follow(null, new Follow(pair[0].getA(), List.of(pair[1].getA())), 0, heard)));
        }
        // Back to acting as me for the rest of the test.
        ServerSession.actAs(me);
        LoveStoryHomeWebActivity.JsFace page = openHome();
        // the home page's button leads on with its own address's query
        String share = server.url() + "h5/love-story/share.html?userId=" + me.getA();
        // The home's own address ends with the same userId query that the contribute address
        // carries.
        assertTrue(shadowOf((WebView) home.findViewById(R.id.shareLoveStoryPageWeb)).getLastLoadedUrl().endsWith("?userId=" + me.getA()));
        page.toStoryList(share, "我要投稿");
        Intent opened = shadowOf(home).getNextStartedActivity();
        // The contribute activity is built from the exact intent the home started.
        LoveStoryShareWebActivity contribute = Robolectric.buildActivity(LoveStoryShareWebActivity.class, opened).setup().get();
        WebView web = contribute.findViewById(R.id.shareLoveStoryPageWeb);
        // The contribute page the server returns names me and my partner in its toStoryAdd call
        // with type 1, and the bridge call below repeats those arguments.
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .contains("android.toStoryAdd('" + me.getA() + "', '" + partner.getA() + "', 1)"));
        }

        ((LoveStoryShareWebActivity.JsFace) shadowOf(web).getJavascriptInterface("android"))
                .toStoryAdd(String.valueOf(me.getA()), String.valueOf(partner.getA()), 1);
        // toStoryAdd starts the upload form, which is built from that started intent.
        LoveStoryUploadActivity form = Robolectric.buildActivity(LoveStoryUploadActivity.class,
                shadowOf(contribute).getNextStartedActivity()).setup().get();
        // One photo is in the gallery before the first slot's upload view is tapped, so that photo
        // is the one picked.
        Gallery.file(Environment.DIRECTORY_PICTURES, "us.jpg", "photo", 1000);
        ((LinearLayout) form.findViewById(R.id.shareLovePhotoContainer1)).getChildAt(0).findViewById(R.id.shareLoveUploadView).performClick();
        ((EditText) form.findViewById(R.id.shareLoveContentEt)).setText(text(200));
        // Committing publishes in the background, so the test waits until the server holds exactly
        // one story.
        form.findViewById(R.id.shareLoveCommit).performClick();
        await(() -> server.storyIds(me.getA()).size() == 1);
        // The stored story's friendId is the partner passed through the bridge.
        assertEquals(partner.getA(), server.story(server.storyIds(me.getA()).get(0)).get("friendId"));
    }

    /** Stores a photo and sends a story with it straight through the request layer; returns its id. */
    private long storyWithPhoto(String content) throws Exception {
        // The name follows the upload path pattern with my id, and the file is stored on the
        // server before the story refers to it.
        String name = "client/love-story/upload/" + me.getA() + "_1.png";
        ServerSession.store(server, name, "photo");
        boolean[] done = {false};
        // A type-2 story with the stored photo name goes straight through HttpApi without the
        // form. Only onSuccess is overridden, so done becomes true only on a successful answer.
        HttpApi.commitLoveStory(new LoveStoryRequest(me.getA(), partner.getA(), 2, List.of(name), "", content, "", 0),
                new HttpCallback() {
                    @Override
                    public void onSuccess(Object data, String msg, int code, int reqCode) {
                        done[0] = true;
                    }
                });
        await(() -> done[0]);
        return server.storyIds(me.getA()).get(0);
    }

    @Test
    public void aRefusedStoryOpensInTheFormAgainAndIsSentBackForReview() throws Exception {
        long storyId = storyWithPhoto(text(230));
        LoveStoryHomeWebActivity.JsFace page = openHome();
        // Before any refusal, asking to reload the story ends in a toast and no form opens.
        page.notPassLoveStory(me.getA(), storyId);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该投稿不存在或未被驳回", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // After rejectStory with a reason, the same bridge call loads the refused story.
        server.rejectStory(storyId, "照片不清晰");
        page.notPassLoveStory(me.getA(), storyId);
        Intent[] opened = {null};
        // The form opens only after the server answers, so the next started activity is polled
        // until one appears.
        await(() -> (opened[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(LoveStoryUploadActivity.class.getName(), opened[0].getComponent().getClassName());
        // The title comes from the story's type, here 2.
        assertEquals("我们约会了", LoveStoryUploadPageData.getInstance().getTitle());

        LoveStoryUploadActivity form = Robolectric.buildActivity(LoveStoryUploadActivity.class, opened[0]).setup().get();
        // The form is filled from the refused story: its 230-character text, and its photo in the
        // first slot, which shows the remove button.
        assertEquals(text(230), ((EditText) form.findViewById(R.id.shareLoveContentEt)).getText().toString());
        View slot = ((LinearLayout) form.findViewById(R.id.shareLovePhotoContainer1)).getChildAt(0);
        assertEquals(View.VISIBLE, slot.findViewById(R.id.shareLoveRemove).getVisibility());
        TextView commit = form.findViewById(R.id.shareLoveCommit);
        // An unchanged refused story cannot be sent. Editing the text to 240 characters attaches
        // the commit listener.
        assertFalse("nothing changed yet", commit.hasOnClickListeners());
        ((EditText) form.findViewById(R.id.shareLoveContentEt)).setText(text(240));
        assertTrue(commit.hasOnClickListeners());

        // The resend reports on the home's progress bar. The server keeps the same single story
        // id, puts it back into review with the new text, and leaves the stored photo name
        // unchanged.
        commit.performClick();
        TextView state = home.findViewById(R.id.shareLoveUploadPush);
        await(() -> "发布成功".contentEquals(state.getText()));
        assertEquals(List.of(storyId), server.storyIds(me.getA()));
        Map<String, Object> story = server.story(storyId);
        assertEquals("review", story.get("state"));
        assertEquals(text(240), story.get("content"));
        assertEquals(List.of("client/love-story/upload/" + me.getA() + "_1.png"), story.get("photos"));
    }
}
