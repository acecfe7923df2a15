/*
 * Tests the recharge page that a chat event with flag 10 opens, and which of its offer dialogs a
 * user sees. Each test posts the event through openRecharge, takes the started RechargeActivity
 * from MainScreen and waits for the dialog, which is recognised by a view id inside it. setUp
 * builds a fresh paying account and a main screen on top of it. tearDown closes them in reverse
 * order and resets shared state, so a purchase made in one test cannot decide which offer the next
 * test sees.
 */
package zyxd.ycm.live.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.ServerSession.awaitDialog;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.fjchangliao.yikuo.R;
import com.jaltavel.baselibrary.bean.TrackPurchase;
import com.jaltavel.baselibrary.event.ChatPageEventRes;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.PayHelper;
import app.ui.PayTestSupport;
import testsupport.FreshState;
import testsupport.MainScreen;

/** The recharge page, opened where the chat's 去充值 opens it (ChatEventDispatcher flag 10, route 9), and its offers. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
    /**
     * The account that pays in these tests; its coins() balance shows whether a payment was
     * credited.
     */
    private PayTestSupport pay;
    private MainScreen main;

    @Before
    public void setUp() throws Exception {
        FreshState.reset();
        pay = new PayTestSupport("13900000042");
        main = new MainScreen(pay);
    }

    @After
    public void tearDown() throws Exception {
        main.close();
        pay.close();
        FreshState.reset();
    }

    private static RechargeActivity openRecharge() {
        // Only the first argument, 10, matters for routing here. The other arguments are left
        // empty, and MainScreen.next then takes the activity the event started.
        EventBus.getDefault().post(new ChatPageEventRes(10, null, 0, null));
        return MainScreen.next(RechargeActivity.class);
    }

    @Test
    public void aNewUserGetsTheFirstRechargeOfferAndAnUnpaidWechatPaymentKeepsItOpen() throws Exception {
        RechargeActivity page = openRecharge();
        // The first-recharge dialog is found through its R.id.recyclerView. It carries the two
        // bonus item names checked below and three offer rows.
        Dialog dialog = awaitDialog(R.id.recyclerView);

        assertEquals(page.getString(R.string.dialog_recharge_normal_title_text), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("金币x200", ((TextView) dialog.findViewById(R.id.item_1_name)).getText().toString());
        assertEquals("钻石x10", ((TextView) dialog.findViewById(R.id.item_2_name)).getText().toString());
        assertEquals(3, ((RecyclerView) dialog.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // WeChat is offered first; with no WeChat app the payment fails and nothing is credited.
        dialog.findViewById(R.id.root).performClick();
        // After the failure toast appears, the dialog must still be showing and the balance must
        // still be 0, so a failed WeChat payment neither closes the offer nor credits coins.
        PayTestSupport.await(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertEquals(0, pay.coins());
    }

    @Test
    public void aUserWhoHasPaidGetsTheOrdinaryRechargeOffer() throws Exception {
        // answerPaid(true) makes the Alipay task report success, so this PayHelper.pay call ends
        // with result 1 and the account counts as having paid before the recharge page opens.
        PayTask.answerPaid(true);
        // This is a one-element array so that the callback lambda can set the flag the test then
        // waits on.
        boolean[] paid = {false};
        PayHelper.pay(main.activity, 1, 15, new TrackPurchase("金币", "600金币", "1", 1), result -> paid[0] = result == 1);
        PayTestSupport.await(() -> paid[0]);

        openRecharge();
        // The ordinary offer dialog is told apart by R.id.tv_pay. It still lists three rows, but
        // it has no item_1_name view, so the first-recharge bonus items are absent.
        Dialog dialog = awaitDialog(R.id.tv_pay);
        assertEquals(3, ((RecyclerView) dialog.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(null, dialog.findViewById(R.id.item_1_name));
    }
}
