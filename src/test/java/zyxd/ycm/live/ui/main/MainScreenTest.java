/*
 * Robolectric tests of MainActivity after sign-in. They cover the bottom tabs and the events that
 * move them, the chat badge, the video-push invite card and its timing, an invite that arrives
 * over IM, paying the small-amount package, the floating marquee, launch intents for an offline
 * push and a chat, the start-up requests, and route 15. setUp signs in one account, logs in a
 * second, starts recording HomeMenuClickEvent and invite events through Posted, and builds the
 * activity. tearDown stops the recorders, resets PayTask's answer and destroys the activity and
 * session. Several tests first wait for the small-amount offer dialog, found by btn_instantly,
 * because it blocks the invite card. Every EventBus post is followed by idling the main looper, so
 * work posted to it runs before the assertions.
 */
package zyxd.ycm.live.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.jaltavel.baselibrary.event.GoToHomeIndexEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import event.HomeMenuClickEvent;
import com.jaltavel.baselibrary.bean.VideoPushBodyRsp;
import com.jaltavel.baselibrary.event.CallPageEvent;
import com.jaltavel.baselibrary.event.VideoPushEvent;
import android.content.Intent;
import android.graphics.Paint;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import java.util.Map;
import testsupport.FreshState;
import testsupport.MainScreen;
import testsupport.Posted;
import zyxd.fish.chat.data.bean.VoiceChatInviteAccostEvent;
import zyxd.fish.chat.data.bean.VoiceChatInviteAccostSuccessEvent;
import zyxd.fish.chat.data.bean.VoiceChatInviteEvent;
import zyxd.ycm.live.data.FloatingScreenData;
import testsupport.ServerSession;
import zyxd.fish.chat.data.bean.TotalUnreadCountEvent;
import zyxd.ycm.live.R;
import zyxd.ycm.live.ui.view.btm_nav_view.BtmNavItemView;
import zyxd.ycm.live.ui.view.btm_nav_view.BtmNavLayout;

/** The main screen after the app's login, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ServerSession session;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Records each HomeMenuClickEvent posted, so a test can read the tab index and scroll-to-top
     * flag of the latest one.
     */
    private Posted<HomeMenuClickEvent> tabEvents;
    /**
     * Records accost and invite events in one list in posting order, which is why index 0 and
     * last() are read with casts.
     */
    private Posted<Object> inviteEvents;
    /**
     * The user id returned by signIn; the tests use it to change this user on the server.
     */
    private long me;

    @Before
    public void setUp() throws Exception {
        FreshState.reset();
        session = new ServerSession();
        session.settleAppInit();
        me = session.signIn("13900000001");
        // Logs in a second account, so the server has another user besides me.
        session.login("13900000002");
        tabEvents = new Posted<>(HomeMenuClickEvent.class);
        inviteEvents = new Posted<>(VoiceChatInviteAccostEvent.class, VoiceChatInviteEvent.class);
        // Built once per test here; tests that need a launch intent destroy this activity and
        // build a new one with the intent.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        tabEvents.stop();
        inviteEvents.stop();
        // Resets the payment answer so that a paid result set by one test does not carry over into
        // the next.
        PayTask.answerPaid(false);
        controller.pause().stop().destroy();
        session.stop();
        FreshState.reset();
    }

    private BtmNavLayout nav() {
        return activity.findViewById(R.id.btmNavLayout);
    }

    private BtmNavItemView tab(int id) {
        return MainScreen.tab(activity, id);
    }

    private int page() {
        // The ViewPager's current item is the page index, and it matches the tab index.
        return ((ViewPager) activity.findViewById(R.id.mViewPager)).getCurrentItem();
    }

    @Test
    public void bottomTabsSwitchPages() {
        // This style has five tabs: home, dynamic, video, chat, mine, in that order.
        assertEquals(5, nav().getChildCount());
        // The home tab, index 0, is selected when the screen starts.
        assertTrue(tab(0).isSelected());

        tab(3).performClick();
        assertEquals(3, page());
        assertTrue(tab(3).isSelected());
        assertFalse(tab(0).isSelected());
        // A first tap on a tab reports that tab with scrollTop false.
        assertEquals(3, tabEvents.last().getTab());
        assertFalse(tabEvents.last().getScrollTop());

        // A second tap on the tab shown is told as a click: its page goes back to the top.
        tab(3).performClick();
        assertTrue(tabEvents.last().getScrollTop());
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
        // Index 3 is the chat tab; its badge stays hidden until an unread count arrives.
        TextView badge = tab(3).getBadgeView();
        assertEquals(View.GONE, badge.getVisibility());
        EventBus.getDefault().post(new TotalUnreadCountEvent(5));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("5", badge.getText().toString());
        EventBus.getDefault().post(new TotalUnreadCountEvent(120));
        shadowOf(Looper.getMainLooper()).idle();
        // 120 is over 99, so the badge shows the capped text "99+" rather than the number.
        assertEquals("99+", badge.getText().toString());
        EventBus.getDefault().post(new TotalUnreadCountEvent(0));
        shadowOf(Looper.getMainLooper()).idle();
        // A count of zero hides the badge again.
        assertEquals(View.GONE, badge.getVisibility());
        // The unread count only touches the chat tab; the dynamic tab's badge stays hidden.
        assertEquals(View.GONE, tab(1).getBadgeView().getVisibility());
    }

    /** The dialogs shown so far, oldest first. */
    private static List<Dialog> shown() {
        // Copies the shown dialogs so that a size taken earlier stays fixed while more dialogs
        // open.
        return new ArrayList<>(ShadowDialog.getShownDialogs());
    }

    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    private static boolean showsView(Dialog dialog, int id) {
        // Null-safe, and the isShowing check leaves out dialogs that were already dismissed.
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null;
    }

    private static VideoPushBodyRsp invite(long femaleUserId) {
        // Fixture push. The card test reads 7 back as the push id, shows "25岁 | 165cm | 教师" built
        // from 25, 165 and the job, and shows 30 in the per-minute price text.
        return new VideoPushBodyRsp(7, femaleUserId, "", "小美", 25, 165, "教师", true, false, true, 60, 30);
    }

    private static TextView text(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    /** Closes the small-amount package the server offers at the start (a page dialog). */
    private void closeSmallAmountOffer() throws InterruptedException {
        // Each poll advances the looper 50 ms, until the newest dialog is the offer with
        // btn_instantly showing.
        ServerSession.await(() -> {
            idleFor(50);
            return showsView(latest(), R.id.btn_instantly);
        });
        latest().dismiss();
    }

    @Test
    public void videoPushShowsTheInviteCard() throws Exception {
        // While another page dialog (the small-amount package) is up, no card shows.
        ServerSession.await(() -> {
            idleFor(50);
            return showsView(latest(), R.id.btn_instantly);
        });
        // The dialog count while the offer is up; a push at this point must add nothing to it.
        int withOffer = shown().size();
        EventBus.getDefault().post(invite(100002));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(withOffer, shown().size());
        closeSmallAmountOffer();

        // Counted after the offer is closed, so the card's arrival adds exactly one dialog.
        int before = shown().size();
        EventBus.getDefault().post(invite(100002));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog card = latest();
        assertEquals(before + 1, shown().size());
        assertTrue(card.isShowing());
        assertEquals("小美", text(card, zyxd.fish.chat.R.id.voice_invite_name).getText().toString());
        assertEquals("25岁 | 165cm | 教师", text(card, zyxd.fish.chat.R.id.voice_invite_info).getText().toString());
        assertEquals("30金币/分钟", text(card, zyxd.fish.chat.R.id.voice_invite_day_price).getText().toString());
        TextView price = text(card, zyxd.fish.chat.R.id.voice_invite_price);
        // The price text carries the strike-through paint flag.
        assertTrue((price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(View.VISIBLE, card.findViewById(zyxd.fish.chat.R.id.voice_invite_real_person).getVisibility());
        assertEquals(View.GONE, card.findViewById(zyxd.fish.chat.R.id.voice_invite_limited_offer).getVisibility());

        // One card at a time: a second push while it shows is dropped.
        EventBus.getDefault().post(invite(100003));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, shown().size());

        // Before the accost succeeds the chat button accosts; after it, it opens the private chat.
        card.findViewById(zyxd.fish.chat.R.id.voice_invite_chat).performClick();
        // Before the accost succeeds, the chat button posts an accost event carrying the pushed
        // user's id.
        assertEquals(100002, ((VoiceChatInviteAccostEvent) inviteEvents.events.get(0)).getUserId());
        EventBus.getDefault().post(new VoiceChatInviteAccostSuccessEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("私聊", text(card, zyxd.fish.chat.R.id.voice_invite_chat_text).getText().toString());
        idleFor(1000);
        card.findViewById(zyxd.fish.chat.R.id.voice_invite_chat).performClick();
        // Robolectric records the started intent instead of opening it, so the test reads the
        // target class and the userId extra from it.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("zyxd.fish.chat.ui.SingleChatActivity", chat.getComponent().getClassName());
        assertEquals(100002, chat.getLongExtra("userId", 0));

        // Starting the video chat closes the card and asks for the call.
        idleFor(1000);
        card.findViewById(zyxd.fish.chat.R.id.voice_invite_start).performClick();
        assertFalse(card.isShowing());
        // Starting the call posts a VoiceChatInviteEvent that carries both the user id and the
        // push id from the fixture.
        VoiceChatInviteEvent call = (VoiceChatInviteEvent) inviteEvents.last();
        assertEquals(100002, call.getUserId());
        assertEquals(7, call.getPushId());
    }

    @Test
    public void inviteCardClosesOnACallPageAndAfterThirtySeconds() throws Exception {
        // The offer is closed first, because the card does not show while it is up.
        closeSmallAmountOffer();
        EventBus.getDefault().post(invite(100002));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog card = latest();
        // A CallPageEvent closes a card that is already showing.
        EventBus.getDefault().post(new CallPageEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(card.isShowing());

        EventBus.getDefault().post(invite(100002));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog again = latest();
        assertTrue(again.isShowing());
        // At 29 of the 30 seconds the card still shows with its countdown text; after 2 more, 31
        // in all, it has closed.
        idleFor(29000);
        assertTrue(again.isShowing());
        assertTrue(text(again, zyxd.fish.chat.R.id.voice_invite_countdown).getText().toString().endsWith(" 秒后自动关闭"));
        idleFor(2000);
        assertFalse(again.isShowing());
    }

    @Test
    public void whileAWomanIsOnlineTheServersInviteComesThroughTheIm() throws Exception {
        // Changes my sex value on the server before the video-push settings are asked for, so the
        // invite arrives through IM and not from a local post.
        session.server.setSex(me, 1);
        closeSmallAmountOffer();
        // the main screen asks for the video-push settings (every interval, or at once on this event)
        EventBus.getDefault().post(new VideoPushEvent());
        ServerSession.await(() -> showsView(latest(), zyxd.fish.chat.R.id.voice_invite_name));
        // The card shows the name the server's invite carries.
        assertEquals("用户0002", text(latest(), zyxd.fish.chat.R.id.voice_invite_name).getText().toString());
    }

    @Test
    public void aPaidSmallAmountPackageBringsTheServersPurchaseSuccess() throws Exception {
        ServerSession.await(() -> {
            idleFor(50);
            return showsView(latest(), R.id.btn_instantly);
        });
        Dialog offer = latest();
        // The payment option is picked before paying.
        offer.findViewById(R.id.ll_zfb).performClick();
        // Set before the pay button is clicked, so the payment call it starts reports a success.
        PayTask.answerPaid(true);
        offer.findViewById(R.id.btn_instantly).performClick();
        ServerSession.await(() -> showsView(latest(), R.id.tv_title)
                && "购买成功".contentEquals(text(latest(), R.id.tv_title).getText()));
    }

    private static Map<String, Object> floatingItem(int type, String who, String what, String whom, String gift) {
        // Map.of builds an immutable map in which every key is required and non-null; an empty
        // gift or url is passed as "".
        return Map.of("type", type, "s1", who, "s2", what, "s3", whom, "s4", gift, "subtitle", "快来围观", "url", "");
    }

    @Test
    public void floatingMarqueeRunsOverTheDynamicTab() throws Exception {
        closeSmallAmountOffer();
        session.server.floatingScreen.add(floatingItem(1, "阿明哥哥", "送给", "小美", "玫瑰x99"));
        session.server.floatingScreen.add(floatingItem(2, "小红", "开通了", "VIP", ""));
        // Back on the main screen, its items are fetched again.
        controller.pause().resume();
        ServerSession.await(() -> FloatingScreenData.getData() != null);
        HorizontalScrollView marquee = activity.findViewById(R.id.home_act_marquee);
        // The marquee stays hidden on the home tab even when items are loaded.
        assertEquals(View.GONE, marquee.getVisibility());

        // Moving to the dynamic tab starts the marquee: a blank screen's width, then one item per entry.
        tab(1).performClick();
        idleFor(100);
        assertEquals(View.VISIBLE, marquee.getVisibility());
        LinearLayout row = marquee.findViewById(R.id.home_act_marqueeList);
        // Three children: the blank lead-in followed by the two items.
        assertEquals(3, row.getChildCount());
        TextView who = row.getChildAt(1).findViewById(R.id.text1_color);
        // "阿明哥哥" has four characters and is cut to its first three followed by "...".
        assertEquals("阿明哥...", who.getText().toString());
        // The gift text is shown with a leading space.
        assertEquals(" 玫瑰x99", ((TextView) row.getChildAt(1).findViewById(R.id.text12)).getText().toString());
        assertEquals(" VIP", ((TextView) row.getChildAt(2).findViewById(R.id.text12)).getText().toString());
        // The second item, which has no gift, hides its text1 view.
        assertEquals(View.GONE, row.getChildAt(2).findViewById(R.id.text1).getVisibility());

        // It scrolls through its items, holds on each, and goes when the last has passed.
        ServerSession.await(() -> marquee.getScrollX() > 0);
        // Uses real sleeps of up to 150 × 100 ms, about 15 s, idling the looper each time, and
        // stops early once the marquee hides.
        for (int i = 0; i < 150 && marquee.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, marquee.getVisibility());
        // Once the marquee is done, the floating data is cleared.
        assertEquals(null, FloatingScreenData.getData());
    }

    @Test
    public void offlinePushOpensItsLinkThroughTheRouter() throws Exception {
        controller.pause().stop().destroy();
        // The ext extra carries the push's JSON, whose first link names page 19.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("ext", "{\"sender\":\"100002\",\"contentHrefList\":[{\"page\":19}],\"traceId\":\"t1\"}");
        controller = Robolectric.buildActivity(MainActivity.class, push).setup();
        activity = controller.get();
        idleFor(300);
        // Jump type 19 is the mine tab.
        assertEquals(4, page());
        assertTrue(tab(4).isSelected());
        // The push is handled once: back on the home tab, a later resume stays there.
        tab(0).performClick();
        // The resume must not handle the push again and move back to the mine tab.
        controller.pause().resume();
        idleFor(300);
        assertEquals(0, page());
    }

    @Test
    public void chatIntentOpensThePrivateChatOnce() throws Exception {
        controller.pause().stop().destroy();
        // chatUserId asks the activity to open that user's private chat as soon as it starts.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("chatUserId", 100002L).putExtra("faceUrl", "");
        controller = Robolectric.buildActivity(MainActivity.class, open).setup();
        activity = controller.get();
        idleFor(300);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("zyxd.fish.chat.ui.SingleChatActivity", chat.getComponent().getClassName());
        assertEquals(100002, chat.getLongExtra("userId", 0));
        controller.pause().resume();
        idleFor(300);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // After a resume, any activity started next must not be the chat again, which shows the
        // intent is used once.
        assertTrue(next == null || !"zyxd.fish.chat.ui.SingleChatActivity".equals(next.getComponent().getClassName()));
    }

    @Test
    public void theStartsRequestsAreAnsweredAndTheServerIsTheGateway() throws Exception {
        // the domain config names this server; the heartbeat follows a second after the start
        ServerSession.await(() -> {
            idleFor(200);
            return session.server.url().equals(app.common.AppConfig2.INSTANCE.getRequestDomain());
        });
        // Three seconds of looper time cover the heartbeat; no network-error toast may appear.
        idleFor(3000);
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast("网络异常，请稍后重试！"));
    }

    @Test
    public void routeFifteenChecksTheVersionAndOpensTheAboutPageWithThePublishedVersion() throws Exception {
        // Calls the router directly with jump type 15 and the other fields null or zero.
        app.route.AppRouter.INSTANCE.handleTips(new com.jaltavel.baselibrary.bean.TLDCTipsHrefListBean(15, null, null, 0, null, 0L, null), null);
        // A one-element array, so the lambda can hand out the intent it found.
        Intent[] about = {null};
        // Each poll takes the next started intent until one targets ActivityAboutApp, skipping
        // other activities started on the way.
        ServerSession.await(() -> (about[0] = shadowOf(activity).getNextStartedActivity()) != null
                && about[0].getComponent().getClassName().endsWith("ActivityAboutApp"));
        android.app.Activity page = Robolectric.buildActivity(zyxd.ycm.live.ui.activity.ActivityAboutApp.class, about[0]).setup().get();
        List<String> texts = new ArrayList<>();
        // The content view's first child is expected to hold only TextViews; any other child would
        // break the cast below.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) texts.add(((TextView) root.getChildAt(i)).getText().toString());
        // The page is expected to show "V" followed by the server's published version, then its
        // notes, in that order.
        assertEquals(List.of("V" + session.server.publishedVersion, session.server.publishedNotes), texts);
    }
}
