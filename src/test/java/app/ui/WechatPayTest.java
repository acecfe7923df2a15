/*
 * Drives the first-recharge dialog's pay button against the test server and counts toasts to tell
 * when each payment attempt has ended. setUp signs in through PayTestSupport, registers on the
 * EventBus so a RechargeSuccessEvent lands in recharged, asks FirstPayGiftHelper for the dialog,
 * and waits for the dialog that holds the recycler view. The tests chain payAndAwait calls: two
 * failed SDK attempts, then a third through the H5 cashier, whose answer is set with
 * H5Cashier.answerPaid.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.fjchangliao.yikuo.R;
import com.jaltavel.baselibrary.event.RechargeSuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wxpay.H5Cashier;
import zyxd.ycm.live.ui.activity.DailyRewardActivity;

/**
 * Recharge through WeChat Pay from the first-recharge dialog: the WeChat SDK finds no WeChat app
 * here, and after as many failures as the server allows the H5 cashier is used instead.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatPayTest {
    private PayTestSupport pay;
    private Dialog dialog;
    /**
     * Stays 0 unless a RechargeSuccessEvent arrives, and then holds that event's result.
     */
    private int recharged;

    @Subscribe
    public void onRecharge(RechargeSuccessEvent event) {
        recharged = event.getResult();
    }

    @Before
    public void openTheFirstRechargeDialog() throws Exception {
        pay = new PayTestSupport("13900000011");
        EventBus.getDefault().register(this);
        FirstPayGiftHelper.checkFirstPayGift(Robolectric.buildActivity(DailyRewardActivity.class).setup().get());
        dialog = PayTestSupport.awaitDialog(R.id.recyclerView);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        pay.close();
    }

    /** Taps pay and waits for the toast that ends the payment. */
    private void payAndAwait(String toast) throws InterruptedException {
        // Counting toasts before the tap makes the wait end on the first new toast, not on one
        // left from an earlier attempt.
        int shown = ShadowToast.shownToastCount();
        dialog.findViewById(R.id.root).performClick();
        PayTestSupport.await(() -> ShadowToast.shownToastCount() > shown);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedSdkPaymentsTurnToTheH5CashierWhichAnswersUnpaid() throws Exception {
        payAndAwait("充值失败");
        payAndAwait("充值失败");
        // H5PayHelper has counted both failures. The third tap uses the H5 cashier, which still
        // answers unpaid from setup and ends in the cancel toast.
        assertEquals(2, H5PayHelper.getFailCount());

        payAndAwait("充值取消");
        assertTrue(dialog.isShowing());
        assertEquals(0, recharged);
        // Nothing was credited: no event arrived and the server balance is zero.
        assertEquals(0, pay.coins());
    }

    @Test
    public void aPaidH5PaymentClosesTheDialogAndCreditsTheCoins() throws Exception {
        payAndAwait("充值失败");
        payAndAwait("充值失败");
        // Only the third attempt, the H5 one, now answers paid.
        H5Cashier.answerPaid(true);

        payAndAwait("充值成功");
        // The dialog closes asynchronously after success, so the test waits rather than asserting
        // at once.
        PayTestSupport.await(() -> !dialog.isShowing());
        assertEquals(1, recharged);
        // The selected item's 3000 coins and the first-recharge gift's 200.
        assertEquals(3200, pay.coins());
    }

    @Test
    public void onTheGooglePlayChannelWechatIsHiddenAndAlipayPays() throws Exception {
        // CHANNEL is static, so the finally block restores it even when an assertion fails.
        app.common.AppState.CHANNEL = "uie_fjcliao_google";
        try {
            new zyxd.ycm.live.ui.view.FirstRechargeDialog().show(Robolectric.buildActivity(DailyRewardActivity.class).setup().get());
            // Waits for a dialog holding the recycler view that is not the one setUp opened.
            PayTestSupport.await(() -> ShadowDialog.getLatestDialog() != dialog
                    && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null);
            dialog = ShadowDialog.getLatestDialog();
            assertEquals(android.view.View.GONE, dialog.findViewById(R.id.wx_icon).getVisibility());
            // With the WeChat option hidden, the tap goes to the Alipay task, which answers unpaid
            // and ends in a cancel toast.
            payAndAwait("支付取消");
        } finally {
            app.common.AppState.CHANNEL = "uie_fjcliao_xiaomi";
        }
    }
}
