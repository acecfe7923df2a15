/*
 * Calls AppRouter.INSTANCE.handleTips with hrefs whose first field is a jump type, and checks what
 * each type leads to: an activity started from the Robolectric activity, an event recorded by
 * Posted, or nothing at all. setUp starts recording before it builds the activity, and tearDown
 * stops recording before destroying the activity, so each test sees only its own events and
 * started intents.
 */
package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.jaltavel.baselibrary.bean.TLDCLaunchPersonHomeEvent;
import com.jaltavel.baselibrary.bean.TLDCTipsHrefListBean;
import com.jaltavel.baselibrary.event.ChatPageEventRes;
import com.jaltavel.baselibrary.event.GoToHomeIndexEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.Posted;

/** AppRouter's dispatch of a server href by jump type. */
@RunWith(RobolectricTestRunner.class)
public class AppRouterTest {
    /**
     * Records the events of the three classes given in setUp that are posted while a test runs, in
     * the order posted, until stop() is called.
     */
    private Posted<Object> posted;
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        posted = new Posted<>(GoToHomeIndexEvent.class, TLDCLaunchPersonHomeEvent.class, ChatPageEventRes.class);
        // setup() takes the activity through create, start and resume, so it can serve as the
        // context from which the router starts pages.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        posted.stop();
        controller.destroy();
    }

    /**
     * Builds the bean from the three fields these tests vary, zero or null for the rest; the
     * constructor takes the url before the userId, the reverse of this helper's parameters.
     */
    private static TLDCTipsHrefListBean href(int page, String userId, String url) {
        return new TLDCTipsHrefListBean(page, url, userId, 0, null, 0L, null);
    }

    @Test
    public void screenTypeOpensItsTarget() {
        AppRouter.INSTANCE.handleTips(href(40, null, null), null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Type 40 leads to the system screen for the overlay permission, aimed at this app's own
        // package through a package: data uri.
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", started.getAction());
        assertEquals("package:" + activity.getPackageName(), started.getDataString());
    }

    @Test
    public void eventTypePostsItsEvent() {
        AppRouter.INSTANCE.handleTips(href(19, null, null), null);
        // The event is counted only after the main looper has run its queued work, so an event
        // posted through that looper is recorded before the size check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, posted.events.size());
        assertEquals(4, ((GoToHomeIndexEvent) posted.events.get(0)).getIndex());
    }

    @Test
    public void actionTypeIsHandedOnWithItsCode() {
        AppRouter.INSTANCE.handleTips(href(1, null, null), null);
        // Type 1 is not handled here but passed on as a ChatPageEventRes with flag 58 for the chat
        // side to act on.
        assertEquals(58, ((ChatPageEventRes) posted.events.get(0)).getFlag());
    }

    @Test
    public void personaHomeTypeOpensTheProfileAfterItsEvent() {
        // Type 12 opens someone else's home page: the event goes first, then the page for the user.
        AppRouter.INSTANCE.handleTips(href(12, "424242", null), null);
        // The event comes first in the record, and the page started after it carries the href's
        // user id as a long extra.
        assertTrue(posted.events.get(0) instanceof TLDCLaunchPersonHomeEvent);
        android.content.Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("zyxd.ycm.live.ui.activity.PersonaHomeActivity", started.getComponent().getClassName());
        assertEquals(424242L, started.getLongExtra("userId", 0));
    }

    @Test
    public void unknownTypeDoesNothing() {
        AppRouter.INSTANCE.handleTips(href(999, null, null), null);
        // A number as large as a resource id is also expected to match no jump type.
        AppRouter.INSTANCE.handleTips(href(18000001, null, null), null);
        assertTrue(posted.events.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void webTypeWithoutUrlDoesNothing() {
        // With an empty url the web type has nothing to open, so no activity is expected to start.
        AppRouter.INSTANCE.handleTips(href(0, null, ""), null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
