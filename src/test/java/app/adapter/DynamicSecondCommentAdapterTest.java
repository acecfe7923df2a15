/*
 * Robolectric tests reach the answer under a comment the way the post's author would. The route
 * runs from the main screen's chat tab to the interaction notices, then the comments tab, then the
 * post's detail page. setUp resets shared state and the draft and logs in three accounts. The
 * author then publishes a post, the fan comments on it and the other account answers that comment,
 * so every test sees one comment with one answer. Every test opens the screens through openPost,
 * and tearDown closes them in the reverse order before stopping the server.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavel.baselibrary.bean.TLDCDynamicCommentRequest;
import com.jaltavel.baselibrary.bean.TLDCDynamicDetailRequest;
import com.jaltavel.baselibrary.bean.TLDCDynamicDetailRespond;
import com.jaltavel.baselibrary.bean.TLDCDynamicNotifyMsg;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import api.CommentApi;
import manager.DraftManager;
import testsupport.ChatTab;
import testsupport.FreshState;
import testsupport.MainScreen;
import testsupport.ServerSession;
import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.ui.activity.DynamicDetailActivityNew;
import zyxd.ycm.live.ui.activity.DynamicNotifyActivity;

/** The answers under a comment on my post's page, as a comment notice opens it: answering one, the long-press menu, the avatar. */
@RunWith(RobolectricTestRunner.class)
public class DynamicSecondCommentAdapterTest {
    private ServerSession session;
    private TLDCLoginResponse author, fan, other;
    private String postId;
    private MainScreen main;
    private ActivityController<DynamicNotifyActivity> notices;
    private ActivityController<DynamicDetailActivityNew> post;

    @Before
    public void setUp() throws Exception {
        FreshState.reset();
        DraftManager.setDraft(null);
        session = new ServerSession();
        author = session.login("13700000001");
        fan = session.login("13700000002");
        other = session.login("13700000003");
        ServerSession.publish(author, "新买的花");
        postId = ServerSession.postsOf(author, 1).get(0);
        comment(fan, "", "好看");
        // The answer's parent is the id (getB) of the first entry in getF, read from the other
        // account's view of the post.
        comment(other, detail(other).getF().get(0).getB(), "同感");
    }

    @After
    public void tearDown() throws Exception {
        post.pause().stop().destroy();
        notices.pause().stop().destroy();
        main.close();
        session.stop();
        FreshState.reset();
    }

    private void comment(TLDCLoginResponse who, String parent, String text) throws InterruptedException {
        ServerSession.actAs(who);
        // actAs switches the acting account before each request, and once await has the comment
        // call's result it goes through ok.
        ServerSession.ok(ServerSession.await(new ServerSession.Heard(),
                h -> CommentApi.postComment(new TLDCDynamicCommentRequest(who.getA(), postId, parent, text), h)));
    }

    private TLDCDynamicDetailRespond detail(TLDCLoginResponse viewer) throws InterruptedException {
        ServerSession.actAs(viewer);
        return ServerSession.<TLDCDynamicDetailRespond>api(
                (api, c) -> api.getDynamicInfo(new TLDCDynamicDetailRequest(viewer.getA(), postId), c)).getData();
    }

    /** The author's main screen, chat tab's interaction entry, comments tab, the newest comment tapped: the post's page. */
    private DynamicDetailActivityNew openPost() throws Exception {
        ServerSession.actAs(author);
        main = new MainScreen(session);
        notices = ChatTab.openNotices(main.activity, true);
        DynamicNotifyActivity page = notices.get();
        page.findViewById(R.id.notifyTabComments).performClick();
        // Position 0 can be tapped only once the list holds exactly one notice. The tap goes
        // through the laid-out list so that the row's view holder is there.
        ServerSession.await("the comments", () -> {
            RecyclerView list = page.findViewById(R.id.dynamicNotifyRl);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        ChatTab.laidOut(page.findViewById(R.id.dynamicNotifyRl)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Under Robolectric the tap only records the started intent. The detail activity is then
        // built and set up from the intent that MainScreen.awaitStarted returns.
        post = Robolectric.buildActivity(DynamicDetailActivityNew.class, MainScreen.awaitStarted(DynamicDetailActivityNew.class.getName())).setup();
        // Two rows: the fan's comment and the other account's answer to it.
        ServerSession.await("the answer", () -> rows().getAdapter().getItemCount() == 2);
        return post.get();
    }

    private RecyclerView rows() {
        return ChatTab.laidOut(post.get().findViewById(R.id.dynamic_detail_comments));
    }

    /** The answer's row (after the comment's). */
    private View answer() {
        // Position 0 is the comment; position 1 is the answer under it.
        return rows().findViewHolderForAdapterPosition(1).itemView;
    }

    @Test
    public void theAuthorAnswersAnAnswerThroughTheCommentInput() throws Exception {
        DynamicDetailActivityNew page = openPost();
        // Tapping the answer's content shows the comment input, with a hint naming the answer's
        // writer by getD.
        answer().findViewById(R.id.content_view).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.comment_input).getVisibility());
        EditText input = page.findViewById(R.id.input_tv);
        assertEquals("回复 " + other.getD() + ":", input.getHint().toString());
        input.setText("谢谢喜欢");
        // Typing is copied into DraftManager at once, and a successful send clears it again.
        assertEquals("谢谢喜欢", DraftManager.getDraft());
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ServerSession.await("the new answer", () -> rows().getAdapter().getItemCount() == 3);
        assertNull(DraftManager.getDraft());
        // The new answer shows as the third row. It is prefixed with its target's name and a
        // full-width colon, unlike the hint's ASCII colon, and the server marks it as the author's
        // own comment.
        assertEquals("回复 " + other.getD() + "：谢谢喜欢",
                ((TextView) rows().findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.content_tv)).getText().toString());
        assertTrue(detail(author).getF().get(2).isSelfComment());

        // The other account's notice from this query carries the answer's text and a true getO.
        TLDCDynamicNotifyMsg told = ServerSession.notices(other, 2, 1).getA().get(0);
        assertEquals("谢谢喜欢", told.getD());
        assertTrue(told.getO());
    }

    @Test
    public void anEmptyAnswerIsNotSent() throws Exception {
        DynamicDetailActivityNew page = openPost();
        answer().findViewById(R.id.content_view).performClick();
        EditText input = page.findViewById(R.id.input_tv);
        // The text is whitespace only. After ServerSession.settle the server still holds two
        // comments, so nothing was sent.
        input.setText("   ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ServerSession.settle(3, 100);
        assertEquals(2, detail(author).getF().size());
    }

    @Test
    public void theLongPressMenuDeletesTheAnswerFromTheList() throws Exception {
        openPost();
        answer().findViewById(R.id.content_view).performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // Finds the delete entry by its label rather than by a fixed position; it stays -1 if no
        // entry matches.
        int delete = -1;
        for (int i = 0; i < menu.getListView().getCount(); i++) {
            if ("删除".equals(menu.getListView().getItemAtPosition(i))) delete = i;
        }
        shadowOf(menu).clickOnItem(delete);
        // The answer leaves the list at once, leaving only the comment's row.
        assertEquals(1, rows().getAdapter().getItemCount());
    }

    @Test
    public void anAvatarOpensTheProfileOnlyOfTheOtherSex() throws Exception {
        DynamicDetailActivityNew page = openPost();
        // With the viewer's sex set to 0, the avatar tap starts nothing. With 1, it starts
        // PersonaHomeActivity with the answer writer's id as userId.
        UserDataStore.INSTANCE.setMSex(0);
        answer().findViewById(R.id.head_photo_img).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        UserDataStore.INSTANCE.setMSex(1);
        answer().findViewById(R.id.head_photo_img).performClick();
        Intent profile = shadowOf(page).getNextStartedActivity();
        assertEquals("zyxd.ycm.live.ui.activity.PersonaHomeActivity", profile.getComponent().getClassName());
        assertEquals(other.getA(), profile.getLongExtra("userId", 0));
    }
}
