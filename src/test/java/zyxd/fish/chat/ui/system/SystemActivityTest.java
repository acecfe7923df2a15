/*
 * Drives notices sent from the administrator account through the signed-in app under Robolectric
 * and checks where they appear: a banner on whichever page is open, the chat list's head rows, and
 * the SystemActivity page each row opens. setUp gives each test a fresh IM state, a server session
 * signed in with one number, and a MainScreen over it. tearDown closes that screen before stopping
 * the session. Notices go out through ImTestSupport.sendCustom. Pages the app starts are caught
 * with MainScreen.awaitStarted and then built by the test itself.
 */
package zyxd.fish.chat.ui.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.manager.IMCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.route.AppRouter;
import im.ImTestSupport;
import testsupport.ChatTab;
import testsupport.MainScreen;
import testsupport.ServerSession;
import zyxd.ycm.live.R;
import zyxd.ycm.live.ui.activity.DynamicNotifyActivity;
import zyxd.ycm.live.ui.activity.RechargeActivity;
import zyxd.ycm.live.ui.activity.SettingActivity;
import zyxd.ycm.live.ui.main.MainActivity;

/** The server's notices (from the administrator account): their banner, the chat list's head rows and their page, which a logout empties. */
@RunWith(RobolectricTestRunner.class)
public class SystemActivityTest {
    /**
     * Notice with a push title, content and one link entry; the tests expect following it to start
     * RechargeActivity.
     */
    private static final String LINKED = "{\"body\":{\"pushTitle\":\"充值有礼\",\"content\":\"首充送金币\",\"contentHrefList\":[{\"page\":9}]}}";
    /**
     * Notice without a link, whose noticeType 1 the tests expect under the activity head row and
     * as key_type 1 on the page it opens.
     */
    private static final String ACTIVITY = "{\"body\":{\"content\":\"周末活动开始了\",\"noticeType\":1}}";
    private ServerSession session;
    private MainScreen main;
    /**
     * The signed-in account's id as text, used as the receiver of every sent notice and as the
     * conversation owner in IMCloud.find.
     */
    private String me;

    @Before
    public void setUp() throws Exception {
        ImTestSupport.freshIm();
        session = new ServerSession();
        me = String.valueOf(session.signIn("13600000001"));
        main = new MainScreen(session);
    }

    @After
    public void tearDown() {
        main.close();
        session.stop();
    }

    @Test
    public void aNoticeWithALinkShowsABannerOnAnotherPageWhoseTapOpensIt() throws Exception {
        // A page other than the chat list is opened first, so the banner is checked away from the
        // notice list itself.
        DynamicNotifyActivity other = ChatTab.openNotices(main.activity, true).get();
        ImTestSupport.sendCustom("administrator", me, LINKED);

        assertEquals("充值有礼", ((TextView) other.findViewById(R.id.back_title)).getText().toString());
        assertEquals("首充送金币", ((TextView) other.findViewById(R.id.back_content)).getText().toString());
        ((View) other.findViewById(R.id.back).getParent()).performClick();
        MainScreen.awaitStarted(RechargeActivity.class.getName());
    }

    @Test
    public void theHeadRowsShowTheLatestNoticesAndOpenTheirPagesWhereALinkOpens() throws Exception {
        ChatTab.open(main.activity);
        ImTestSupport.sendCustom("administrator", me, LINKED);
        ImTestSupport.sendCustom("administrator", me, ACTIVITY);
        // Lets both notices reach the chat list before its rows are searched.
        ServerSession.settle(10, 100);

        SystemActivity activities = openHead("活动助手", "周末活动开始了");
        // ACTIVITY's noticeType 1 arrives as the page's key_type extra; the default 0 would mean
        // the extra was missing.
        assertEquals(1, activities.getIntent().getIntExtra("key_type", 0));
        assertEquals("周末活动开始了", rowText(activities, R.id.tv_system_content));

        SystemActivity system = openHead("系统消息", "首充送金币");
        assertEquals("充值有礼", rowText(system, R.id.tv_system_title));
        assertEquals("首充送金币", rowText(system, R.id.tv_system_content));
        assertFalse(rowText(system, R.id.tv_system_time).isEmpty());
        // Opening the system page leaves the administrator conversation with no unread messages.
        assertEquals(0, IMCloud.find(me, "administrator").getUnreadMessageCount());
        first(system).performClick();
        MainScreen.awaitStarted(RechargeActivity.class.getName());
    }

    @Test
    public void anAccountSignedInAfterALogoutHasNoneOfThePreviousAccountsNotices() throws Exception {
        ChatTab.open(main.activity);
        ImTestSupport.sendCustom("administrator", me, ACTIVITY);
        ServerSession.settle(10, 100);
        assertNotNull(headRow(main.activity, "活动助手"));

        // Reaches SettingActivity so the logout goes through its button, as a user's would.
        AppRouter.navigate(31, "");
        MainScreen.next(SettingActivity.class).findViewById(R.id.logout).performClick();
        session.signIn("13600000002");
        // A new MainActivity is built for the second account, since the first screen belongs to
        // the signed-out one.
        ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class).setup();
        ChatTab.open(next.get());
        ServerSession.settle(10, 100);
        assertNull(headRow(next.get(), "活动助手"));
        // This controller is not the one tearDown closes, so it is taken down here.
        next.pause().stop().destroy();
    }

    /** The head row titled title of main's chat list, or null. */
    private static View headRow(MainActivity main, String title) {
        // Only rows the RecyclerView has laid out are its children, so a head row outside the
        // laid-out range is reported as null.
        RecyclerView list = ChatTab.laidOut(ChatTab.list(main).requireView().findViewById(R.id.mRecyclerView));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView head = row.findViewById(R.id.tv_head_title);
            // Rows without a head title view are skipped; contentEquals compares the shown
            // CharSequence without converting it.
            if (head != null && title.contentEquals(head.getText())) {
                return row;
            }
        }
        return null;
    }

    /** Taps the chat list's head row titled title, which shows content; the page it opens. */
    private SystemActivity openHead(String title, String content) throws InterruptedException {
        View row = headRow(main.activity, title);
        if (row == null) throw new AssertionError("no head row " + title);
        assertEquals(content, ((TextView) row.findViewById(R.id.tv_head_content)).getText().toString());
        row.performClick();
        Intent opened = MainScreen.awaitStarted(SystemActivity.class.getName());
        // The captured intent builds the page with the same extras the app passed, such as
        // key_type.
        SystemActivity page = Robolectric.buildActivity(SystemActivity.class, opened).setup().get();
        // Runs posted main-thread work so the page's list is filled before its rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** The page's newest notice. */
    private static View first(SystemActivity page) {
        return ChatTab.laidOut(page.findViewById(R.id.systemList)).getChildAt(0);
    }

    private static String rowText(SystemActivity page, int id) {
        return ((TextView) first(page).findViewById(id)).getText().toString();
    }
}
