package zyxd.ycm.live.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.jaltavel.baselibrary.event.GoToHomeIndexEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import event.HomeMenuClickEvent;
import testsupport.FreshState;
import testsupport.ServerSession;
import zyxd.fish.chat.data.bean.TotalUnreadCountEvent;
import zyxd.ycm.live.R;
import zyxd.ycm.live.ui.view.btm_nav_view.BtmNavItemView;
import zyxd.ycm.live.ui.view.btm_nav_view.BtmNavLayout;

/** The main screen with a saved session, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ServerSession session;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private final List<HomeMenuClickEvent> tabEvents = new ArrayList<>();

    @Subscribe
    public void onTab(HomeMenuClickEvent event) {
        tabEvents.add(event);
    }

    @Before
    public void setUp() throws Exception {
        FreshState.reset();
        session = new ServerSession();
        TLDCLoginResponse me = session.login("13900000001");
        session.login("13900000002");
        ServerSession.actAs(me);
        EventBus.getDefault().register(this);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        controller.pause().stop().destroy();
        session.stop();
    }

    private BtmNavLayout nav() {
        return activity.findViewById(R.id.btmNavLayout);
    }

    private BtmNavItemView tab(int id) {
        BtmNavLayout nav = nav();
        for (int i = 0; i < nav.getChildCount(); i++) {
            BtmNavItemView item = (BtmNavItemView) nav.getChildAt(i);
            if (item.getItemId() == id) return item;
        }
        throw new AssertionError("no tab " + id);
    }

    private int page() {
        return ((ViewPager) activity.findViewById(R.id.mViewPager)).getCurrentItem();
    }

    @Test
    public void bottomTabsSwitchPages() {
        // This style has five tabs: home, dynamic, video, chat, mine, in that order.
        assertEquals(5, nav().getChildCount());
        assertTrue(tab(0).isSelected());

        tab(3).performClick();
        assertEquals(3, page());
        assertTrue(tab(3).isSelected());
        assertFalse(tab(0).isSelected());
        assertEquals(3, tabEvents.get(tabEvents.size() - 1).getTab());
        assertFalse(tabEvents.get(tabEvents.size() - 1).getScrollTop());

        // A second tap on the tab shown is told as a click: its page goes back to the top.
        tab(3).performClick();
        assertTrue(tabEvents.get(tabEvents.size() - 1).getScrollTop());
        assertEquals(3, page());

        // The router's and the pages' GoToHomeIndexEvent selects the tab it names.
        EventBus.getDefault().post(new GoToHomeIndexEvent(4));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, page());
        assertTrue(tab(4).isSelected());
        EventBus.getDefault().post(new GoToHomeIndexEvent(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, page());
    }

    @Test
    public void unreadCountShowsOnTheChatTab() {
        TextView badge = tab(3).getBadgeView();
        assertEquals(View.GONE, badge.getVisibility());
        EventBus.getDefault().post(new TotalUnreadCountEvent(5));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("5", badge.getText().toString());
        EventBus.getDefault().post(new TotalUnreadCountEvent(120));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("99+", badge.getText().toString());
        EventBus.getDefault().post(new TotalUnreadCountEvent(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals(View.GONE, tab(1).getBadgeView().getVisibility());
    }

    /** The dialogs shown so far, oldest first. */
    private static List<Dialog> shown() {
        return new ArrayList<>(ShadowDialog.getShownDialogs());
    }

    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    private static boolean showsView(Dialog dialog, int id) {
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null;
    }
}
