/*
 * Shows ServiceHintDialog and SummonDialog under Robolectric and checks what reaches their
 * listeners. The service hint reports through the EventBus, so the test registers itself around
 * each test and keeps the last ChatPageEventRes in heard. The summon dialog reports to its
 * activity through DialogCallback, and SummonPage records the reported mode and gold. The summon
 * test lays out the tier list by hand so its view holders exist before they are clicked.
 */
package chat.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavel.baselibrary.bean.SummonConfigRsp;
import com.jaltavel.baselibrary.bean.SummonConfigTiers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import callback.DialogCallback;
import im.ImTestSupport;
import zyxd.fish.chat.R;

/** The summon and customer-service dialogs of the chat pages (the video invitation is the main screen's test). */
@RunWith(RobolectricTestRunner.class)
public class ChatDialogsTest {
    /** A chat page that hears the summon dialog. */
    public static class SummonPage extends FragmentActivity implements DialogCallback {
        /**
         * -1 in both fields means onSummon has not been called.
         */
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
    public void onAction(com.jaltavel.baselibrary.event.ChatPageEventRes event) {
        heard = event;
    }

    @Test
    public void theServiceHintShowsTheMessageAndItsLinkAsksForCustomerService() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        ServiceHintDialog.INSTANCE.showServiceHint("账号异常，请联系客服");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("账号异常，请联系客服",
                ((TextView) dialog.findViewById(com.jaltavel.baselibrary.R.id.forbidMsgTv)).getText().toString());
        TextView link = dialog.findViewById(com.jaltavel.baselibrary.R.id.linkServiceTv);
        // The link text holds exactly one clickable span. Calling its onClick directly acts as a
        // tap on that part of the text.
        ClickableSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        // "联系在线客服" asks for the customer-service page (action 57)
        spans[0].onClick(link);
        assertEquals(57, ((com.jaltavel.baselibrary.event.ChatPageEventRes) heard).getFlag());

        dialog.findViewById(com.jaltavel.baselibrary.R.id.forbidBt).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theSummonDialogSendsTheChosenTierOrTheTypedGold() {
        SummonPage page = Robolectric.buildActivity(SummonPage.class).setup().get();
        // The first values 100 and 200 are the two tiers' gold, as picking row 1 later sends 200.
        // With the light-speed entry they make the three rows counted below.
        SummonConfigRsp config = new SummonConfigRsp(
                Arrays.asList(new SummonConfigTiers(100, 10), new SummonConfigTiers(200, 5)),
                new SummonConfigRsp.LightSpeed(3, 300));
        SummonDialog dialog = new SummonDialog(page, config);
        dialog.show();
        // Lets the work posted by show run before the list is read.
        ImTestSupport.idle();

        RecyclerView tiers = dialog.findViewById(R.id.summon_tiers);
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // this findViewHolderForAdapterPosition would return null.
        tiers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        tiers.layout(0, 0, 1080, 2000);
        assertEquals(3, tiers.getAdapter().getItemCount());

        // the second tier, then summon
        tiers.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.findViewById(R.id.summon_send).performClick();
        // Row 1 is the 200 tier, sent with mode 1.
        assertEquals(1, page.mode);
        assertEquals(200, page.gold);

        // the light-speed tier opens the gold input; the typed gold is sent
        tiers.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The light-speed row opens the input panel instead of sending at once.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.summon_input_panel).getVisibility());
        ((TextView) dialog.findViewById(R.id.summon_input)).setText("350");
        try {
            // Pauses 850 ms of real time between typing and sending. Thread.sleep does not advance
            // Robolectric's looper clock.
            Thread.sleep(850);
        } catch (InterruptedException ignored) {
        }
        dialog.findViewById(R.id.summon_input_send).performClick();
        assertEquals(2, page.mode);
        // The typed 350 is sent with mode 2, not the light-speed entry's own 300.
        assertEquals(350, page.gold);
    }
}
