/*
 * Drives RedPacketDialogHelper on a minimal activity. The Before step shows the dialog for packet
 * p1, and the open button reports that id to the listener. showRewardAndShake, given a parsed
 * response, then leads either to the coin amount or to the finished text. The result views are
 * checked after the main looper has been advanced to let the animations run.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jaltavel.baselibrary.bean.TLDCGetRedDataResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import zyxd.fish.chat.R;
import zyxd.fish.chat.data.bean.MsgBean;

/** The red-packet dialog: shown, opened, and the coins got or the packet found empty. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketDialogHelperTest {
    private RedPacketDialogHelper helper;
    private Dialog dialog;
    /**
     * Set by the listener to the id of the packet whose open button was clicked.
     */
    private String opened;

    /** A page of the kind the helper is made for (the pages in the build that are one need more). */
    public static class Page extends com.jaltavel.baselibrary.base.BaseSimpleActivity {
        /**
         * Supplies an existing layout so that activity setup has something to inflate.
         */
        @Override
        public int getLayoutId() {
            return com.fjchangliao.yikuo.R.layout.dialog_open_noti;
        }

        /**
         * Nothing to initialise, because the page only hosts the dialog.
         */
        @Override
        public void initView() {
        }
    }

    @Before
    public void showThePacket() {
        helper = new RedPacketDialogHelper(Robolectric.buildActivity(Page.class).setup().get());
        // The listener keeps only the packet id and ignores the message bean.
        helper.setListener((uuid, msgBean) -> opened = uuid);
        // The arguments are the packet id, a message bean, the sender nickname, an empty string,
        // the greeting hint and null; the nickname and hint are asserted below.
        helper.show("p1", new MsgBean(), "小红", "", "恭喜发财", null);
        // The helper's dialog is taken from Robolectric's record of the latest shown dialog.
        dialog = ShadowDialog.getLatestDialog();
    }

    private String text(int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private void playAnimations() {
        // Twenty 100 ms steps advance the main looper by two seconds of animation time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void openingAPacketWithCoinsShowsTheCoinsGot() {
        assertTrue(dialog.isShowing());
        assertEquals("小红", text(R.id.nicknameTv));
        assertEquals("恭喜发财", text(R.id.openRedPacketHintTv));

        dialog.findViewById(R.id.openTv).performClick();
        assertEquals("p1", opened);
        // A response of 88 coins takes the success path.
        helper.showRewardAndShake(new Gson().fromJson("{userGetGold:88}", TLDCGetRedDataResponse.class));
        // The open button is disabled at once, before any animation runs.
        assertFalse(dialog.findViewById(R.id.openTv).isEnabled());
        playAnimations();
        assertEquals("88", text(R.id.userGetGoldTv));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.getSuccessLayout).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.openTv).getVisibility());
    }

    @Test
    public void anEmptyPacketShowsThatItIsFinishedAndReleaseClosesIt() {
        // A response of zero coins takes the empty-packet path instead.
        helper.showRewardAndShake(new Gson().fromJson("{userGetGold:0}", TLDCGetRedDataResponse.class));
        playAnimations();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.finishTxtTv).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.getSuccessLayout).getVisibility());

        // release closes the dialog.
        helper.release();
        assertFalse(dialog.isShowing());
    }
}
