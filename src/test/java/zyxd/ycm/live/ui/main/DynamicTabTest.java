/*
 * Exercises the main activity's 动态 feed tab under Robolectric, against a ServerSession with an
 * author and the app's user logged in. Each test first seeds posts and comments through
 * ServerSession helpers. Then start() builds the activity as the user and clicks tab 1. The tab's
 * list is read by forcing a full measure and layout of its RecyclerView. The publish and post
 * pages are reached by taking the Intent the main activity started and building that activity by
 * hand. Results are checked both on screen and through the server's notices and API.
 */
package zyxd.ycm.live.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavel.baselibrary.bean.TLDCDynamicCommentRequest;
import com.jaltavel.baselibrary.bean.TLDCDynamicDetailRequest;
import com.jaltavel.baselibrary.bean.TLDCDynamicDetailRespond;
import com.jaltavel.baselibrary.bean.TLDCDynamicNotifyMsg;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.jaltavel.baselibrary.widget.SafeSmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import api.CommentApi;
import events.DynamicLikeEvent;
import im.ImTestSupport;
import testsupport.FreshState;
import testsupport.Gallery;
import testsupport.MainScreen;
import testsupport.Posted;
import testsupport.ServerSession;
import zyxd.ycm.live.R;
import zyxd.ycm.live.ui.activity.DynamicDetailActivityNew;
import zyxd.ycm.live.ui.activity.SendActivity;
import zyxd.ycm.live.ui.main.dynamic.DynamicFragment;

/** The main screen's 动态 tab: the feed, publishing from the home "+", and a post's page. */
@RunWith(RobolectricTestRunner.class)
public class DynamicTabTest {
    private ServerSession session;
    /**
     * Built by start() inside each test rather than in setUp, so a test can seed posts and
     * comments before the feed first loads.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * me is the app's user; author is the account whose posts fill the feed in most tests.
     */
    private TLDCLoginResponse me;
    private TLDCLoginResponse author;

    @Before
    public void setUp() throws Exception {
        // Resets IM state before any login, so chats from an earlier test cannot feed the mention
        // list.
        ImTestSupport.freshIm();
        session = new ServerSession();
        session.settleAppInit();
        // Both accounts exist before any test body runs, but no activity has been built yet.
        author = session.login("13800000001");
        me = session.login("13800000002");
    }

    @After
    public void tearDown() throws Exception {
        // Relies on start() having set controller; every test here calls it.
        controller.pause().stop().destroy();
        session.stop();
        FreshState.reset();
    }

    private void start() {
        // Switches back to the user, undoing any acting account that the seeding helpers may have
        // left.
        ServerSession.actAs(me);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Bottom tab 1 is the 动态 tab. Clicking it attaches the DynamicFragment that tab() looks
        // for.
        MainScreen.tab(activity, 1).performClick();
    }

    /**
     * Returns the root view of the attached DynamicFragment. It fails with an AssertionError when
     * no such fragment exists.
     */
    private View tab() {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof DynamicFragment) {
                return page.requireView();
            }
        }
        throw new AssertionError("no 动态 tab");
    }

    /** The texts the tab's list holds. */
    private List<String> shown() {
        // Returns one string per row, in row order.
        return texts(tab().findViewById(R.id.dynamic_list), R.id.dynamic_post_tv);
    }

    /** The text of each row of a list laid out in full. */
    private static List<String> texts(RecyclerView list, int textId) {
        // A RecyclerView only creates children for the space it is laid out in. Laying the list
        // out at 1080 by 40000 pixels gives every row in these tests a child, and the loop then
        // reads each child's text by id.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void theTabListsTheFeedPageByPage() throws Exception {
        // Twelve posts is two more than the first page of 10 awaited below, so all of them only
        // show after a load-more.
        for (int i = 0; i < 12; i++) {
            ServerSession.publish(author, "动态" + i);
        }
        start();
        ServerSession.await("the first page", () -> shown().size() == 10);
        // The feed is newest first, so 动态11, published last, heads the first page.
        assertEquals("动态11", shown().get(0));
        SafeSmartRefreshLayout refresh = tab().findViewById(R.id.dynamic_refresh);
        // autoLoadMore starts the layout's load-more as if the list were scrolled to its end. Each
        // poll idles the looper 100 ms so the animation and the callback run.
        refresh.autoLoadMore();
        ServerSession.await("the second page", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shown().size() == 12;
        });
        // The second page appends the two oldest posts, so 动态0 ends the list at index 11.
        assertEquals("动态0", shown().get(11));

        // The user has liked nothing, so the liked feed shows its empty text and no rows.
        tab().findViewById(R.id.dynamic_like_tab).performClick();
        ServerSession.await("the liked feed, empty", () -> tab().findViewById(R.id.dynamic_empty_tv).getVisibility() == View.VISIBLE);
        assertEquals(0, shown().size());
    }

    /**
     * Runs with Robolectric's native graphics, so the PNG written to the gallery carries real
     * pixel data when it is read and uploaded.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHomePlusPublishesAPostWithAnImageAndAMentionThatShowsInTheTab() throws Exception {
        // A third account that messages the user becomes a chat the publish page offers to
        // mention. Its IM nickname, 小美, is the text the mention box shows.
        TLDCLoginResponse friend = session.login("13800000003");
        ImTestSupport.setNickname(String.valueOf(friend.getA()), "小美");
        // The user is signed in before the friend's message is sent, so the message lands in the
        // user's conversations.
        ServerSession.signIn(me);
        ImTestSupport.sendText(String.valueOf(friend.getA()), String.valueOf(me.getA()), "你好");
        // Storage permissions are granted up front, so reading the gallery does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The gallery is cleared and holds a single image, so picking yields exactly one, shown as
        // "已选 1 张".
        Gallery.clear();
        Gallery.png("sea.png", Color.BLUE, 1000);
        start();

        activity.findViewById(R.id.ivAdd).performClick();
        // Robolectric does not launch activities itself, so the Intent the + button started is
        // taken from the shadow and SendActivity is built from it.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(SendActivity.class, opened).setup().get();
        ((EditText) page.findViewById(R.id.send_content_et)).setText("周末的海边");
        // Publishing text without an image is refused with a toast, which shows an image is
        // required.
        page.findViewById(R.id.send_publish_tv).performClick();
        ServerSession.await("nothing to publish", () -> "请先添加图片".equals(ShadowToast.getTextOfLatestToast()));

        page.findViewById(R.id.send_pick_tv).performClick();
        ServerSession.await("the picked image", () -> "已选 1 张".equals(
                ((TextView) page.findViewById(R.id.send_images_tv)).getText().toString()));
        LinearLayout mentions = page.findViewById(R.id.send_remind_ll);
        // The mention list fills asynchronously from the user's chats; with one conversation, it
        // holds a single checkbox.
        ServerSession.await("the chats to mention", () -> mentions.getChildCount() == 1);
        CheckBox mention = (CheckBox) mentions.getChildAt(0);
        assertEquals("@小美", mention.getText().toString());
        mention.setChecked(true);
        page.findViewById(R.id.send_publish_tv).performClick();
        // The page finishes itself once the post is published.
        ServerSession.await("published", page::isFinishing);

        // Pausing and resuming the main screen is expected to reload the feed, so the new post
        // shows in the tab.
        controller.pause().resume();
        ServerSession.await("the post in the tab", () -> shown().contains("周末的海边"));
        // The friend's first notice, fetched with the arguments 3 and 1, must carry the post's
        // text and the user's id. Its getK() value is the post id passed to getDynamicInfo below.
        TLDCDynamicNotifyMsg told = ServerSession.notices(friend, 3, 1).getA().get(0);
        assertEquals("周末的海边", told.getD());
        assertEquals(me.getA(), told.getA());
        // the image went up to the file store under the user's id, and only the chosen user is mentioned
        TLDCDynamicDetailRespond post = ServerSession.<TLDCDynamicDetailRespond>api((api, c) -> api.getDynamicInfo(
                new TLDCDynamicDetailRequest(me.getA(), told.getK()), c)).getData();
        assertEquals(List.of(friend.getA()), post.getE());
        String key = post.getD().get(0);
        assertTrue(key, key.startsWith("client/dynamic/img/" + me.getA() + "_"));
        // The stored key is appended to the server's URL and read back; a non-empty body shows the
        // file was kept.
        try (InputStream in = new URL(session.server.url() + key).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void aTappedPostOpensWithItsCommentsAndTakesAnAnswer() throws Exception {
        // Here the user is the author, so the fan's comment below is what the post page must show.
        ServerSession.publish(me, "新买的花");
        TLDCLoginResponse fan = session.login("13800000003");
        // The fan looks up the post id, which the comment request needs.
        String postId = ServerSession.postsOf(fan, 1).get(0);
        ServerSession.Heard comment = new ServerSession.Heard();
        CommentApi.postComment(new TLDCDynamicCommentRequest(fan.getA(), postId, "", "好看"), comment);
        // ok asserts the comment succeeded before the activity starts, so the first load of the
        // post already includes it.
        ServerSession.ok(comment);
        start();
        ServerSession.await("the post in the tab", () -> shown().contains("新买的花"));
        ((RecyclerView) tab().findViewById(R.id.dynamic_list)).getChildAt(0).performClick();
        // The tapped row started the detail page, which is built from that Intent in the same way
        // as the publish page.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(DynamicDetailActivityNew.class, opened).setup().get();
        RecyclerView comments = page.findViewById(R.id.dynamic_detail_comments);
        ServerSession.await("the comments", () -> texts(comments, R.id.content_tv).size() == 1);
        assertEquals("新买的花", ((TextView) page.findViewById(R.id.dynamic_detail_content_tv)).getText().toString());
        assertEquals("好看", texts(comments, R.id.content_tv).get(0));

        // Tapping the comment targets the reply at its writer, so the sent text shows as "回复 "
        // plus the fan's nickname, then "：谢谢喜欢".
        comments.getChildAt(0).findViewById(R.id.content_view).performClick();
        EditText input = page.findViewById(R.id.input_tv);
        input.setText("谢谢喜欢");
        // IME_ACTION_SEND on the input sends the text, as the keyboard's send key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ServerSession.await("the answer", () -> texts(comments, R.id.content_tv).size() == 2);
        assertEquals("回复 " + fan.getD() + "：谢谢喜欢", texts(comments, R.id.content_tv).get(1));
    }

    @Test
    public void aPostWithNoCommentsTakesACommentOnItselfAndALike() throws Exception {
        ServerSession.publish(author, "第一次发动态");
        // The post id is looked up as the user sees it, so it can be compared with the id in the
        // like event.
        String postId = ServerSession.postsOf(me, 1).get(0);
        start();
        ServerSession.await("the post in the tab", () -> shown().contains("第一次发动态"));
        ((RecyclerView) tab().findViewById(R.id.dynamic_list)).getChildAt(0).performClick();
        Activity page = Robolectric.buildActivity(DynamicDetailActivityNew.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView like = page.findViewById(R.id.dynamic_detail_like_tv);
        // The like label reads "赞 0" once the post has loaded, which serves as the sign that the
        // page is ready.
        ServerSession.await("the post", () -> "赞 0".equals(like.getText().toString()));

        EditText input = page.findViewById(R.id.input_tv);
        // No comment was tapped, yet the input is visible, so what is sent comments on the post
        // itself.
        assertEquals(View.VISIBLE, page.findViewById(R.id.comment_input).getVisibility());
        input.setText("拍得真好");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView comments = page.findViewById(R.id.dynamic_detail_comments);
        ServerSession.await("the comment", () -> texts(comments, R.id.content_tv).equals(List.of("拍得真好")));
        // The input is cleared once the comment has been sent.
        assertEquals("", input.getText().toString());

        // Posted records each DynamicLikeEvent posted until stop(), so the event sent by the like
        // click can be inspected.
        Posted<DynamicLikeEvent> liked = new Posted<>(DynamicLikeEvent.class);
        like.performClick();
        // After the click, the label reads "已赞 1": the post is liked once.
        ServerSession.await("the like", () -> "已赞 1".equals(like.getText().toString()));
        liked.stop();
        assertEquals(postId, liked.last().getDynamicId());
        assertTrue(liked.last().isLiked());
        assertEquals(1, liked.last().getLikeCount());
        // the author is told of both
        assertEquals("拍得真好", ServerSession.notices(author, 2, 1).getA().get(0).getD());
        // The second notice query, fetched with the arguments 1 and 1, must carry the user's id.
        assertEquals(me.getA(), ServerSession.notices(author, 1, 1).getA().get(0).getA());
    }
}
