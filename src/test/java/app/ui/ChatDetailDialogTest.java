package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jaltavel.baselibrary.bean.TLDCImPageInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import event.ConversationSetTopEvent;
import im.ImTestSupport;
import testsupport.MainScreen;
import testsupport.ServerSession;
import zyxd.ycm.live.R;
import zyxd.ycm.live.ui.activity.RemarkActivity;

/** The single chat's "more" sheet against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ChatDetailDialogTest {
    private ServerSession session;
    private FragmentActivity activity;
    private long me;
    private long her;
    private TLDCImPageInfo page;
    private Long pinAsked;

    @Before
    public void setUp() throws Exception {
        ImTestSupport.freshIm();
        session = new ServerSession();
        her = session.account("13600000002");
        me = session.signIn("13600000001");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = new TLDCImPageInfo();
        page.setTName("小红");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        session.stop();
    }

    @Subscribe
    public void onPin(ConversationSetTopEvent event) {
        pinAsked = event.getUserId();
    }

    private Dialog openSheet() {
        ChatDetailDialog.showDialog(activity, page, her);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog sheet, int id) {
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }

    @Test
    public void followingAndUnfollowingFlipTheRow() throws Exception {
        Dialog sheet = openSheet();
        assertEquals("关注", text(sheet, R.id.tv_follow_way));
        sheet.findViewById(R.id.follow_layout).performClick();
        ServerSession.await(() -> !sheet.isShowing());
        assertTrue(session.server.isFollowing(me, her));
        assertEquals(1, page.getI1());

        Dialog again = openSheet();
        assertEquals("取消关注", text(again, R.id.tv_follow_way));
        again.findViewById(R.id.follow_layout).performClick();
        ServerSession.await(() -> !again.isShowing());
        assertFalse(session.server.isFollowing(me, her));
    }

    @Test
    public void blacklistingAsksFirstThenTogglesAndTheUnblockGoesStraight() throws Exception {
        Dialog sheet = openSheet();
        assertEquals("加入黑名单", text(sheet, R.id.tvBlockUser));
        sheet.findViewById(R.id.blockLayout).performClick();
        ImTestSupport.idle();
        assertFalse(sheet.isShowing());
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ServerSession.await(() -> session.server.isBlacklisted(me, her));
        ServerSession.await(() -> page.getQ());
        assertEquals("已成功加入黑名单", ShadowToast.getTextOfLatestToast());

        Dialog again = openSheet();
        assertEquals("取消黑名单", text(again, R.id.tvBlockUser));
        again.findViewById(R.id.blockLayout).performClick();
        ServerSession.await(() -> !session.server.isBlacklisted(me, her));
        ServerSession.await(() -> !page.getQ());
        assertEquals("已取消黑名单", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void someoneWhoBlacklistedTheUserCannotBeFollowed() throws Exception {
        // she blacklists me through the app, then I sign back in
        session.signIn("13600000002");
        boolean[] done = {false};
        api.CommentApi.changeBlacklist(null, her, me, null, new api.ApiCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int flag) {
                done[0] = true;
            }
        });
        ServerSession.await(() -> done[0]);
        session.signIn("13600000001");

        Dialog sheet = openSheet();
        sheet.findViewById(R.id.follow_layout).performClick();
        Thread.sleep(300);
        ImTestSupport.idle();
        assertFalse(session.server.isFollowing(me, her));
        assertEquals("关注", text(sheet, R.id.tv_follow_way));
        assertTrue(sheet.isShowing());
    }

    private RemarkActivity openRemarkPage() throws InterruptedException {
        openSheet().findViewById(R.id.remark_layout).performClick();
        ServerSession.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return MainScreen.next(RemarkActivity.class);
    }

    @Test
    public void aRemarkSavedOnItsPageIsReadBackTheNextTime() throws Exception {
        RemarkActivity page = openRemarkPage();
        assertEquals("小红", ((TextView) page.findViewById(R.id.remarkName)).getText().toString());
        EditText remark = page.findViewById(R.id.remarkEdit);
        assertEquals("", remark.getText().toString());
        remark.setText("同事");
        page.findViewById(R.id.remarkSave).performClick();
        ServerSession.await("the remark saved", page::isFinishing);

        assertEquals("同事", ((EditText) openRemarkPage().findViewById(R.id.remarkEdit)).getText().toString());
    }

    @Test
    public void reportUserPageAndPinOpenTheirPages() throws Exception {
        openSheet().findViewById(R.id.report_layout).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals("zyxd.ycm.live.web.MyWebPageTwo", report.getComponent().getClassName());
        assertTrue(report.getStringExtra("url").endsWith("userId=" + her + "&type=1"));

        openSheet().findViewById(R.id.vip_layout).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals("zyxd.ycm.live.ui.activity.PersonaHomeActivity", profile.getComponent().getClassName());
        assertEquals(her, profile.getLongExtra("userId", 0));

        Dialog sheet = openSheet();
        assertEquals("置顶消息", text(sheet, R.id.tvTop));
        sheet.findViewById(R.id.btnTop).performClick();
        assertEquals(Long.valueOf(her), pinAsked);
        assertFalse(sheet.isShowing());
    }
}
