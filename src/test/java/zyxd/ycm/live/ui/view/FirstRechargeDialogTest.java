package zyxd.ycm.live.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ServerSession.awaitDialog;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.fjchangliao.yikuo.R;
import com.jaltavel.baselibrary.bean.TrackPurchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.FirstPayGiftHelper;
import app.ui.PayHelper;
import app.ui.PayTestSupport;
import zyxd.fish.chat.ui.SingleChatActivity;
import zyxd.ycm.live.ui.activity.DailyRewardActivity;

/** The first-recharge dialog, opened where the code opens it, and its retain dialog. */
@RunWith(RobolectricTestRunner.class)
public class FirstRechargeDialogTest {
    private PayTestSupport pay;
    private SingleChatActivity chat;

    @Before
    public void setUp() throws Exception {
        pay = new PayTestSupport("13900000001");
        chat = Robolectric.buildActivity(SingleChatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        pay.close();
    }

    @Test
    public void aNewUserGetsTheFirstRechargeOfferAndAnUnpaidWechatPaymentKeepsItOpen() throws Exception {
        FirstPayGiftHelper.checkFirstPayGift(chat);
        Dialog dialog = awaitDialog(R.id.recyclerView);

        // Opened from a chat, the dialog asks to recharge to go on chatting; the gift's two items.
        assertEquals(chat.getString(R.string.dialog_recharge_msg_title_text), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("金币x200", ((TextView) dialog.findViewById(R.id.item_1_name)).getText().toString());
        assertEquals("钻石x10", ((TextView) dialog.findViewById(R.id.item_2_name)).getText().toString());
        RecyclerView goods = dialog.findViewById(R.id.recyclerView);
        assertEquals(3, goods.getAdapter().getItemCount());

        // WeChat is offered first; with no WeChat app the payment fails and nothing is credited.
        dialog.findViewById(R.id.root).performClick();
        PayTestSupport.await(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertEquals(0, pay.coins());
    }

    @Test
    public void closingWithNoGiftPackageOnOfferShowsTheRetainDialog() throws Exception {
        // Once the gift package is bought there is none on offer.
        PayTask.answerPaid(true);
        boolean[] bought = {false};
        PayHelper.pay(chat, 101, 15, new TrackPurchase("WEB礼包", "WEB礼包", "101", 1), result -> bought[0] = result == 1);
        PayTestSupport.await(() -> bought[0]);

        new FirstRechargeDialog().show(chat);
        Dialog dialog = awaitDialog(R.id.recyclerView);
        dialog.findViewById(R.id.iv_close).performClick();
        Dialog retain = awaitDialog(R.id.ll_receive_coin);
        assertFalse(dialog.isShowing());

        CharSequence tips = ((TextView) retain.findViewById(R.id.tv_tips)).getText();
        ForegroundColorSpan[] spans = ((Spanned) tips).getSpans(0, tips.length(), ForegroundColorSpan.class);
        assertEquals("200金币", tips.subSequence(((Spanned) tips).getSpanStart(spans[0]), ((Spanned) tips).getSpanEnd(spans[0])).toString());

        retain.findViewById(R.id.ll_receive_coin).performClick();
        assertEquals(DailyRewardActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        assertFalse(retain.isShowing());
    }

    @Test
    public void aUserWhoHasPaidGetsTheOrdinaryRechargeOffer() throws Exception {
        PayTask.answerPaid(true);
        boolean[] paid = {false};
        PayHelper.pay(chat, 1, 15, new TrackPurchase("金币", "600金币", "1", 1), result -> paid[0] = result == 1);
        PayTestSupport.await(() -> paid[0]);

        FirstPayGiftHelper.checkFirstPayGift(chat);
        Dialog dialog = awaitDialog(R.id.tv_pay);
        assertEquals(3, ((RecyclerView) dialog.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(null, dialog.findViewById(R.id.item_1_name));
    }
}
