/*
 * Checks that closing the first-recharge dialog, once the gift package has been bought and none is
 * on offer, brings up the retain dialog instead. The test first buys the package through PayHelper
 * with Alipay set to pay, then opens the dialog on a chat activity, closes it, checks the
 * highlighted coin amount in the retain dialog's tips, and follows its receive button to the
 * daily-reward page.
 */
package zyxd.ycm.live.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ServerSession.awaitDialog;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.fjchangliao.yikuo.R;
import com.jaltavel.baselibrary.bean.TrackPurchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.PayHelper;
import app.ui.PayTestSupport;
import zyxd.fish.chat.ui.SingleChatActivity;
import zyxd.ycm.live.ui.activity.DailyRewardActivity;

/** The first-recharge dialog's retain dialog (the recharge page's test opens the dialog itself). */
@RunWith(RobolectricTestRunner.class)
public class FirstRechargeDialogTest {
    private PayTestSupport pay;
    private SingleChatActivity chat;

    @Before
    public void setUp() throws Exception {
        pay = new PayTestSupport("13900000001");
        // A real started activity hosts both the payment and the dialogs.
        chat = Robolectric.buildActivity(SingleChatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        pay.close();
    }

    @Test
    public void closingWithNoGiftPackageOnOfferShowsTheRetainDialog() throws Exception {
        // Once the gift package is bought there is none on offer.
        PayTask.answerPaid(true);
        // A one-element array lets the callback set a result the test can poll.
        boolean[] bought = {false};
        // Only a callback result of 1 counts as bought.
        PayHelper.pay(chat, 101, 15, new TrackPurchase("WEB礼包", "WEB礼包", "101", 1), result -> bought[0] = result == 1);
        PayTestSupport.await(() -> bought[0]);

        new FirstRechargeDialog().show(chat);
        // The recycler view identifies the first-recharge dialog among the shown dialogs.
        Dialog dialog = awaitDialog(R.id.recyclerView);
        dialog.findViewById(R.id.iv_close).performClick();
        // The retain dialog takes the first one's place rather than stacking on it.
        Dialog retain = awaitDialog(R.id.ll_receive_coin);
        assertFalse(dialog.isShowing());

        CharSequence tips = ((TextView) retain.findViewById(R.id.tv_tips)).getText();
        // The first colour span must cover exactly the coin amount; with no span at all, spans[0]
        // would throw.
        ForegroundColorSpan[] spans = ((Spanned) tips).getSpans(0, tips.length(), ForegroundColorSpan.class);
        assertEquals("200金币", tips.subSequence(((Spanned) tips).getSpanStart(spans[0]), ((Spanned) tips).getSpanEnd(spans[0])).toString());

        retain.findViewById(R.id.ll_receive_coin).performClick();
        // The receive button starts the daily-reward page from the chat activity, and the retain
        // dialog is dismissed.
        assertEquals(DailyRewardActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        assertFalse(retain.isShowing());
    }
}
