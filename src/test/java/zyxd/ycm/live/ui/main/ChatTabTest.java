/*
 * Drives the main activity under Robolectric with two accounts logged in to a ServerSession: the
 * app's own account, signed in, and a peer whose IM messages arrive. Each test sends messages
 * through ImTestSupport and then polls with ServerSession.await, idling the main looper between
 * checks. Polling continues until the chat tab's ConversationFragment adapter, the tab badge,
 * SecretaryMessageManager or the IM's stored conversation reflects those messages. IM state is
 * reset before any login, and the activity is built last. tearDown destroys the activity before
 * stopping the session and resetting shared state, so the next test starts from empty lists.
 */
package zyxd.ycm.live.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jaltavel.baselibrary.bean.TLDCImPageInfo;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.jaltavel.baselibrary.bean.TLDCPerfectNew;
import com.tencent.imsdk.conversation.IMAgent;
import com.tencent.imsdk.conversation.IMConversation;
import com.tencent.imsdk.manager.IMCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import api.CommentApi;
import app.chat.ui.SecretaryMessageManager;
import app.ui.ChatDetailDialog;

import im.ImTestSupport;
import testsupport.ChatTab;
import testsupport.FreshState;
import testsupport.ServerSession;
import zyxd.ycm.live.R;
import zyxd.ycm.live.ui.fragment.ConversationFragment;

/** The main screen's chat tab: the conversation list and the badge, fed by the IM the app logged in to. */
@RunWith(RobolectricTestRunner.class)
public class ChatTabTest {
    /**
     * A new session is made for each test; its login calls yield both accounts, and it is stopped
     * in tearDown.
     */
    private ServerSession session;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Numeric ids come from each login response's getA(). Conversation rows and IM calls take
     * their decimal string form, hence the String.valueOf calls throughout.
     */
    private long me;
    private long her;
    /**
     * The full login responses are kept so a test can switch the acting account with
     * ServerSession.actAs.
     */
    private TLDCLoginResponse mine;
    private TLDCLoginResponse hers;

    @Before
    public void setUp() throws Exception {
        // Runs before anything logs in, so conversations left by an earlier test cannot show in
        // this test's list.
        ImTestSupport.freshIm();
        session = new ServerSession();
        session.settleAppInit();
        // The peer logs in but is not signed in; she only needs an id to send messages from.
        hers = session.login("13900000002");
        her = hers.getA();
        // The app's account logs in last and is signed in before the activity is built, so the
        // screen starts under this account.
        mine = ServerSession.signIn(session.login("13900000001"));
        me = mine.getA();
        // setup() runs create, start and resume. The idle that follows runs posted work so the
        // tabs and fragments exist before a test touches them.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        // The activity is destroyed while the session still answers; the session is stopped
        // afterwards and FreshState is reset last.
        controller.pause().stop().destroy();
        session.stop();
        FreshState.reset();
    }

    /**
     * Looks the fragment up on each call rather than caching it, so every check sees the fragment
     * currently attached.
     */
    private ConversationFragment list() {
        return ChatTab.list(activity);
    }

    /**
     * Returns the peer ids of rows whose getFixedType() is 0, in list order, and skips all other
     * rows. With her and a third user messaging, it yields [third, her] before pinning.
     */
    private List<String> users() {
        List<String> ids = new ArrayList<>();
        for (IMConversation row : list().getConversationAdapter().getData()) {
            if (row.getFixedType() == 0) {
                ids.add(row.getC2cUserID());
            }
        }
        return ids;
    }

    @Test
    public void aMessageShowsInTheChatTabsListWithItsUnreadCount() throws Exception {
        ChatTab.open(activity);
        ImTestSupport.sendText(String.valueOf(her), String.valueOf(me), "在吗");

        // IM delivery is asynchronous, so each poll advances the main looper 200 ms and then looks
        // for her conversation row.
        ServerSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            for (IMConversation row : list().getConversationAdapter().getData()) {
                if (String.valueOf(her).equals(row.getC2cUserID())) {
                    return true;
                }
            }
            return false;
        });
        // One text was sent, so her row's unread count must be exactly 1.
        for (IMConversation row : list().getConversationAdapter().getData()) {
            if (String.valueOf(her).equals(row.getC2cUserID())) {
                assertEquals(1, row.getUnreadMessageCount());
            }
        }
    }

    @Test
    public void aRowShowsTheNicknameAndDefaultAvatarThePeerRegisteredWith() throws Exception {
        // Acts as the peer so the submitted profile is hers; the app's account is restored before
        // the tab is opened.
        ServerSession.actAs(hers);
        // Uses the app's own default girl icon as the avatar, so the row's face URL can be
        // compared to the exact string submitted.
        String avatar = zyxd.ycm.live.utils.AppInit.getInstance().defaultIconGirl();
        // await blocks until the Heard callback fires, and ok asserts the request succeeded, so
        // the profile is saved before any message is sent.
        ServerSession.ok(ServerSession.await(new ServerSession.Heard(), h -> CommentApi.submitPerfectInfo(
                new TLDCPerfectNew(her, avatar, "小红", 0, "1998-05-01", "", 0, "", ""), h)));
        ServerSession.actAs(mine);
        ChatTab.open(activity);
        ImTestSupport.sendText(String.valueOf(her), String.valueOf(me), "在吗");

        ServerSession.await("her row", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return ChatTab.row(activity, String.valueOf(her)) != null;
        });
        IMConversation row = ChatTab.row(activity, String.valueOf(her));
        // The recycler view is laid out first so that a view holder exists at her row's adapter
        // position. findViewHolderForAdapterPosition returns null for a list that is not laid out.
        View item = ChatTab.laidOut(list().requireView().findViewById(R.id.mRecyclerView))
                .findViewHolderForAdapterPosition(list().getConversationAdapter().getData().indexOf(row)).itemView;
        assertEquals("小红", ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
        // The face URL is read from the IM conversation data, while the nickname above is read
        // from the row's view.
        assertEquals(avatar, row.getC2cFaceUrl());
    }

    @Test
    public void theChatTabsBadgeFollowsTheImsUnreadCount() throws Exception {
        // The badge view is fetched once, before any message, and that same instance is polled
        // below.
        TextView badge = ChatTab.item(activity).getBadgeView();
        ImTestSupport.sendText(String.valueOf(her), String.valueOf(me), "在吗");
        ImTestSupport.sendText(String.valueOf(her), String.valueOf(me), "人呢");
        // Two texts from the same peer must make the badge read "2" and be visible.
        ServerSession.await(() -> "2".contentEquals(badge.getText()) && badge.getVisibility() == View.VISIBLE);

        // Once her conversation is marked read in the IM, the badge must be hidden with GONE
        // rather than showing a zero.
        IMAgent.setRead(String.valueOf(her), 0);
        ServerSession.await(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void theSecretarysMessagesAreStoredAndCounted() throws Exception {
        // The manager is a singleton, so it is cleared first and the counts below depend only on
        // this message.
        SecretaryMessageManager.getInstance().clear();
        // A custom message from the sender "secretary" carries a JSON msgTitle. The assertions
        // follow at once, without polling, so the test relies on the message being stored during
        // sendCustom.
        ImTestSupport.sendCustom("secretary", String.valueOf(me), "{\"msgTitle\":\"欢迎\"}");
        assertEquals("欢迎", SecretaryMessageManager.getInstance().getLatestTitle());
        assertEquals(1, SecretaryMessageManager.getInstance().getUnreadCount());
    }

    @Test
    public void pinningFromTheChatSheetPinsTheConversationInTheImAndTheList() throws Exception {
        // A third account gives the user two conversations, so moving one of them to the top can
        // be observed.
        long third = session.login("13900000003").getA();
        ImTestSupport.sendText(String.valueOf(her), String.valueOf(me), "一");
        ImTestSupport.sendText(String.valueOf(third), String.valueOf(me), "二");
        ChatTab.open(activity);
        // The newer conversation comes first: third's text was sent after hers, so the list reads
        // [third, her].
        ServerSession.await(() -> users().equals(List.of(String.valueOf(third), String.valueOf(her))));

        // The dialog's page info only needs the title name; the conversation's user is passed
        // separately as her id.
        TLDCImPageInfo page = new TLDCImPageInfo();
        page.setTName("小红");
        ChatDetailDialog.showDialog(activity, page, her);
        // Clicks the top button of the most recently shown dialog, which is the chat sheet just
        // opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnTop).performClick();
        // After pinning, her row moves above the newer conversation, giving [her, third].
        ServerSession.await(() -> users().equals(List.of(String.valueOf(her), String.valueOf(third))));
        // Also checks the IM's own record of the me–her conversation, so the test covers the pin
        // itself and not just the list's order.
        assertTrue(IMCloud.find(String.valueOf(me), String.valueOf(her)).isPinned());
    }
}
