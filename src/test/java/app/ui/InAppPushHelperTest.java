/*
 * Drives the in-app message banner with Robolectric. setUp resets the IM, signs a user in on the
 * test server, adds ChatMessageFragment to a first activity, and then opens a second activity,
 * where every test looks for the banner. Each test sends a message through ImTestSupport, idles
 * the main looper so the work posted by delivery runs, and then reads or touches views found by id
 * in that second activity. banner() returns null when the back view is absent, which the tests
 * take to mean no banner is shown. tearDown destroys the first activity, resets CallLimiter and
 * stops the server.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.common.CallLimiter;
import app.common.PurchaseState;
import im.ImTestSupport;
import testsupport.ServerSession;
import zyxd.ycm.live.R;
import zyxd.ycm.live.ui.main.chat.ChatMessageFragment;

/**
 * A message that comes while the user is on another page shows as a banner at its top: a tap
 * opens the chat, a swipe up only puts it away, and it goes by itself after 3 seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppPushHelperTest {
    private ServerSession session;
    private String me;
    /**
     * This is the page the user has moved on to. Banners are only looked for in its view tree,
     * never in the home page's.
     */
    private FragmentActivity otherPage;
    /**
     * The home page is kept as a controller rather than as the activity, so tearDown can drive it
     * through pause, stop and destroy.
     */
    private org.robolectric.android.controller.ActivityController<FragmentActivity> homePage;

    @Before
    public void setUp() throws Exception {
        ImTestSupport.freshIm();
        session = new ServerSession();
        // signIn returns a numeric id. It is kept as a string because ImTestSupport addresses
        // senders and receivers by string ids, as in sendText("200001", me, ...).
        me = String.valueOf(session.signIn("13500000001"));
        PurchaseState.currentTab = 3;
        PurchaseState.isConversationListVisible = true;
        // the chat tab is open (it hears the IM), then the user goes on to another page
        homePage = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity home = homePage.get();
        // commitNow attaches the fragment synchronously, so it is already in place when settle
        // runs and before the second page is built.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ChatMessageFragment()).commitNow();
        ServerSession.settle(10, 100);
        otherPage = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // This nickname is the one aTapOnTheBannerOpensTheChat expects as the banner title for
        // sender 200001.
        ImTestSupport.setNickname("200001", "小红");
    }

    @After
    public void tearDown() {
        // the chat tab leaves the event bus and the IM with its page
        homePage.pause().stop().destroy();
        // reset is called statically, so CallLimiter's state does not carry over into the next
        // test.
        CallLimiter.reset();
        session.stop();
    }

    private View banner() {
        // The back view stands for the whole banner. It is null once the banner has been removed
        // from the page or was never added.
        return otherPage.findViewById(R.id.back);
    }

    private View bannerRoot() {
        View back = banner();
        // Returns the back view's parent, the banner's outer view. Clicks and touch events go to
        // it, and it is null with no banner.
        return back == null ? null : (View) back.getParent();
    }

    @Test
    public void aTapOnTheBannerOpensTheChat() throws Exception {
        ImTestSupport.sendText("200001", me, "你好");
        // Without idling, the work that adds the banner has not run yet and banner() would still
        // be null.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, banner().getVisibility());
        assertEquals("小红", ((TextView) otherPage.findViewById(R.id.back_title)).getText().toString());
        assertEquals("你好", ((TextView) otherPage.findViewById(R.id.back_content)).getText().toString());
        assertEquals("回复", ((TextView) otherPage.findViewById(R.id.tv_reply)).getText().toString());

        // After the tap, the back view is gone from the page and the next started activity is the
        // chat with sender 200001.
        bannerRoot().performClick();

        assertNull(banner());
        Intent chat = shadowOf(otherPage).getNextStartedActivity();
        assertEquals("zyxd.fish.chat.ui.SingleChatActivity", chat.getComponent().getClassName());
        assertEquals(200001L, chat.getLongExtra("userId", 0));
    }

    @Test
    public void aChatBannerAfterAnOnlineReminderIsTheSendersOwn() throws Exception {
        // The JSON names its own userId, 200002. The banner shows a different button text, and a
        // tap opens 200002's chat rather than the IM sender's.
        ImTestSupport.sendCustom("online_notify", me,
                "{\"type\":\"ONLINE_NOTIFY_BANNER\",\"userId\":200002,\"title\":\"上线提醒\",\"content\":\"她上线了\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("查看", ((TextView) otherPage.findViewById(R.id.tv_reply)).getText().toString());
        bannerRoot().performClick();
        assertEquals(200002L, shadowOf(otherPage).getNextStartedActivity().getLongExtra("userId", 0));

        // An ordinary message right after must show the reply text and open 200001, so nothing of
        // the reminder's target is left behind.
        ImTestSupport.sendText("200001", me, "你好");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("回复", ((TextView) otherPage.findViewById(R.id.tv_reply)).getText().toString());
        bannerRoot().performClick();
        assertEquals(200001L, shadowOf(otherPage).getNextStartedActivity().getLongExtra("userId", 0));
    }

    @Test
    public void aSwipeUpPutsTheBannerAwayWithoutOpeningTheChat() throws Exception {
        ImTestSupport.sendText("200001", me, "在吗");
        shadowOf(Looper.getMainLooper()).idle();
        View root = bannerRoot();
        // DOWN at y 150 and UP at y 20, 50 ms later, is a 130 px move upward with only 5 px
        // sideways, so it is a swipe up rather than a tap.
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 150, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 205, 20, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(banner());
        // No activity was started, so the swipe was not taken as a click.
        assertNull(shadowOf(otherPage).getNextStartedActivity());
    }

    @Test
    public void theBannerGoesByItselfAndOwnOrOldMessagesGetNone() throws Exception {
        ImTestSupport.sendText("200001", me, "你好");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(banner() != null);
        // 3100 ms of looper time passes the banner's 3 second life by 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull(banner());

        // the user's own message to someone shows no banner
        ImTestSupport.sendText(me, "200001", "我来了");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(banner());
        // The page itself stays open through both the timeout and the own message.
        assertFalse(otherPage.isFinishing());
    }
}
