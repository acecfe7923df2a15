package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ServerSession.notices;
import static testsupport.ServerSession.ok;
import static testsupport.ServerSession.postsOf;
import static testsupport.ServerSession.publish;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jaltavel.baselibrary.bean.TLDCDynamicCommentRequest;
import com.jaltavel.baselibrary.bean.TLDCDynamicNotifyMsg;
import com.jaltavel.baselibrary.bean.TLDCDynamicNotifyMsgList;
import com.jaltavel.baselibrary.bean.TLDCLikeDynamicRequest;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import api.CommentApi;
import testsupport.ServerSession;
import testsupport.ServerSession.Heard;
import zyxd.ycm.live.R;

/** Interaction notifications: likes and comments from the stand-in server, their empty states, opening the post. */
@RunWith(RobolectricTestRunner.class)
public class DynamicNotifyManagerTest {
    private ServerSession session;
    private FragmentActivity activity;
    private final DynamicNotifyManager manager = DynamicNotifyManager.Companion.getInstance();

    @Before
    public void setUp() throws Exception {
        session = new ServerSession();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setContentView(R.layout.activity_dynamic_notify);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void likesAndCommentsOnAPostComeBackAsNotificationsThatOpenThePost() throws Exception {
        TLDCLoginResponse author = session.login("13900000001");
        TLDCLoginResponse fan = session.login("13900000002");
        publish(author, "今天去爬山");
        String postId = postsOf(author, 1).get(0);

        ServerSession.actAs(fan);
        assertTrue(ServerSession.api((api, c) -> api.likeDynamic(new TLDCLikeDynamicRequest(fan.getA(), postId), c)).isSuccess());
        Heard comment = new Heard();
        CommentApi.postComment(new TLDCDynamicCommentRequest(fan.getA(), postId, null, "风景真好"), comment);
        ok(comment);

        List<TLDCDynamicNotifyMsg> likes = new ArrayList<>(notices(author, 1, 1).getA());
        assertEquals(1, likes.size());
        assertEquals(fan.getA(), likes.get(0).getA());
        TLDCDynamicNotifyMsgList comments = notices(author, 2, 1);
        assertEquals(1, comments.getC());
        TLDCDynamicNotifyMsg said = comments.getA().get(0);
        assertEquals("风景真好", said.getD());
        assertFalse(said.getO());

        manager.showEmptyState(activity, 1, comments.getA(), 1, null);
        assertEquals(View.GONE, activity.findViewById(R.id.dynamic_empty_ll).getVisibility());

        manager.gotoDynamicDetail(activity, likes, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("zyxd.ycm.live.ui.activity.DynamicDetailActivityNew", opened.getComponent().getClassName());
        assertEquals(postId, opened.getStringExtra("dynamicId"));
        assertEquals(author.getA(), opened.getLongExtra("dynamicUserId", 0));
    }

    @Test
    public void aNotificationOfADeletedPostOnlySaysSo() {
        List<TLDCDynamicNotifyMsg> list = List.of(new TLDCDynamicNotifyMsg(1, "a", "", "", 0, "", true, "d1", "", "n1",
                false, false, 2));
        manager.gotoDynamicDetail(activity, list, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("该动态已被删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNextPageIsMergedWithoutTheNotificationsAlreadyListed() throws Exception {
        TLDCLoginResponse author = session.login("13900000003");
        TLDCLoginResponse fan = session.login("13900000004");
        for (int i = 0; i < 12; i++) {
            publish(author, "第" + i + "条");
        }
        for (int page = 1; page <= 2; page++) {
            for (String id : postsOf(fan, page)) {
                assertTrue(ServerSession.api((api, c) -> api.likeDynamic(new TLDCLikeDynamicRequest(fan.getA(), id), c)).isSuccess());
            }
        }

        TLDCDynamicNotifyMsgList page1 = notices(author, 1, 1);
        TLDCDynamicNotifyMsgList page2 = notices(author, 1, 2);
        assertEquals(2, page1.getC());
        assertEquals(10, page1.getA().size());
        assertEquals(2, page2.getA().size());

        List<TLDCDynamicNotifyMsg> shown = new ArrayList<>(page1.getA());
        List<TLDCDynamicNotifyMsg> incoming = new ArrayList<>(page2.getA());
        incoming.add(page1.getA().get(0));
        List<TLDCDynamicNotifyMsg> merged = manager.mergeNewMsgs(shown, incoming);
        assertEquals(12, merged.size());
        assertEquals(page2.getA().get(1).getN(), merged.get(11).getN());
    }

    @Test
    public void anEmptyListSaysWhatIsMissingAndAnOfflineOneOffersARetry() throws Exception {
        TLDCLoginResponse nobody = session.login("13900000005");
        List<TLDCDynamicNotifyMsg> none = notices(nobody, 2, 1).getA();
        TextView text = activity.findViewById(R.id.dynamic_empty_text);
        TextView retry = activity.findViewById(R.id.dynamic_empty_btn);

        manager.showEmptyState(activity, 1, none, 1, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dynamic_empty_ll).getVisibility());
        assertEquals(activity.getString(R.string.notify_comment_null), text.getText().toString());
        assertEquals(View.GONE, retry.getVisibility());
        manager.showEmptyState(activity, 1, none, 0, null);
        assertEquals(activity.getString(R.string.notify_like_null), text.getText().toString());

        int[] retried = {0};
        manager.showEmptyState(activity, 0, none, 1, r -> retried[0] = r);
        assertEquals(activity.getString(R.string.hello_no_network_tip), text.getText().toString());
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        assertEquals(0, retried[0]);
        assertEquals(activity.getString(R.string.nonetwork), ShadowToast.getTextOfLatestToast());

        ServerSession.online(activity);
        retry.performClick();
        assertEquals(1, retried[0]);
    }
}
