/*
 * Signs in as one of two accounts on a ServerSession, has the other account send a text, then
 * opens the chat with her from the main screen's chat tab and drives the sheet that the page's
 * more button opens. Each test reads the sheet's labels, taps its rows and checks the server's
 * record of follows, blacklists and remarks, or the pages started from it. openSheet builds the
 * chat page on its first call and reuses it on later calls, and tearDown destroys the chat page,
 * closes the main screen, stops the session and resets shared state in that order.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltavel.baselibrary.bean.TLDCLoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import api.CommentApi;
import event.ConversationSetTopEvent;
import im.ImTestSupport;
import testsupport.ChatTab;
import testsupport.FreshState;
import testsupport.MainScreen;
import testsupport.Posted;
import testsupport.ServerSession;
import zyxd.fish.chat.ui.SingleChatActivity;
import zyxd.ycm.live.R;
import zyxd.ycm.live.ui.activity.PersonaHomeActivity;
import zyxd.ycm.live.ui.activity.RemarkActivity;

/** The chat page's "more" sheet, as its button opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ChatDetailDialogTest {
    private ServerSession session;
    private TLDCLoginResponse meUser;
    private TLDCLoginResponse herUser;
    private long me;
    private long her;
    private MainScreen main;
    private ActivityController<SingleChatActivity> chat;

    @Before
    public void setUp() throws Exception {
        ImTestSupport.freshIm();
        session = new ServerSession();
        // Her login is kept for later acting as her; only the second login goes through
        // ServerSession.signIn, and that user is kept as meUser.
        herUser = session.login("13600000002");
        her = herUser.getA();
        meUser = ServerSession.signIn(session.login("13600000001"));
        me = meUser.getA();
        // Her message to me gives the chat tab the row for her that openSheet opens the chat from.
        ImTestSupport.sendText(String.valueOf(her), String.valueOf(me), "你好");
    }

    @After
    public void tearDown() throws Exception {
        chat.pause().stop().destroy();
        main.close();
        session.stop();
        FreshState.reset();
    }

    /** The sheet the chat page's more button opens, the page opened from her row of the chat tab the first time. */
    private Dialog openSheet() throws Exception {
        // Only the first call builds the main screen and the chat page; later calls tap the more
        // button on the same page, so a sheet opened again shows the state left by earlier taps.
        if (chat == null) {
            main = new MainScreen(session);
            chat = ChatTab.openChat(main.activity, String.valueOf(her));
            // The more button is tapped only once the title has text, the sign this waits on for
            // the page info.
            ServerSession.await("the page info", () -> ((TextView) chat.get().findViewById(R.id.tv_chat_title)).length() > 0);
        }
        chat.get().findViewById(R.id.iv_chat_more).performClick();
        // The sheet is told apart from other dialogs by the blockLayout row it holds.
        return ServerSession.awaitDialog(R.id.blockLayout);
    }

    private static String text(Dialog sheet, int id) {
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }

    @Test
    public void followingAndUnfollowingFlipTheRow() throws Exception {
        Dialog sheet = openSheet();
        assertEquals("关注", text(sheet, R.id.tv_follow_way));
        sheet.findViewById(R.id.follow_layout).performClick();
        // The sheet closes itself after a follow tap, and the server is asked only after that.
        ServerSession.await(() -> !sheet.isShowing());
        assertTrue(session.server.isFollowing(me, her));

        Dialog again = openSheet();
        // A second sheet opened after the follow offers unfollowing instead.
        assertEquals("取消关注", text(again, R.id.tv_follow_way));
        again.findViewById(R.id.follow_layout).performClick();
        ServerSession.await(() -> !again.isShowing());
        assertFalse(session.server.isFollowing(me, her));
    }

    @Test
    public void blacklistingAsksFirstThenTogglesAndTheUnblockGoesStraight() throws Exception {
        Dialog sheet = openSheet();
        assertEquals("加入黑名单", text(sheet, R.id.tvBlockUser));
        // Adding to the blacklist needs confirming: the sheet closes and an AlertDialog asks
        // first, and only its positive button sends the change.
        sheet.findViewById(R.id.blockLayout).performClick();
        ImTestSupport.idle();
        assertFalse(sheet.isShowing());
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ServerSession.await(() -> session.server.isBlacklisted(me, her));
        ServerSession.await(() -> "已成功加入黑名单".equals(ShadowToast.getTextOfLatestToast()));

        Dialog again = openSheet();
        assertEquals("取消黑名单", text(again, R.id.tvBlockUser));
        // Taking her off the list sends the change right away, with no confirmation dialog.
        again.findViewById(R.id.blockLayout).performClick();
        ServerSession.await(() -> !session.server.isBlacklisted(me, her));
        ServerSession.await(() -> "已取消黑名单".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh sheet shows the add label again once the removal has gone through.
        assertEquals("加入黑名单", text(openSheet(), R.id.tvBlockUser));
    }

    @Test
    public void someoneWhoBlacklistedTheUserCannotBeFollowed() throws Exception {
        ServerSession.actAs(herUser);
        // Acting as her, she blacklists me through the API and ok checks the answer heard; the
        // session then acts as me again for the app.
        ServerSession.ok(ServerSession.await(new ServerSession.Heard(), heard -> CommentApi.changeBlacklist(null, her, me, null, heard)));
        ServerSession.actAs(meUser);

        Dialog sheet = openSheet();
        sheet.findViewById(R.id.follow_layout).performClick();
        // A refused follow leaves nothing to wait for, so settle gives the request time to finish
        // before the checks.
        ServerSession.settle(3, 100);
        assertFalse(session.server.isFollowing(me, her));
        assertEquals("关注", text(sheet, R.id.tv_follow_way));
        // After the refusal the sheet stays open and still offers following.
        assertTrue(sheet.isShowing());
    }

    private ActivityController<RemarkActivity> openRemarkPage() throws Exception {
        openSheet().findViewById(R.id.remark_layout).performClick();
        // The remark row starts RemarkActivity; the intent it started is handed to Robolectric to
        // build that page, because Robolectric does not launch started activities by itself.
        return Robolectric.buildActivity(RemarkActivity.class, MainScreen.awaitStarted(RemarkActivity.class.getName())).setup();
    }

    @Test
    public void aRemarkSavedOnItsPageIsReadBackTheNextTime() throws Exception {
        ActivityController<RemarkActivity> remarkPage = openRemarkPage();
        RemarkActivity page = remarkPage.get();
        // The name row shows her default nickname, and the edit box starts empty when no remark is
        // saved.
        assertEquals("用户0002", ((TextView) page.findViewById(R.id.remarkName)).getText().toString());
        EditText remark = page.findViewById(R.id.remarkEdit);
        assertEquals("", remark.getText().toString());
        remark.setText("同事");
        page.findViewById(R.id.remarkSave).performClick();
        // Saving finishes the page, which marks that the remark has been stored.
        ServerSession.await("the remark saved", page::isFinishing);
        remarkPage.pause().stop().destroy();
        // Pausing and resuming the chat page stands for the return to it from the remark page.
        chat.pause().resume();

        assertEquals("同事", ((EditText) openRemarkPage().get().findViewById(R.id.remarkEdit)).getText().toString());
        // After the remark, the sheet's vip row opens her profile, where the remark is expected in
        // place of her nickname.
        openSheet().findViewById(R.id.vip_layout).performClick();
        PersonaHomeActivity profile = Robolectric.buildActivity(PersonaHomeActivity.class,
                MainScreen.awaitStarted(PersonaHomeActivity.class.getName())).setup().get();
        ServerSession.await("the remark on her profile", () -> "同事".contentEquals(((TextView) profile.findViewById(R.id.persona_nickname)).getText()));
    }

    @Test
    public void reportUserPageAndPinOpenTheirPages() throws Exception {
        openSheet().findViewById(R.id.report_layout).performClick();
        Intent report = MainScreen.awaitStarted("zyxd.ycm.live.web.MyWebPageTwo");
        // The report page gets a url ending with her id and type=1.
        assertTrue(report.getStringExtra("url").endsWith("userId=" + her + "&type=1"));

        openSheet().findViewById(R.id.vip_layout).performClick();
        Intent profile = MainScreen.awaitStarted("zyxd.ycm.live.ui.activity.PersonaHomeActivity");
        assertEquals(her, profile.getLongExtra("userId", 0));

        // Pin events are recorded only while the pin button is tapped; last() gives the newest
        // one.
        Posted<ConversationSetTopEvent> pins = new Posted<>(ConversationSetTopEvent.class);
        Dialog sheet = openSheet();
        assertEquals("置顶消息", text(sheet, R.id.tvTop));
        sheet.findViewById(R.id.btnTop).performClick();
        pins.stop();
        assertEquals(her, pins.last().getUserId());
        assertFalse(sheet.isShowing());
    }
}
