/*
 * Checks the main activity's home tab under Robolectric against a ServerSession holding the user
 * and three other accounts. ann's and bob's birthdays are set, and cat is taken offline. The tab's
 * ViewPager pages are reached through the adapter's instantiateItem, and each page's users are
 * read from its homeList rows. Reads poll until the page's data count and its laid-out rows agree.
 * Timed refreshes are driven by writing CallLimiter's private counts map through reflection and
 * then posting a TimeEvent on the EventBus, so a test chooses the tick count the next event sees.
 */
package zyxd.ycm.live.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.jaltavel.baselibrary.event.TimeEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.common.CallLimiter;
import org.robolectric.android.controller.ActivityController;
import testsupport.FreshState;
import testsupport.ServerSession;
import zyxd.ycm.live.R;
import zyxd.ycm.live.ui.main.home.MainFragment;
import zyxd.ycm.live.ui.main.home.MainItemFragment;

/** The main screen's home tab against the stand-in server: its tabs and menu, the users listed, filters, refreshes. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private ServerSession session;
    private ActivityController<MainActivity> controller;
    private MainFragment home;
    /**
     * me is the app's user. ann (born 2004), bob (born 1990) and cat (offline) are the cases that
     * the age and online filters separate.
     */
    private TLDCLoginResponse me, ann, bob, cat;

    @Before
    public void setUp() throws Exception {
        // Shared state is reset before the session starts as well as in tearDown.
        FreshState.reset();
        session = new ServerSession();
        session.settleAppInit();
        me = session.login("13800000001");
        ann = session.login("13800000002");
        bob = session.login("13800000003");
        cat = session.login("13800000004");
        session.server.setBirthday(ann.getA(), "2004-01-01");
        session.server.setBirthday(bob.getA(), "1990-01-01");
        session.server.goOffline(cat.getA());
        // The user acts last, so the main screen loads as the user.
        ServerSession.actAs(me);
        home = startMain();
    }

    /** The main screen, and its home tab (the first page). */
    private MainFragment startMain() {
        // setup() plus an idle carries the activity through resume and lets its fragments attach.
        // The first MainFragment found is taken as the home tab.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainFragment) return (MainFragment) fragment;
        }
        throw new AssertionError("no home tab");
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        session.stop();
        FreshState.reset();
    }

    /**
     * Gathers the text under id from each direct child of the group and skips children lacking it.
     * It serves both the menu list and the user lists, and it only sees children already laid out.
     */
    private static List<String> texts(ViewGroup group, int id) {
        List<String> found = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            TextView text = child.findViewById(id);
            if (text != null) found.add(text.getText().toString());
        }
        return found;
    }

    /**
     * Asks the pager's adapter for the item at the given position. The tests rely on this
     * returning the page fragment that is already shown.
     */
    private MainItemFragment page(int position) {
        return (MainItemFragment) ((ViewPager) home.requireView().findViewById(R.id.mViewPager)).getAdapter()
                .instantiateItem(home.requireView().findViewById(R.id.mViewPager), position);
    }

    private List<String> listed(int position) {
        return texts(page(position).requireView().findViewById(R.id.homeList), R.id.homeUserName);
    }

    /**
     * Waits until the adapter exists, the page has a view, its data holds count users and as many
     * rows show. A check on the data alone could pass before the rows rebind.
     */
    private void awaitListed(int position, int count) throws InterruptedException {
        ServerSession.await(() -> ((ViewPager) home.requireView().findViewById(R.id.mViewPager)).getAdapter() != null
                && page(position).getView() != null && page(position).dataCount() == count
                && listed(position).size() == count);
    }

    /**
     * The nickname is the login response's getD(), the same text a list row shows.
     */
    private static String nick(TLDCLoginResponse user) {
        return user.getD();
    }

    @Test
    public void homeListsTheServersTabsMenuAndUsers() throws Exception {
        // The tab labels are the children of the tab layout's first child; there are three once
        // the server's list arrives.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.requireView().findViewById(R.id.mXTabLayout)).getChildAt(0);
        ServerSession.await(() -> tabs.getChildCount() == 3);
        assertEquals("活跃", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("新人", ((TextView) tabs.getChildAt(2)).getText().toString());

        // The menu list keeps the server's entries of types 1, 2 and 6, under this style's labels.
        RecyclerView menu = home.requireView().findViewById(R.id.menuListView);
        // Polls both the item count and the child count, so the rows are laid out before their
        // texts are read.
        ServerSession.await(() -> menu.getAdapter().getItemCount() == 3 && menu.getChildCount() == 3);
        assertEquals(List.of("真人视频", "免费聊天", "超多红包奖励"), texts(menu, R.id.homeMenuName));

        // The active tab: every other account, the most recently active first.
        awaitListed(0, 3);
        // cat, taken offline in setUp, comes last. ann and bob may appear in either order.
        assertEquals(nick(cat), listed(0).get(2));
        assertTrue(listed(0).containsAll(List.of(nick(ann), nick(bob))));

        // The filter: 18-25 and online only leaves ann.
        home.requireView().findViewById(R.id.ivFilter).performClick();
        // The filter dialog is the latest AlertDialog. Choosing the 18 age option and online only,
        // then pressing the positive button, reloads the lists.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.filterAgeGroup)).check(R.id.filterAge18);
        ((CheckBox) dialog.findViewById(R.id.filterOnline)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitListed(0, 1);
        assertEquals(List.of(nick(ann)), listed(0));
        // The other tabs follow the filter too.
        awaitListed(2, 1);

        // Pull-to-refresh: a newcomer aged 20 shows after the pull.
        TLDCLoginResponse dan = session.login("13800000005");
        // dan, born 2005, falls inside the age filter, so after the pull the page lists ann and
        // dan.
        session.server.setBirthday(dan.getA(), "2005-06-01");
        // Logging dan in changed the acting account, so the user is restored before the refresh
        // request goes out.
        ServerSession.actAs(me);
        SmartRefreshLayout refresh = page(0).requireView().findViewById(R.id.homeRefresh);
        // autoRefresh starts a pull-to-refresh as if dragged. Each poll idles the looper 100 ms so
        // the animation and the request complete.
        refresh.autoRefresh();
        ServerSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return listed(0).size() == 2;
        });
        assertTrue(listed(0).contains(nick(dan)));
    }

    @SuppressWarnings("unchecked")
    private static void setCount(String key, int count) throws Exception {
        Field field = CallLimiter.class.getDeclaredField("counts");
        field.setAccessible(true);
        ((Map<String, Integer>) field.get(CallLimiter.INSTANCE)).put(key, count);
    }

    @Test
    public void timedRefreshReloadsTheMenuAndTheListShown() throws Exception {
        awaitListed(0, 3);
        RecyclerView menu = home.requireView().findViewById(R.id.menuListView);
        ServerSession.await(() -> menu.getChildCount() == 3);

        // Every refresh interval (60 ticks) the home's menu is asked for again.
        session.server.homeMenu.remove(0);
        setCount("key_time_home_data_online", 60);
        EventBus.getDefault().post(new TimeEvent());
        ServerSession.await(() -> menu.getAdapter().getItemCount() == 2);

        // Every 360 ticks the list shown reloads; at 59 nothing is asked.
        TLDCLoginResponse dan = session.login("13800000005");
        ServerSession.actAs(me);
        // At 59 no reload is due. After an idle, a 200 ms sleep for any background request and a
        // second idle, the page still holds 3 users even though dan now exists.
        setCount("key_time_home_data_online", 59);
        EventBus.getDefault().post(new TimeEvent());
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, page(0).dataCount());
        // At 360 the list reloads and now finds dan as the fourth user.
        setCount("key_time_home_data_online", 360);
        EventBus.getDefault().post(new TimeEvent());
        awaitListed(0, 4);
        assertTrue(listed(0).contains(nick(dan)));
    }

    @Test
    public void withoutTheServersTabsTheDefaultTabsShow() throws Exception {
        // Tears down setUp's screen and session, so the screen restarts against a new server that
        // knows none of the logged-in accounts.
        controller.pause().stop().destroy();
        session.stop();
        ServerSession other = new ServerSession();
        try {
            ServerSession.actAs(me);  // a session this server does not know: every request is refused
            MainFragment fresh = startMain();
            ViewGroup tabs = (ViewGroup) ((ViewGroup) fresh.requireView().findViewById(R.id.mXTabLayout)).getChildAt(0);
            ServerSession.await(() -> tabs.getChildCount() == 3);
            // With the server's tabs refused, the strip falls back to its default three tabs,
            // whose middle one is 附近.
            assertEquals("附近", ((TextView) tabs.getChildAt(1)).getText().toString());
        } finally {
            other.stop();
            // A new session is assigned so tearDown has a running session to stop. controller
            // already points at the screen that startMain built here.
            session = new ServerSession();
        }
    }
}
