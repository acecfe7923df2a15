/*
 * Opens the first-recharge gift dialog over a DailyRewardActivity with Alipay chosen, taps its pay
 * control, and checks the effects of Alipay's answer: the toast, whether the dialog stays open,
 * the events posted and the coins credited to the account. The test registers on the default
 * EventBus before the dialog opens, so its three subscribers can copy OrderStatusEvent, PaySuccess
 * and RechargeSuccessEvent into volatile fields that PayTestSupport.await polls from the test
 * thread. tearDown unregisters it and closes the payment support.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.alipay.sdk.app.PayTask;
import com.fjchangliao.yikuo.R;
import com.jaltavel.baselibrary.event.PaySuccess;
import com.jaltavel.baselibrary.event.RechargeSuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import api.ApiCallback;
import api.CommentApi;
import app.event.OrderStatusEvent;
import zyxd.ycm.live.ui.activity.DailyRewardActivity;

/** Paying the first-recharge dialog by Alipay, and what PayResultHandler makes of Alipay's answer. */
@RunWith(RobolectricTestRunner.class)
public class AlipayResultTest {
    private PayTestSupport pay;
    private Dialog dialog;
    /**
     * Volatile because subscribers write these fields while the test thread reads them in await's
     * conditions.
     */
    private volatile String failedOrder;
    private volatile boolean paySuccess;
    private volatile int recharged;

    @Subscribe
    public void onOrderStatus(OrderStatusEvent event) {
        failedOrder = event.orderId;
    }

    @Subscribe
    public void onPaySuccess(PaySuccess event) {
        paySuccess = true;
    }

    @Subscribe
    public void onRecharge(RechargeSuccessEvent event) {
        recharged = event.getResult();
    }

    @Before
    public void openTheFirstRechargeDialogWithAlipay() throws Exception {
        // The payment support is set up for the account with this phone number; its coins() gives
        // that account's balance at the end.
        pay = new PayTestSupport("13900000021");
        EventBus.getDefault().register(this);
        FirstPayGiftHelper.checkFirstPayGift(Robolectric.buildActivity(DailyRewardActivity.class).setup().get());
        // Waits for the dialog that holds the recyclerView, which is the gift dialog
        // checkFirstPayGift opens.
        dialog = PayTestSupport.awaitDialog(R.id.recyclerView);
        dialog.findViewById(R.id.alipay_check_box).performClick();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        pay.close();
    }

    @Test
    public void anUnpaidAlipayPaymentIsReportedAndItsOrderClosed() throws Exception {
        // Without PayTask.answerPaid(true), the Alipay answer to this tap is an unpaid one.
        dialog.findViewById(R.id.root).performClick();
        // The failed order's id arrives through OrderStatusEvent, which is the sign that the app
        // has reported the failure.
        PayTestSupport.await(() -> failedOrder != null);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // The server closed the order the app reported as failed.
        Object[] status = {null};
        // The order's status is read back from the server to check that the reported order was
        // closed.
        CommentApi.queryRechargeStatus(failedOrder, new ApiCallback() {
            @Override
            public void onSuccess(Object data, String msg, int code, int reqCode) {
                // The answer is a map whose "a" entry holds the order's status.
                status[0] = ((Map<?, ?>) data).get("a");
            }
        });
        PayTestSupport.await(() -> status[0] != null);
        assertEquals("failed", status[0]);
        assertEquals(0, pay.coins());
    }

    @Test
    public void aPaidAlipayPaymentIsReportedClosesTheDialogAndCreditsTheCoins() throws Exception {
        // Makes the next Alipay answer a paid one, so the tap below goes down the success path.
        PayTask.answerPaid(true);
        dialog.findViewById(R.id.root).performClick();
        // A recharge result of 1 together with PaySuccess means both success events were posted.
        PayTestSupport.await(() -> recharged == 1 && paySuccess);
        PayTestSupport.await(() -> !dialog.isShowing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The 3200 coins are those the first-recharge purchase credits, starting from the zero
        // balance the unpaid case leaves.
        assertEquals(3200, pay.coins());
    }
}
