/*
 * Calls VipCenterManager's dialog and text methods on a DailyRewardActivity and reads the results
 * through ShadowDialog and the activity's started intents. Membership, recharge success and sex
 * live in the UserDataStore singleton, and the channel in the static AppState.CHANNEL, so tests
 * set them directly. tearDown puts back non-member, sex 0 and the channel value it writes, ready
 * for the next test. Callbacks are observed through a one-element int array, which a lambda can
 * write to.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.fjchangliao.yikuo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.common.AppState;
import app.common.PurchaseState;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.ui.activity.DailyRewardActivity;
import zyxd.ycm.live.ui.vip.VipActivity;

/** The VIP and SVIP dialogs and upsell texts; membership decides what each shows. */
@RunWith(RobolectricTestRunner.class)
public class VipCenterManagerTest {
    /**
     * JUnit creates a new test instance for each test, so every test gets its own manager.
     */
    private final VipCenterManager vip = new VipCenterManager();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(DailyRewardActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        UserDataStore.INSTANCE.setVip(false);
        UserDataStore.INSTANCE.setSVip(false);
        UserDataStore.INSTANCE.setRechargeVipSuccess(false);
        UserDataStore.INSTANCE.setMSex(0);
        AppState.CHANNEL = "uie_fjcliao_xiaomi";
    }

    @Test
    public void aNonMemberMustGoThroughTheVipDialogAndAMemberPassesStraightOn() {
        int[] heard = {0};
        vip.showVipGuideDialog(activity, result -> heard[0] = result);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The callback has not fired while the dialog is up, and closing it leaves the callback at
        // 0: a non-member who closes gets no pass.
        assertEquals(0, heard[0]);
        dialog.findViewById(R.id.imgClose).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, heard[0]);

        UserDataStore.INSTANCE.setVip(true);
        vip.showVipGuideDialog(activity, result -> heard[0] = result);
        // For a VIP the callback gets 1 at once. The latest dialog is still the closed one from
        // before, so no new dialog was shown.
        assertEquals(1, heard[0]);
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theOpenVipDialogLeadsToTheVipCentre() {
        UserDataStore.INSTANCE.setRechargeVipSuccess(true);
        int[] heard = {0};
        vip.showOpenVipDialog(activity, result -> heard[0] = result);
        // With a recharge success pending, the callback gets 1 at once and a dialog is still
        // shown.
        assertEquals(1, heard[0]);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_note_active_update).performClick();
        assertFalse(dialog.isShowing());
        // The tap also clears the recharge-success flag, and VipActivity is started next.
        assertFalse(UserDataStore.INSTANCE.isRechargeVipSuccess());
        assertEquals(VipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCancelStealthNoticeShowsItsTextAndResetsTheState() {
        // The state is set to 3 so that the reset to 0 after the second call can be seen.
        PurchaseState.state = 3;
        vip.showCancelStealth(activity, "");
        // With an empty message no dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());

        vip.showCancelStealth(activity, "你的在线隐身已取消");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("你的在线隐身已取消", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(0, PurchaseState.state);
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theOpenSuccessDialogShowsTheSvipBadgeToAnSvip() {
        UserDataStore.INSTANCE.setSVip(true);
        vip.showOpenSuccessDialog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.svip_tv).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_vip).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.svip_iv).getVisibility());
    }

    @Test
    public void theUpsellTextsFollowMembershipSexAndChannel() {
        // The text changes both with the argument and with membership: first a non-member passing
        // true, then, after SVIP is set, passing false.
        assertEquals("获取VIP会员", vip.getVipButtonText(true));
        UserDataStore.INSTANCE.setSVip(true);
        assertEquals("续费SVIP会员", vip.getVipButtonText(false));

        // SVIP stays set from above. The count goes from 7 with true and sex 0, to 12 with false
        // and sex 1, to 11 once only the channel changes.
        assertEquals("尚未开通VIP·会员可尊享7大特权", vip.getBenefitHint(true));
        UserDataStore.INSTANCE.setMSex(1);
        assertEquals("尚未开通SVIP·会员可尊享12大特权", vip.getBenefitHint(false));
        AppState.CHANNEL = "uie_fjcliao_oppo";
        assertEquals("尚未开通SVIP·会员可尊享11大特权", vip.getBenefitHint(false));
    }
}
