/*
 * Drives the one-to-one chat page end to end against the test server and IM. setUp makes two
 * accounts by SMS login, signs the app in as the first, and has the second send a greeting. Each
 * test then reaches the chat page by tapping her row in the main screen's chat tab. The tests
 * check the listed messages, what sending text or voice puts into her side of the conversation,
 * that an ongoing call blocks recording, the page info with the more sheet and avatar link, and
 * the gift dialog that route 48 opens. tearDown closes the pages, stops the server and restores
 * fresh-install state.
 */
package zyxd.fish.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.jaltavel.baselibrary.bean.TLDCSendGift;
import com.jaltavel.baselibrary.bean.TLDCTipsHrefListBean;
import com.tencent.imsdk.conversation.Conversation;
import com.tencent.imsdk.manager.IMCloud;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.SoundElement;
import com.tencent.imsdk.message.TextElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import api.CommentApi;
import app.common.PurchaseState;
import app.common.VoiceRecorder;
import app.route.AppRouter;
import app.ui.VoiceRecordHelper;
import im.ImTestSupport;
import testsupport.ChatTab;
import testsupport.FreshState;
import testsupport.ServerSession;
import zyxd.ycm.live.R;
import zyxd.ycm.live.ui.main.MainActivity;

/** The chat page, opened from a row of the main screen's chat tab. */
@RunWith(RobolectricTestRunner.class)
public class SingleChatActivityTest {
    private ServerSession session;
    private ActivityController<MainActivity> main;
    private ActivityController<SingleChatActivity> chat;
    /**
     * The ids as strings are the form the IM calls take; mine and hers keep the full login answers
     * for actAs and server requests.
     */
    private String me;
    private String her;
    private TLDCLoginResponse mine;
    private TLDCLoginResponse hers;

    /**
     * Order matters. The IM and settings are reset before the server points the app at itself. App
     * init settles before any login, so no retry of it is left pending. Her account is made
     * without signing the app in, and mine is handed to the app's own login, so the IM is logged
     * in as me before her greeting arrives.
     */
    @Before
    public void setUp() throws Exception {
        ImTestSupport.freshIm();
        session = new ServerSession();
        session.settleAppInit();
        hers = session.login("13800000002");
        her = String.valueOf(hers.getA());
        mine = ServerSession.signIn(session.login("13800000001"));
        me = String.valueOf(mine.getA());
        // This greeting is the first message of every conversation here, so a count of 1 later
        // means nothing else was sent.
        ImTestSupport.sendText(her, me, "你好");
        // Granted before any page opens, for the audio and storage features the voice tests use.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * inCall is process-wide, so it is cleared first. chat is null when a test never got a chat
     * page open. Pages close before the server stops, and FreshState resets preferences and dialog
     * flags last.
     */
    @After
    public void tearDown() throws Exception {
        PurchaseState.inCall = false;
        if (chat != null) {
            chat.pause().stop().destroy();
        }
        main.pause().stop().destroy();
        session.stop();
        FreshState.reset();
    }

    /** Main screen, chat tab, her row tapped: the page that row opens. */
    private SingleChatActivity openChat() throws Exception {
        // Kept in the field so tearDown can close it and tests can read the chat tab's row later.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        chat = ChatTab.openChat(main.get(), her);
        return chat.get();
    }

    /**
     * Sends one touch at x 10 and the given y to the hold-to-talk button, then runs the main
     * looper so the page's reaction can be asserted. It returns the button for its text. In these
     * tests, going from 300 to 290 counts as letting go in place, and moving to 150 counts as
     * sliding up.
     */
    private static TextView touch(SingleChatActivity page, int action, float y) {
        TextView talk = page.findViewById(R.id.tv_record_voice_input);
        long now = SystemClock.uptimeMillis();
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
        ImTestSupport.idle();
        return talk;
    }

    /**
     * Reads a private field by reflection. It is chained to reach from the page through its voice
     * helper and recorder to the file being recorded.
     */
    private static Object field(Class<?> type, String name, Object of) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(of);
    }

    /**
     * Lays the list out so each row has a view holder. It then reads each row's text, falling back
     * to the gift text view when the plain one is not visible. The 4000-pixel height is enough to
     * bind every row of these short chats.
     */
    private static List<String> shown(SingleChatActivity page) {
        RecyclerView recycler = ChatTab.laidOut(page.findViewById(R.id.rv_chat_messages));
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            View row = recycler.findViewHolderForAdapterPosition(i).itemView;
            TextView text = row.findViewById(R.id.tv_chat_message);
            texts.add((text.getVisibility() == View.VISIBLE ? text : (TextView) row.findViewById(R.id.gift_chat_message)).getText().toString());
        }
        return texts;
    }

    /**
     * Read from her side of the conversation, so the last message is what reached her from me.
     */
    private Message lastOfHers() {
        Conversation hers = IMCloud.find(her, me);
        return hers.getLastMessage();
    }

    @Test
    public void theConversationShowsInOrderAndNewMessagesComeAndOpeningReadsIt() throws Exception {
        // A voice message and a custom message arrive before the page opens. The page must load
        // them after the greeting from history, and the custom text is shown with a leading word
        // added.
        IMCloud.sendC2C(her, me, new Message(new SoundElement("/voice/1.m4a", 4)));
        ImTestSupport.sendCustom(her, me, "玫瑰 x1 → 我");
        SingleChatActivity page = openChat();

        assertEquals(List.of("你好", "[语音]", "礼物 玫瑰 x1 → 我"), shown(page));
        // Opening the chat clears the unread count both in the IM and in the chat tab's row.
        assertEquals(0, IMCloud.find(me, her).getUnreadMessageCount());
        assertEquals(0, ChatTab.row(main.get(), her).getUnreadMessageCount());

        // A message arriving while the page is open becomes the fourth row and is read at once, so
        // the count stays 0.
        ImTestSupport.sendText(her, me, "还在吗");
        assertEquals("还在吗", shown(page).get(3));
        assertEquals(0, IMCloud.find(me, her).getUnreadMessageCount());
    }

    @Test
    public void theTextGoesToHerThroughTheServerAndAnEmptyBoxSendsNothing() throws Exception {
        SingleChatActivity page = openChat();
        EditText box = page.findViewById(R.id.et_chat_input);
        // Whitespace only. After a fixed settle, her side must still hold just the greeting.
        box.setText("  ");
        page.findViewById(R.id.tv_chat_send).performClick();
        ServerSession.settle(5, 100);
        assertEquals(1, IMCloud.find(her, me).getMessages().size());

        box.setText("晚上好");
        page.findViewById(R.id.tv_chat_send).performClick();
        // The box being cleared marks the send as done; waiting on it covers the server round
        // trip.
        ServerSession.await(() -> "".contentEquals(box.getText()));
        assertEquals("晚上好", ((TextElement) lastOfHers().getMessageBaseElements().get(0)).getTextContent());
        assertEquals(me, lastOfHers().getSenderUserID());
        assertEquals(List.of("你好", "晚上好"), shown(page));
    }

    @Test
    public void holdingToTalkSendsTheRecordingWithItsLengthAsAVoiceMessage() throws Exception {
        SingleChatActivity page = openChat();
        // Pressing switches the button text and shows the recording sheet with its hint and
        // animated image.
        TextView talk = touch(page, MotionEvent.ACTION_DOWN, 300);
        assertEquals("松开结束", talk.getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.bottom_sheet_layout_record_voice).getVisibility());
        assertEquals("手指上滑,取消发送", ((TextView) page.findViewById(R.id.click_msg_record_voice)).getText().toString());
        assertTrue(((ImageView) page.findViewById(R.id.click_img_record_voice)).getDrawable() instanceof AnimationDrawable);
        // The recorder's output file is read by reflection so its duration can be given before
        // release. It must lie in the voice folder of the page's cache.
        File recording = (File) field(VoiceRecorder.class, "file",
                field(VoiceRecordHelper.class, "recorder", field(SingleChatActivity.class, "voice", page)));
        assertEquals(new File(page.getCacheDir(), "voice"), recording.getParentFile());
        // 3200 ms of duration is expected to arrive as a sound duration of 3.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(recording.getAbsolutePath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "3200");

        // Releasing only 10 pixels above the press counts as letting go in place, so the recording
        // is sent.
        touch(page, MotionEvent.ACTION_UP, 290);

        assertEquals("按住说话", talk.getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.bottom_sheet_layout_record_voice).getVisibility());
        // The send finishes on other threads, so the test waits until her last message is a sound.
        ServerSession.await(() -> lastOfHers().getMessageBaseElements().get(0) instanceof SoundElement);
        SoundElement sound = (SoundElement) lastOfHers().getMessageBaseElements().get(0);
        assertEquals(recording.getAbsolutePath(), sound.getSoundFilePath());
        assertEquals(3, sound.getSoundDuration());
        assertEquals(me, lastOfHers().getSenderUserID());
        assertEquals(List.of("你好", "[语音]"), shown(page));
    }

    @Test
    public void slidingUpAndLettingGoThrowsTheRecordingAway() throws Exception {
        SingleChatActivity page = openChat();
        touch(page, MotionEvent.ACTION_DOWN, 300);
        // Moving 150 pixels up switches the hint and image to the cancel state while the finger is
        // still down.
        touch(page, MotionEvent.ACTION_MOVE, 150);
        assertEquals("松开手指,取消发送", ((TextView) page.findViewById(R.id.click_msg_record_voice)).getText().toString());
        assertEquals(R.mipmap.fjchangliao_ic_volume_dialog_cancel,
                shadowOf(((ImageView) page.findViewById(R.id.click_img_record_voice)).getDrawable()).getCreatedFromResId());

        touch(page, MotionEvent.ACTION_UP, 150);

        // A cancel leaves nothing to wait for, so the looper runs 5 x 100 ms; afterwards her side
        // must still hold only the greeting.
        ServerSession.settle(5, 100);
        assertEquals(View.GONE, page.findViewById(R.id.bottom_sheet_layout_record_voice).getVisibility());
        assertEquals(1, IMCloud.find(her, me).getMessages().size());
    }

    @Test
    public void duringACallThePressRecordsNothing() throws Exception {
        SingleChatActivity page = openChat();
        // Set after the page opens and before the press; tearDown clears it. The press must then
        // neither show the recording text nor open the sheet.
        PurchaseState.inCall = true;
        assertFalse("松开结束".contentEquals(touch(page, MotionEvent.ACTION_DOWN, 300).getText()));
        assertEquals(View.GONE, page.findViewById(R.id.bottom_sheet_layout_record_voice).getVisibility());
    }

    @Test
    public void theServersPageInfoOpensTheSheetAndTheAvatarHerPage() throws Exception {
        // A blacklist change between the two accounts is made on the server before the page opens,
        // so the page info it loads carries it.
        ServerSession.ok(ServerSession.await(new ServerSession.Heard(),
                heard -> CommentApi.changeBlacklist(null, Long.parseLong(me), Long.parseLong(her), null, heard)));
        SingleChatActivity page = openChat();
        // The title changes to the expected name once the page info arrives; waiting on it makes
        // sure the sheet opens with that info in place.
        ServerSession.await(() -> ((TextView) page.findViewById(R.id.tv_chat_title)).getText().toString().equals("用户0002"));

        page.findViewById(R.id.iv_chat_more).performClick();
        Dialog sheet = ServerSession.awaitDialog(R.id.blockLayout);
        assertEquals("取消黑名单", ((TextView) sheet.findViewById(R.id.tvBlockUser)).getText().toString());
        sheet.dismiss();

        // The avatar must start the profile page with her id as the userId extra.
        page.findViewById(R.id.iv_chat_avatar).performClick();
        ImTestSupport.idle();
        Intent userPage = shadowOf(page).getNextStartedActivity();
        assertEquals("zyxd.ycm.live.ui.activity.PersonaHomeActivity", userPage.getComponent().getClassName());
        assertEquals(Long.parseLong(her), userPage.getLongExtra("userId", 0L));
    }

    @Test
    public void routeFortyEightShowsAGiftOfMyGiftWallThatSheSentMeAndNoneIWasNotSent() throws Exception {
        // Her account gets gold on the server, and she sends gift 7 to me as herself. The app then
        // acts as me again before the chat opens.
        session.server.setGold(hers.getA(), 100, 0);
        ServerSession.actAs(hers);
        ServerSession.ok(ServerSession.await(new ServerSession.Heard(),
                heard -> CommentApi.sendGift(new TLDCSendGift(hers.getA(), mine.getA(), 7, 2, 20), null, 0, heard)));
        ServerSession.actAs(mine);
        openChat();

        // Route 48 with "8", a gift she never sent. After 10 x 100 ms, either no dialog is showing
        // or the one showing lacks the gift price view.
        AppRouter.INSTANCE.handleTips(new TLDCTipsHrefListBean(48, null, null, 0, "8", 0L, null), null);
        ServerSession.settle(10, 100);
        Dialog none = ShadowDialog.getLatestDialog();
        assertTrue(none == null || !none.isShowing() || none.findViewById(R.id.memorialGiftPrice) == null);
        // The same route with "7", the gift she sent, must show the gift dialog with a price of
        // 20, matching the last value of the send request.
        AppRouter.INSTANCE.handleTips(new TLDCTipsHrefListBean(48, null, null, 0, "7", 0L, null), null);
        Dialog gift = ServerSession.awaitDialog(R.id.memorialGiftPrice);
        assertEquals("20", ((TextView) gift.findViewById(R.id.memorialGiftPrice)).getText().toString());
    }
}
