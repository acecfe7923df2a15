/*
 * Calls VideoCallDispatcher.dialVideo from a plain activity against the test server and checks
 * which of three outcomes follows: the call page with the callee's id and price, a recharge offer,
 * or a ban notice laid over the page. setUp registers the callee first, then signs in the caller,
 * writes both people's records on the server, sets the local sex to 1, clears the in-call flag and
 * grants camera and audio permissions. Results arrive asynchronously, so each test waits with
 * ServerSession.await until the state it expects appears, and only then asserts.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.common.PurchaseState;
import im.ImTestSupport;
import testsupport.ServerSession;
import zyxd.ycm.live.data.UserDataStore;

/** Dialling a paid video call: the checks before the call page opens. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallDispatcherTest {
    private ServerSession session;
    private FragmentActivity activity;
    private long me;
    private long her;

    @Before
    public void setUp() throws Exception {
        ImTestSupport.freshIm();
        session = new ServerSession();
        her = session.account("13900000002");
        session.server.setPerson(her, 0, true);
        me = session.signIn("13900000001");
        session.server.setPerson(me, 1, true);
        UserDataStore.INSTANCE.setMSex(1);
        // inCall is a static field, so it is cleared here rather than left over from another test.
        PurchaseState.inCall = false;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void withEnoughGoldTheCallPageOpensAtHerPrice() throws Exception {
        // 30 gold covers the call, so the call page opens. Its callMoney of 20 is the callee's
        // price as the server gives it.
        session.server.setGold(me, 0, 30);

        new VideoCallDispatcher().dialVideo(activity, her);

        // dialVideo returns before the page starts. await polls until a start is queued, and peek
        // leaves it queued for the next line to take.
        ServerSession.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals("zyxd.ycm.live.ui.activity.ActivityCall", call.getComponent().getClassName());
        assertEquals(her, call.getLongExtra("userId", 0));
        assertEquals(2, call.getIntExtra("cType", 0));
        assertEquals(20, call.getIntExtra("callMoney", 0));
        // The last setGold argument, 30, ends up stored locally as the coins usable for calls.
        assertEquals(30L, UserDataStore.INSTANCE.getUsefulCallCoins());
    }

    @Test
    public void withTooLittleGoldTheRechargeOfferShowsAndLeadsToTheRechargePage() throws Exception {
        // 5 and 10, even added together, stay under the price of 20 seen in the first test.
        session.server.setGold(me, 5, 10);

        new VideoCallDispatcher().dialVideo(activity, her);

        ServerSession.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您的金币不足哦", ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        // The offer comes instead of the call page, so nothing has been started.
        assertNull(shadowOf(activity).peekNextStartedActivity());

        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted, so the recharge page's start is queued before
        // it is read.
        ImTestSupport.idle();
        ComponentName page = shadowOf(activity).getNextStartedActivity().getComponent();
        assertEquals("zyxd.ycm.live.ui.activity.RechargeActivity", page.getClassName());
    }

    private TextView forbidNotice() {
        // The ban notice is the first TextView added directly to the activity's content view. It
        // is null until dialVideo has covered the page.
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof TextView) {
                return (TextView) content.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aBannedUserCannotBeCalled() throws Exception {
        // The caller has plenty of gold, so only the ban can stop the call.
        session.server.setGold(me, 100, 0);
        session.server.ban(her, "违规");

        new VideoCallDispatcher().dialVideo(activity, her);

        // the page is covered with the notice
        ServerSession.await(() -> forbidNotice() != null);
        assertTrue(forbidNotice().getText().toString().contains("已被封号"));
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
