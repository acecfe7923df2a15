/*
 * Tests the small-amount gift dialog that follows a closed first-recharge dialog, and the
 * purchase-success dialog. A fresh account still has the offer, so closing the first-recharge
 * dialog on a daily-reward activity leads to the gift dialog, found by its timer view. The tests
 * cover its texts and countdown, an unpaid WeChat payment, a paid Alipay purchase that credits
 * coins and ends the offer, the old-icons mode, an offer built from JSON that has no end time, the
 * countdown running out, and the success dialog. Teardown clears the static icon flag so later
 * tests see the default.
 */
package zyxd.ycm.live.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.fjchangliao.yikuo.R;
import com.google.gson.Gson;
import com.jaltavel.baselibrary.bean.TLDCPurchaseSuccessResult;
import com.jaltavel.baselibrary.bean.TLDCSmallAmountResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.common.AvatarDefaults;
import app.ui.PayTestSupport;
import app.ui.WechatPayRetry;
import zyxd.ycm.live.ui.activity.DailyRewardActivity;

/**
 * The small-amount gift package, shown when the first-recharge dialog is closed while it is on
 * offer, and the purchase-success dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallAmountDialogTest {
    private PayTestSupport pay;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        pay = new PayTestSupport("13900000031");
        activity = Robolectric.buildActivity(DailyRewardActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // isUseOldIcons is static, so leaving it set would change the payment options in every
        // later test.
        AvatarDefaults.isUseOldIcons = false;
        pay.close();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Opens the first-recharge dialog, closes it, and returns the gift-package dialog that follows. */
    private Dialog closeFirstRechargeDialog() throws InterruptedException {
        new FirstRechargeDialog().show(activity);
        PayTestSupport.awaitDialog(R.id.root).findViewById(R.id.iv_close).performClick();
        // The timer view identifies the gift dialog, which shows only after the close.
        return PayTestSupport.awaitDialog(R.id.tv_timer);
    }

    @Test
    public void theOfferShowsWithItsCountdownAndAnUnpaidWechatPaymentKeepsItOpen() throws Exception {
        Dialog dialog = closeFirstRechargeDialog();
        assertEquals("新人特惠礼包", text(dialog, R.id.tv_title));
        assertEquals("6元获得总价值30元豪华礼包", text(dialog, R.id.tv_content));
        assertEquals("6元抢购", text(dialog, R.id.tv_top_butn));
        // Only the minutes are compared, because the seconds depend on how long the setup took.
        assertTrue(text(dialog, R.id.tv_timer).startsWith("倒计时:29分"));
        assertEquals("金币", text(dialog.findViewById(R.id.view1).findViewById(R.id.tv_tag)));

        // With no method chosen, the payment is the unpaid WeChat one, which fails, leaves the
        // dialog open and credits nothing.
        dialog.findViewById(R.id.btn_instantly).performClick();
        PayTestSupport.await(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertEquals(0, pay.coins());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void aPaidAlipayPurchaseClosesTheDialogCreditsTheCoinsAndEndsTheOffer() throws Exception {
        Dialog dialog = closeFirstRechargeDialog();
        // Alipay is picked and set to pay before the buy button, so PayTask notifies the server
        // and answers with success.
        dialog.findViewById(R.id.ll_zfb).performClick();
        PayTask.answerPaid(true);
        dialog.findViewById(R.id.btn_instantly).performClick();
        PayTestSupport.await(() -> !dialog.isShowing());
        // The package's 600 coins and the first-recharge gift's 200.
        assertEquals(800, pay.coins());

        // The sentinel string lets the wait tell "no answer yet" apart from a null answer.
        Object[] offer = {"none yet"};
        WechatPayRetry.querySmallAmount(rsp -> offer[0] = rsp, 0);
        PayTestSupport.await(() -> !"none yet".equals(offer[0]));
        // A null answer means the server no longer offers the package after the purchase.
        assertNull(offer[0]);
    }

    @Test
    public void withOldIconsOnlyAlipayIsOffered() throws Exception {
        // Set before opening, because the gift dialog reads the flag when it is built.
        AvatarDefaults.isUseOldIcons = true;
        Dialog dialog = closeFirstRechargeDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_wechat).getVisibility());
        dialog.findViewById(R.id.btn_instantly).performClick();
        // Alipay is then the only method, and PayTask's default abandoned payment ends in the 支付取消
        // toast.
        PayTestSupport.await(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anOfferWithoutEndTimeShowsAtOnceAndClosingItTellsTheCaller() throws Exception {
        TLDCSmallAmountResult offer = new Gson().fromJson(
                "{id:7,name:'限时礼包',price:'9.9',originPrice:'50',countdownTime:0,itemList:[]}", TLDCSmallAmountResult.class);
        int[] told = {-1};
        // Without an end time the dialog shows at once and runs no countdown.
        SmallAmountDialog.INSTANCE.showSmallAmount(activity, offer, result -> told[0] = result);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The price string 9.9 is shown with two decimals on the buy button.
        assertEquals("9.90元抢购", text(dialog, R.id.tv_top_butn));
        // isShowing is keyed by the offer id, here 7.
        assertTrue(SmallAmountDialog.INSTANCE.isShowing(7));

        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        // Closing reports 0 to the caller and clears the showing state for that id.
        assertEquals(0, told[0]);
        assertFalse(SmallAmountDialog.INSTANCE.isShowing(7));
    }

    @Test
    public void aTimedOfferClosesItselfAtItsEnd() throws Exception {
        Dialog dialog = closeFirstRechargeDialog();
        // Advancing the main looper's clock by 31 minutes runs every countdown tick past the end
        // of the offer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertEquals("倒计时:00分00秒", text(dialog, R.id.tv_timer));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void thePurchaseSuccessDialogShowsWhatWasBought() throws Exception {
        // A single item and an empty subtitle are what the hidden views below depend on.
        TLDCPurchaseSuccessResult bought = new Gson().fromJson("{title:'购买成功',subTitle:'',itemList:["
                + "{name:'金币',tagBackgroundColor:'#FF9500',giftNum:'600金币',price:6}]}", TLDCPurchaseSuccessResult.class);
        // Passing a null callback is allowed here, and the button still closes the dialog.
        SmallAmountDialog.INSTANCE.showPurchaseSuccess(activity, bought, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("购买成功", text(dialog, R.id.tv_title));
        // An empty subtitle hides the content line.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_content).getVisibility());
        assertEquals("开心收下", text(dialog, R.id.tv_top_butn));
        assertEquals("600金币", text(dialog.findViewById(R.id.view1).findViewById(R.id.tv_1000_cm)));
        // With one item, the second item view is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.view2).getVisibility());

        dialog.findViewById(R.id.btn_instantly).performClick();
        assertFalse(dialog.isShowing());
    }
}
