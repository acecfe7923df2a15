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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavel.baselibrary.bean.TLDCDynamicCommentRequest;
import com.jaltavel.baselibrary.bean.TLDCDynamicDetailCommentSecondInfo;
import com.jaltavel.baselibrary.bean.TLDCDynamicDetailRequest;
import com.jaltavel.baselibrary.bean.TLDCDynamicDetailRespond;
import com.jaltavel.baselibrary.bean.TLDCDynamicNotifyMsg;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import api.CommentApi;
import manager.DraftManager;
import testsupport.ServerSession;
import testsupport.ServerSession.Heard;
import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.ui.activity.DynamicDetailPageData;

/** The second-level comments under a post: answering one through the comment input, the long-press menu. */
@RunWith(RobolectricTestRunner.class)
public class DynamicSecondCommentAdapterTest {
    private ServerSession session;
    private FragmentActivity activity;
    private RecyclerView list;
    private TLDCLoginResponse author;
    private TLDCLoginResponse fan;
    private String postId;

    @Before
    public void setUp() throws Exception {
        session = new ServerSession();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setContentView(R.layout.activity_dynamic_notify);
        list = activity.findViewById(R.id.dynamicNotifyRl);
        list.setLayoutManager(new LinearLayoutManager(activity));
        DraftManager.setDraft(null);

        author = session.login("13700000001");
        fan = session.login("13700000002");
        ServerSession.publish(author, "新买的花");
        postId = ServerSession.postsOf(author, 1).get(0);

        ServerSession.actAs(fan);
        Heard comment = new Heard();
        CommentApi.postComment(new TLDCDynamicCommentRequest(fan.getA(), postId, "", "好看"), comment);
        ServerSession.ok(comment);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private List<TLDCDynamicDetailCommentSecondInfo> comments(TLDCLoginResponse viewer) throws InterruptedException {
        ServerSession.actAs(viewer);
        TLDCDynamicDetailRespond detail = ServerSession.<TLDCDynamicDetailRespond>api(
                (api, c) -> api.getDynamicInfo(new TLDCDynamicDetailRequest(viewer.getA(), postId), c)).getData();
        return new ArrayList<>(detail.getF());
    }

    private View row(int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void theAuthorAnswersACommentThroughTheCommentInput() throws Exception {
        List<TLDCDynamicDetailCommentSecondInfo> shown = comments(author);
        List<Integer> told = new ArrayList<>();
        DynamicSecondCommentAdapter adapter = new DynamicSecondCommentAdapter(activity, list, null, shown, postId,
                true, told::add);
        list.setAdapter(adapter);

        row(0).findViewById(R.id.content_view).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.comment_input).getVisibility());
        EditText input = activity.findViewById(R.id.input_tv);
        assertEquals("回复 " + fan.getD() + ":", input.getHint().toString());
        input.setText("谢谢喜欢");
        assertEquals("谢谢喜欢", DraftManager.getDraft());
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ServerSession.await(() -> !told.isEmpty());

        assertEquals(List.of(1), told);
        assertNull(DraftManager.getDraft());
        List<TLDCDynamicDetailCommentSecondInfo> now = comments(author);
        assertEquals(2, now.size());
        assertEquals("谢谢喜欢", now.get(1).getC());
        assertEquals(fan.getD(), now.get(1).getF());
        assertTrue(now.get(1).isSelfComment());

        TLDCDynamicNotifyMsg answer = ServerSession.notices(fan, 2, 1).getA().get(0);
        assertEquals("谢谢喜欢", answer.getD());
        assertTrue(answer.getO());
    }

    @Test
    public void anEmptyAnswerIsNotSent() throws Exception {
        List<Integer> told = new ArrayList<>();
        list.setAdapter(new DynamicSecondCommentAdapter(activity, list, null, comments(author), postId, true, told::add));
        row(0).findViewById(R.id.content_view).performClick();
        EditText input = activity.findViewById(R.id.input_tv);
        input.setText("   ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(told.isEmpty());
        assertEquals(1, comments(author).size());
    }

    @Test
    public void theLongPressMenuDeletesTheCommentFromTheList() throws Exception {
        List<TLDCDynamicDetailCommentSecondInfo> shown = comments(author);
        DynamicDetailPageData.getInstance().refreshComments(author.getA(), postId);
        ServerSession.await(() -> String.valueOf(author.getA()).equals(DynamicDetailPageData.getInstance().getDynamicUserId()));
        DynamicSecondCommentAdapter adapter = new DynamicSecondCommentAdapter(activity, list, null, shown, postId,
                false, v -> { });
        list.setAdapter(adapter);
        row(0).findViewById(R.id.content_view).performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, menu.getListView().getCount());
        assertEquals("删除", menu.getListView().getItemAtPosition(0));
        shadowOf(menu).clickOnItem(0);
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void anAvatarOpensTheProfileOnlyOfTheOtherSex() throws Exception {
        list.setAdapter(new DynamicSecondCommentAdapter(activity, list, null, comments(author), postId, true, v -> { }));
        UserDataStore.INSTANCE.setMSex(0);
        row(0).findViewById(R.id.head_photo_img).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        UserDataStore.INSTANCE.setMSex(1);
        row(0).findViewById(R.id.head_photo_img).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals("zyxd.ycm.live.ui.activity.PersonaHomeActivity", profile.getComponent().getClassName());
        assertEquals(fan.getA(), profile.getLongExtra("userId", 0));
    }

    @Test
    public void theListVariantTellsItsHostWhenTheInputOpens() throws Exception {
        List<Integer> states = new ArrayList<>();
        View footer = new View(activity);
        DynamicSecondCommentListAdapter adapter = new DynamicSecondCommentListAdapter(activity, list, null, footer,
                comments(author), postId, v -> { }, true, states::add);
        list.setAdapter(adapter);
        row(0).findViewById(R.id.content_view).performClick();
        assertEquals(List.of(3, 4), states);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.comment_input).getVisibility());
        adapter.release();
        assertEquals(List.of(3, 4, 2), states);
        assertEquals(View.GONE, activity.findViewById(R.id.comment_input).getVisibility());
    }
}
