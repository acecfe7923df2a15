package chat.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavel.baselibrary.bean.SummonConfigRsp;
import com.jaltavel.baselibrary.bean.SummonConfigTiers;
import com.jaltavel.baselibrary.bean.VideoPushBodyRsp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import callback.DialogCallback;
import im.ImTestSupport;
import zyxd.fish.chat.R;
import zyxd.fish.chat.data.bean.VoiceChatInviteAccostEvent;
import zyxd.fish.chat.data.bean.VoiceChatInviteAccostSuccessEvent;
import zyxd.fish.chat.data.bean.VoiceChatInviteEvent;

/** The summon, customer-service and video-invitation dialogs of the chat pages. */
@RunWith(RobolectricTestRunner.class)
public class ChatDialogsTest {
    /** A chat page that hears the summon dialog. */
    public static class SummonPage extends FragmentActivity implements DialogCallback {
        int mode = -1;
        int gold = -1;

        @Override
        public void onSummon(Dialog dialog, int mode, int gold) {
            this.mode = mode;
            this.gold = gold;
        }
    }

    private Object heard;

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onInvite(VoiceChatInviteEvent event) {
        heard = event;
    }

    @Subscribe
    public void onAction(dispatch.ActionDispatcher.ActionEvent event) {
        heard = event;
    }

    @Subscribe
    public void onAccost(VoiceChatInviteAccostEvent event) {
        heard = event;
    }

    private static VideoPushBodyRsp invitation() {
        return new VideoPushBodyRsp(7L, 300001L, "小美", "", 25, 165, "教师", true, 60, 30, true, true);
    }

    @Test
    public void theInvitationShowsHerOfferAndItsButtonsPostTheirRequests() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VoiceInviteDialog dialog = new VoiceInviteDialog(activity, invitation());
        dialog.show();
        ImTestSupport.idle();

        TextView name = dialog.findViewById(R.id.invite_name);
        TextView line = dialog.findViewById(R.id.invite_info_line);
        TextView price = dialog.findViewById(R.id.invite_current_price);
        assertEquals("小美", name.getText().toString());
        assertEquals("25岁 | 165cm | 教师", line.getText().toString());
        assertEquals("30金币/分钟", price.getText().toString());

        // greeting first; once it went out, the same button opens the private chat
        dialog.findViewById(R.id.invite_chat).performClick();
        assertEquals(300001L, ((VoiceChatInviteAccostEvent) heard).getUserId());
        EventBus.getDefault().post(new VoiceChatInviteAccostSuccessEvent());
        assertEquals("私聊", ((TextView) dialog.findViewById(R.id.invite_chat_text)).getText().toString());

        dialog.findViewById(R.id.invite_start_chat).performClick();
        assertFalse(dialog.isShowing());
        VoiceChatInviteEvent start = (VoiceChatInviteEvent) heard;
        assertEquals(300001L, start.getUserId());
        assertEquals(7L, start.getPushId());
    }

    @Test
    public void theInvitationClosesItselfAfterThirtySeconds() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VoiceInviteDialog dialog = new VoiceInviteDialog(activity, invitation());
        dialog.show();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(((TextView) dialog.findViewById(R.id.invite_countdown)).getText().toString().endsWith("秒后自动关闭"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theServiceHintShowsTheMessageAndItsLinkAsksForCustomerService() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        ServiceHintDialog.INSTANCE.showServiceHint("账号异常，请联系客服");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("账号异常，请联系客服",
                ((TextView) dialog.findViewById(com.jaltavel.baselibrary.R.id.forbidMsgTv)).getText().toString());
        TextView link = dialog.findViewById(com.jaltavel.baselibrary.R.id.linkServiceTv);
        ClickableSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        // "联系在线客服" asks for the customer-service page (action 57)
        spans[0].onClick(link);
        assertEquals(57, ((dispatch.ActionDispatcher.ActionEvent) heard).getCode());

        dialog.findViewById(com.jaltavel.baselibrary.R.id.forbidBt).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theSummonDialogSendsTheChosenTierOrTheTypedGold() {
        SummonPage page = Robolectric.buildActivity(SummonPage.class).setup().get();
        SummonConfigRsp config = new SummonConfigRsp(
                Arrays.asList(new SummonConfigTiers(100, 10), new SummonConfigTiers(200, 5)),
                new SummonConfigRsp.LightSpeed(3, 300));
        SummonDialog dialog = new SummonDialog(page, config);
        dialog.show();
        ImTestSupport.idle();

        RecyclerView tiers = dialog.findViewById(R.id.summon_tiers);
        tiers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        tiers.layout(0, 0, 1080, 2000);
        assertEquals(3, tiers.getAdapter().getItemCount());

        // the second tier, then summon
        tiers.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.findViewById(R.id.summon_send).performClick();
        assertEquals(1, page.mode);
        assertEquals(200, page.gold);

        // the light-speed tier opens the gold input; the typed gold is sent
        tiers.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.summon_input_panel).getVisibility());
        ((TextView) dialog.findViewById(R.id.summon_input)).setText("350");
        try {
            Thread.sleep(850);
        } catch (InterruptedException ignored) {
        }
        dialog.findViewById(R.id.summon_input_send).performClick();
        assertEquals(2, page.mode);
        assertEquals(350, page.gold);
    }
}
