/*
 * Feeds ChatPageEventRes values straight to a ChatEventDispatcher, one flag per action, and checks
 * what each flag leads to: the ChatPageEventRsp answers recorded by Posted, toasts, dialogs over
 * HostPage, stored settings and the server's records. setUp signs the app in as the first of two
 * accounts, builds the host page, creates the dispatcher, clears the shared click throttle so the
 * first send is not dropped, and only then starts recording answers. tearDown stops recording,
 * releases the dispatcher and destroys the page before stopping the session.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.jaltavel.baselibrary.bean.TLDCFamilyBlackReq;
import com.jaltavel.baselibrary.bean.TLDCSimpleUserInfo;
import com.jaltavel.baselibrary.event.ChatPageEventRes;
import com.jaltavel.baselibrary.event.ChatPageEventRsp;
import com.tencent.imsdk.conversation.Conversation;
import com.tencent.imsdk.conversation.ConversationAppHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.common.AppCache;
import app.common.AppConfig;
import app.common.PurchaseState;
import app.common.UserSettings;
import im.ImTestSupport;
import page.PageHost;
import testsupport.Posted;
import testsupport.ServerSession;
import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.ui.main.chat.ChatMessageFragment;

/** The chat page's actions as the main screen's handler runs them, one flag at a time. */
@RunWith(RobolectricTestRunner.class)
public class ChatEventDispatcherTest {
    private ServerSession session;
    private ActivityController<HostPage> page;
    private ChatEventDispatcher dispatcher;
    private Posted<ChatPageEventRsp> answers;
    private long me;
    private long her;

    @Before
    public void setUp() throws Exception {
        ImTestSupport.freshIm();
        session = new ServerSession();
        // Her account only exists on the server; the app is signed in as me.
        her = session.account("13500000002");
        me = session.signIn("13500000001");
        page = Robolectric.buildActivity(HostPage.class).setup();
        dispatcher = new ChatEventDispatcher();
        forgetLastTap();
        answers = new Posted<>(ChatPageEventRsp.class);
    }

    @After
    public void tearDown() {
        answers.stop();
        dispatcher.release();
        page.pause().stop().destroy();
        session.stop();
    }

    /** A page that holds the dialogs opened over it, as the room pages do. */
    public static class HostPage extends FragmentActivity implements PageHost {
        /**
         * Dialogs are kept in the order added, and hasShowingDialog is true while any one of them
         * shows; for example, with two dialogs added and one dismissed it still returns true.
         */
        final List<Dialog> dialogs = new ArrayList<>();

        @Override
        public void addDialog(Dialog dialog) {
            dialogs.add(dialog);
        }

        @Override
        public void removeDialog(Dialog dialog) {
            dialogs.remove(dialog);
        }

        @Override
        public boolean hasShowingDialog() {
            for (Dialog dialog : dialogs) {
                if (dialog.isShowing()) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Returns the first recorded answer with this flag, or null when none was posted; tests that
     * send one flag twice clear answers.events in between so an earlier answer is not picked up.
     */
    private ChatPageEventRsp answer(int flag) {
        for (ChatPageEventRsp answer : answers.events) {
            if (answer.getFlag() == flag) {
                return answer;
            }
        }
        return null;
    }

    private void send(int flag, Object data, String msg) {
        // The code of each request is 0, and data and msg carry each flag's arguments, such as the
        // target user id in msg for flag 68.
        dispatcher.handleEvent(new ChatPageEventRes(flag, data, 0, msg));
    }

    @Test
    public void userMoneyIsStoredAndTheChatPageToldSuccess() throws Exception {
        // Sets my gold to 120 and the free video gold to 30, the values the three stores below are
        // expected to hold after flag 54.
        session.server.setGold(me, 120, 30);

        send(54, null, "");

        ServerSession.await(() -> answer(54) != null);
        // Code 1 is the success answer for flag 54.
        assertEquals(1, answer(54).getCode());
        assertEquals(120L, AppCache.INSTANCE.getMyGold());
        assertEquals(120L, UserMoneyStore.getInstance().getUserMoney().getA());
        assertEquals(30, AppConfig.INSTANCE.getFreeVideoGold());
    }

    @Test
    public void blacklistFlagAddsThenRemovesAndAnUnknownUserFails() throws Exception {
        // For flag 68, data false adds the user in msg to my blacklist and true takes them off.
        send(68, false, String.valueOf(her));
        ServerSession.await(() -> session.server.isBlacklisted(me, her));
        ServerSession.await(() -> "已成功加入黑名单".equals(ShadowToast.getTextOfLatestToast()));

        send(68, true, String.valueOf(her));
        ServerSession.await(() -> !session.server.isBlacklisted(me, her));
        ServerSession.await(() -> "已取消黑名单".equals(ShadowToast.getTextOfLatestToast()));

        // No account in this session has id 999999, so the change fails and the generic failure
        // toast shows.
        send(68, false, "999999");
        ServerSession.await(() -> "操作失败，请重新尝试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void helloToSomeoneWhoBlacklistedMeComesBackRefused() throws Exception {
        // she, on her phone, puts me on her blacklist through the same action
        session.signIn("13500000002");
        send(68, false, String.valueOf(me));
        ServerSession.await(() -> session.server.isBlacklisted(her, me));
        session.signIn("13500000001");

        // Flag 1 greets the user in msg on behalf of the id in data, and the answer is expected to
        // carry the refusal message, a nonzero code and no data.
        send(1, me, String.valueOf(her));

        ServerSession.await(() -> answer(1) != null);
        assertEquals("对方已将你拉黑", answer(1).getMsg());
        assertTrue(answer(1).getCode() != 0);
        assertNull(answer(1).getData());
    }

    @Test
    public void nextUnreadSkipsTheOpenChatAndSaysWhenThereIsNone() throws Exception {
        long third = session.account("13500000003");
        // The tab and the conversation filter are set before ChatMessageFragment is added, so the
        // fragment is created under them.
        PurchaseState.currentTab = 3;
        ConversationAppHelper.setFiltrateTpe(1);
        FragmentActivity activity = page.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ChatMessageFragment()).commitNow();
        ImTestSupport.sendText(String.valueOf(her), String.valueOf(me), "在吗");
        ImTestSupport.sendText(String.valueOf(third), String.valueOf(me), "你好");
        ServerSession.settle(20, 200);

        // The throttle is cleared again because the earlier setup work may have counted as a tap.
        forgetLastTap();
        // With her chat open, the next unread chat is expected to be the third user's, returned as
        // the answer's Conversation.
        send(46, null, String.valueOf(her));
        ServerSession.await(() -> answer(46) != null);
        assertEquals(String.valueOf(third), ((Conversation) answer(46).getData()).getC2cUserID());

        // once her chat is read, from the third user's chat there is no one left
        com.tencent.imsdk.conversation.IMAgent.setRead(String.valueOf(her), 0);
        ServerSession.settle(20, 200);
        answers.events.clear();
        forgetLastTap();
        send(46, null, String.valueOf(third));
        ServerSession.await(() -> answer(46) != null);
        assertNull(answer(46).getData());
    }

    @Test
    public void forbidGiftDialogStoresTheToggleAndAnswersTheFlag() throws Exception {
        UserSettings.INSTANCE.setForbidSendGift(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        send(28, null, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The check row flips the stored false to true, and the confirm row closes the dialog and
        // answers flag 28 with code 0.
        dialog.findViewById(R.id.dialog_forbid_gift_check_layout).performClick();
        dialog.findViewById(R.id.dialog_forbid_gift_confirm_layout).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(UserSettings.INSTANCE.getForbidSendGift());
        assertNotNull(answer(28));
        assertEquals(0, answer(28).getCode());
    }

    @Test
    public void roomBlacklistTakesAUserOnceAndListsThem() throws Exception {
        // A request to put her on the blacklist of room 7, with me as the one acting.
        TLDCFamilyBlackReq request = new TLDCFamilyBlackReq(7L, me, her);

        send(75, request, "");
        ServerSession.await(() -> answer(75) != null);
        answers.events.clear();
        // The second add of the same user gets the already-listed toast and no flag-75 answer.
        send(75, request, "");
        ServerSession.await(() -> "已在黑名单中".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(answer(75));

        // Flag 65 lists the blacklist of the room whose id is in msg, here just her.
        send(65, null, "7");
        ServerSession.await(() -> answer(65) != null);
        List<?> users = (List<?>) answer(65).getData();
        assertEquals(1, users.size());
        assertEquals(her, ((TLDCSimpleUserInfo) users.get(0)).getUserId());

        // Flag 74 with the same request answers with that request as data and a success toast.
        send(74, request, "");
        ServerSession.await(() -> answer(74) != null);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(request, answer(74).getData());
    }

    @Test
    public void pictureWarningSendsOnOkAndKeepsARefusal() throws Exception {
        // Tag "0" means the picture warning has not been declined yet.
        UserDataStore.INSTANCE.setChat_img_tag("0");

        send(21, null, "图片将由对方查看，请勿发送违规内容");
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button stores tag "1" and posts no answer for flag 21; the positive button
        // below answers with code 2.
        warning.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", UserDataStore.INSTANCE.getChat_img_tag());
        assertNull(answer(21));

        send(21, null, "图片将由对方查看，请勿发送违规内容");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, answer(21).getCode());
    }

    /**
     * Taps closer than 800 ms to the last accepted one (anywhere in the app) are dropped; each tap
     * here stands for one made after a pause.
     */
    private static void forgetLastTap() throws Exception {
        // Setting the static field to 0 places the last accepted tap at time zero, so any present
        // time is more than 800 ms later.
        java.lang.reflect.Field lastTap = app.common.ClickThrottle.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0L);
    }
}
