package zyxd.ycm.live.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavel.baselibrary.bean.TLDCLoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.ui.HomeDialogFlags;
import testsupport.FreshState;
import zyxd.ycm.live.utils.AppInit;
import testsupport.ServerSession;
import zyxd.ycm.live.R;

/** The main screen's start-up dialogs, in their code's order, and today's fate greetings. */
@RunWith(RobolectricTestRunner.class)
public class MainStartupDialogsTest {
    private ServerSession session;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private TLDCLoginResponse me, ann, bob;

    @Before
    public void setUp() throws Exception {
        FreshState.reset();
        session = new ServerSession();
        session.settleAppInit();
        me = session.login("13700000001");
        ann = session.login("13700000002");
        bob = session.login("13700000003");
        session.server.switchConfig.put("j", List.of(
                Map.of("img", session.server.url() + "client/advert1.png", "url", "https://activity.example/1"),
                Map.of("img", session.server.url() + "client/advert2.png", "url", "https://activity.example/2")));
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        session.stop();
        FreshState.reset();
    }

    private void start() {
        ServerSession.actAs(me);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits (server answers included) until the newest dialog shows a view id. */
    private static Dialog awaitDialogWith(int id) throws InterruptedException {
        ServerSession.await(() -> {
            idleFor(50);
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Past the small-amount package to today's fate, which lists the other two users. */
    private Dialog fate() throws InterruptedException {
        start();
        awaitDialogWith(R.id.btn_instantly).dismiss();
        AppInit.getInstance().init();
        Dialog fate = awaitDialogWith(R.id.tv_greet);
        ServerSession.await(() -> fate.<RecyclerView>findViewById(R.id.rv).getChildCount() == 2);
        return fate;
    }

    @Test
    public void startupDialogsComeInTheirCodesOrder() throws Exception {
        // A user back after eight days away gets the come-back gift at their next login.
        session.server.awayFor(me.getA(), 8);
        me = session.login("13700000001");
        start();

        // At the start: the small-amount package the server offers.
        Dialog small = awaitDialogWith(R.id.btn_instantly);
        small.dismiss();

        // The app-init config comes again: the start-up chain runs (this style has it on).
        AppInit.getInstance().init();
        ServerSession.await(() -> HomeDialogFlags.isStartupDialogShowing);

        // 1. the come-back gift
        Dialog comeback = awaitDialogWith(R.id.tv1);
        assertEquals("欢迎回来", ((TextView) comeback.findViewById(R.id.tv1)).getText().toString());
        comeback.findViewById(R.id.iv1).performClick();

        // 2. today's fate, listing the other users
        Dialog fate = awaitDialogWith(R.id.tv_greet);
        RecyclerView list = fate.findViewById(R.id.rv);
        ServerSession.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        fate.findViewById(R.id.iv_close).performClick();

        // 3. the adverts of the switch config: closing one brings the next, "not again today" ends them
        Dialog advert = awaitDialogWith(R.id.homeActivityPicture);
        advert.findViewById(R.id.homeActivityClose).performClick();
        Dialog second = awaitDialogWith(R.id.homeActivityPicture);
        assertTrue(second != advert);
        assertTrue(HomeDialogFlags.isStartupDialogShowing);
        second.findViewById(R.id.homeActivityNotToday).performClick();

        // The chain is over; the come-back gift and today's fate do not come again.
        idleFor(1000);
        assertFalse(HomeDialogFlags.isShowing);
        assertFalse(HomeDialogFlags.isStartupDialogShowing);
        int count = ShadowDialog.getShownDialogs().size();
        AppInit.getInstance().init();
        Thread.sleep(500);
        idleFor(1000);
        assertEquals(count, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void todaysFateSendsGreetingsToTheChosenUsers() throws Exception {
        Dialog fate = fate();
        RecyclerView list = fate.findViewById(R.id.rv);
        assertEquals("剩余5次免费搭讪", ((TextView) fate.findViewById(R.id.tv_remain_count)).getText().toString());

        // Every user starts ticked; untick bob and greet.
        int bobRow = list.getChildAdapterPosition(list.getChildAt(0)) == 0
                && ((TextView) list.getChildAt(0).findViewById(R.id.tv_nickname)).getText().toString().equals(bob.getD()) ? 0 : 1;
        list.getChildAt(bobRow).performClick();
        fate.findViewById(R.id.tv_greet).performClick();
        ServerSession.await(() -> ShadowToast.showedToast("消息已发送"));
        assertEquals(List.of(ann.getA()), session.server.greetedToday(me.getA()));
        // Today's fate closes after its greeting, and the chain goes on to the adverts.
        assertFalse(fate.isShowing());
        assertNotNull(awaitDialogWith(R.id.homeActivityPicture));
    }

    @Test
    public void greetingNobodyIsRefusedOnTheSpot() throws Exception {
        Dialog fate = fate();
        RecyclerView list = fate.findViewById(R.id.rv);
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        fate.findViewById(R.id.tv_greet).performClick();
        idleFor(500);
        assertTrue(ShadowToast.showedToast("请选择打招呼对象"));
        assertTrue(fate.isShowing());
        assertTrue(session.server.greetedToday(me.getA()).isEmpty());
    }
}
