/*
 * Tests ConversationFragment as the first child of a ChatMessageFragment added to a bare
 * FragmentActivity. setUp resets the IM, sets the IM filter type to 1, signs a user in, sets the
 * current tab to 3 and allows overlays. Messages sent before openChatTab are loaded when the list
 * opens; messages sent after it show live updates, and each IM change is followed by
 * ServerSession.settle before rows are read. users() keeps only rows of fixed type 0, the
 * person-to-person conversations, in list order, so the system head and helper rows never appear
 * in it.
 */
package zyxd.ycm.live.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.conversation.ConversationAppHelper;
import com.tencent.imsdk.conversation.ConversationHeadType;
import com.tencent.imsdk.conversation.IMConversation;
import com.tencent.imsdk.manager.IMCloud;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

import app.common.CallLimiter;
import app.common.PurchaseState;
import event.ConversationSetTopEvent;
import im.ImTestSupport;
import testsupport.ChatTab;
import testsupport.ServerSession;
import zyxd.fish.chat.data.bean.TLDCDeleteConversation;
import zyxd.ycm.live.R;
import zyxd.ycm.live.ui.main.chat.ChatMessageFragment;

/** The chat tab's conversation list, fed by the IM stand-in and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ConversationFragmentTest {
    private ServerSession session;
    private FragmentActivity activity;
    private org.robolectric.android.controller.ActivityController<FragmentActivity> page;
    private ConversationFragment list;
    /**
     * The signed-in user's id as a string, used as the receiver of every test message.
     */
    private String me;

    @Before
    public void setUp() throws Exception {
        ImTestSupport.freshIm();
        ConversationAppHelper.setFiltrateTpe(1);
        session = new ServerSession();
        me = String.valueOf(session.signIn("13700000001"));
        PurchaseState.currentTab = 3;
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        // the list leaves the event bus with its page
        if (page != null) {
            page.pause().stop().destroy();
        }
        CallLimiter.reset();
        session.stop();
    }

    private void openChatTab() throws Exception {
        // setup() takes the host activity to the resumed state before the chat tab is added.
        page = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = page.get();
        ChatMessageFragment tab = new ChatMessageFragment();
        // commitNow adds the tab at once, so its child list fragment already exists when the next
        // line reads it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        list = (ConversationFragment) tab.getChildFragmentManager().getFragments().get(0);
        ServerSession.settle(30, 200);
    }

    private List<IMConversation> rows() {
        // The adapter data is copied so that a snapshot does not change when later IM events
        // update the list.
        return new ArrayList<>(list.getConversationAdapter().getData());
    }

    private List<String> users() {
        // For example, rows [system head, activity helper, 200002, 200001] give ["200002",
        // "200001"].
        List<String> ids = new ArrayList<>();
        for (IMConversation row : rows()) {
            if (row.getFixedType() == 0) {
                ids.add(row.getC2cUserID());
            }
        }
        return ids;
    }

    private TextView unreadOf(String userId) {
        // laidOut makes the RecyclerView lay out its rows so view holders exist. A row's index in
        // the adapter data is also its adapter position.
        RecyclerView recycler = ChatTab.laidOut(list.getView().findViewById(R.id.mRecyclerView));
        List<IMConversation> rows = rows();
        for (int i = 0; i < rows.size(); i++) {
            if (userId.equals(rows.get(i).getC2cUserID()) && rows.get(i).getFixedType() == 0) {
                return recycler.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_unread);
            }
        }
        // This fails loudly instead of returning null, so a missing conversation reports which
        // user id was expected.
        throw new AssertionError("no row for " + userId);
    }

    @Test
    public void theListComesBackWhenItsPageIsRecreated() throws Exception {
        ImTestSupport.sendText("200001", me, "你好");
        openChatTab();

        // recreate() rebuilds the activity, and the fragment manager restores the tab, so both the
        // tab and the list are fetched again from the new activity.
        page.recreate();

        ChatMessageFragment tab = (ChatMessageFragment) page.get().getSupportFragmentManager().getFragments().get(0);
        list = (ConversationFragment) tab.getChildFragmentManager().getFragments().get(0);
        ServerSession.settle(30, 200);
        // The restored list's view must sit directly in the tab's view, and it must show the
        // conversation again, not an empty or duplicated list.
        assertSame(tab.getView(), list.getView().getParent());
        assertEquals(List.of("200001"), users());
    }

    @Test
    public void theListShowsSystemHeadAndConversationsNewestFirstWithUnreadCountsThatMove() throws Exception {
        ImTestSupport.setNickname("200001", "小红");
        ImTestSupport.sendText("200001", me, "你好");
        ImTestSupport.sendText("200002", me, "在吗");
        ImTestSupport.sendText("200002", me, "在吗？");
        // A custom message from administrator, sent so that the list has a system head row to
        // place first.
        ImTestSupport.sendCustom("administrator", me, "{\"body\":{\"content\":\"欢迎来到这里\",\"noticeType\":1}}");

        openChatTab();

        // Expected order: the system head first, an activity-helper row somewhere, then 200002
        // before 200001 because its last message is newer. The unread counts are 2 and 1, one per
        // message sent.
        List<IMConversation> rows = rows();
        assertEquals(ConversationHeadType.SYSTEM_MESSAGE, rows.get(0).getFixedType());
        assertTrue(rows.stream().anyMatch(r -> r.getFixedType() == ConversationHeadType.ACTIVITY_HELPER));
        assertEquals(List.of("200002", "200001"), users());
        assertEquals("2", unreadOf("200002").getText().toString());
        assertEquals("1", unreadOf("200001").getText().toString());

        // a message sent while the list is open moves its conversation up and its count on
        ImTestSupport.sendText("200001", me, "人呢");
        ServerSession.settle(30, 200);
        assertEquals(List.of("200001", "200002"), users());
        assertEquals("2", unreadOf("200001").getText().toString());

        // a conversation read in the IM shows no count
        com.tencent.imsdk.conversation.IMAgent.setRead("200001", 0);
        ServerSession.settle(30, 200);
        // The read state set in the IM reaches the row once the list settles: the count view is
        // hidden, not set to 0.
        assertEquals(View.GONE, unreadOf("200001").getVisibility());
    }

    @Test
    public void aPinnedConversationStaysOnTopAndADeletedOneLeavesTheListAndTheIm() throws Exception {
        ImTestSupport.sendText("200001", me, "一");
        ImTestSupport.sendText("200002", me, "二");
        ImTestSupport.sendText("200003", me, "三");
        openChatTab();
        assertEquals(List.of("200003", "200002", "200001"), users());

        // The pin event moves 200001 above the newer 200003 and records the pin in
        // ConversationAppHelper.
        EventBus.getDefault().post(new ConversationSetTopEvent(200001L));
        ServerSession.settle(30, 200);
        assertEquals(List.of("200001", "200003", "200002"), users());
        assertTrue(ConversationAppHelper.checkPinnedStatus(200001L));

        // A new message moves 200002 above 200003 but not above the pinned 200001.
        ImTestSupport.sendText("200002", me, "新消息");
        ServerSession.settle(30, 200);
        assertEquals(List.of("200001", "200002", "200003"), users());

        // The delete event removes the row and also the IM conversation, so IMCloud.find gives
        // null for it.
        EventBus.getDefault().post(new TLDCDeleteConversation(200003L));
        ServerSession.settle(30, 200);
        assertEquals(List.of("200001", "200002"), users());
        assertEquals(null, IMCloud.find(me, "200003"));
    }

    @Test
    public void withNotificationsOffThePushBannerAsksAndGoesOnceTapped() throws Exception {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // With app notifications disabled, the list shows the push_open banner when it opens.
        shadowOf(nm).setNotificationsEnabled(false);
        openChatTab();

        View banner = list.getView().findViewById(R.id.push_open);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(textsOf(banner).contains("开启消息通知"));

        // the tap opens the system setting and tells the server; back on the list, it is gone
        viewWithText(banner, "去开启").performClick();
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
        ServerSession.settle(30, 200);
        Thread.sleep(1100);
        // The banner is checked again only when the page pauses and resumes; it is still expected
        // to be visible until then.
        page.pause().resume();
        ServerSession.settle(30, 200);
        assertEquals(View.GONE, banner.getVisibility());
    }

    private static List<String> textsOf(View view) {
        // Gathers the text of every TextView under view, depth first.
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view's own text is added before its children's, so texts come in layout order.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static View viewWithText(View view, String text) {
        // contentEquals compares the CharSequence itself, so styled text matches without toString.
        // The first match in depth-first order wins, and null means none was found.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = viewWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
