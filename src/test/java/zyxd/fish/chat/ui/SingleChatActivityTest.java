package zyxd.fish.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.conversation.Conversation;
import com.tencent.imsdk.conversation.IMConversation;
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

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import api.CommentApi;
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
    private String me;
    private String her;

    @Before
    public void setUp() throws Exception {
        ImTestSupport.freshIm();
        session = new ServerSession();
        session.settleAppInit();
        her = String.valueOf(session.login("13800000002").getA());
        me = String.valueOf(session.signIn("13800000001"));
        ImTestSupport.sendText(her, me, "你好");
    }

    @After
    public void tearDown() throws Exception {
        if (chat != null) {
            chat.pause().stop().destroy();
        }
        main.pause().stop().destroy();
        session.stop();
        FreshState.reset();
    }

    private IMConversation row() {
        for (IMConversation row : ChatTab.list(main.get()).getConversationAdapter().getData()) {
            if (her.equals(row.getC2cUserID())) {
                return row;
            }
        }
        return null;
    }

    /** Main screen, chat tab, her row tapped: the page that row opens. */
    private SingleChatActivity openChat() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ChatTab.open(main.get());
        ServerSession.await("her row", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return row() != null;
        });
        int position = ChatTab.list(main.get()).getConversationAdapter().getData().indexOf(row());
        ChatTab.laidOut(ChatTab.list(main.get()).getView().findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SingleChatActivity.class.getName(), opened.getComponent().getClassName());
        chat = Robolectric.buildActivity(SingleChatActivity.class, opened).setup();
        ServerSession.settle(5, 100);
        return chat.get();
    }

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

    private Message lastOfHers() {
        Conversation hers = IMCloud.find(her, "c2c_" + me);
        return hers.getLastMessage();
    }

    @Test
    public void theConversationShowsInOrderAndNewMessagesComeAndOpeningReadsIt() throws Exception {
        IMCloud.sendC2C(her, me, new Message(new SoundElement("/voice/1.m4a", 4)));
        ImTestSupport.sendCustom(her, me, "玫瑰 x1 → 我");
        SingleChatActivity page = openChat();

        assertEquals(List.of("你好", "[语音]", "礼物 玫瑰 x1 → 我"), shown(page));
        assertEquals(0, IMCloud.find(me, "c2c_" + her).getUnreadMessageCount());
        assertEquals(0, row().getUnreadMessageCount());

        ImTestSupport.sendText(her, me, "还在吗");
        assertEquals("还在吗", shown(page).get(3));
        assertEquals(0, IMCloud.find(me, "c2c_" + her).getUnreadMessageCount());
    }

    @Test
    public void theTextGoesToHerThroughTheServerAndAnEmptyBoxSendsNothing() throws Exception {
        SingleChatActivity page = openChat();
        EditText box = page.findViewById(R.id.et_chat_input);
        box.setText("  ");
        page.findViewById(R.id.tv_chat_send).performClick();
        ServerSession.settle(5, 100);
        assertEquals(1, IMCloud.find(her, "c2c_" + me).getMessages().size());

        box.setText("晚上好");
        page.findViewById(R.id.tv_chat_send).performClick();
        ServerSession.await(() -> "".contentEquals(box.getText()));
        assertEquals("晚上好", ((TextElement) lastOfHers().getMessageBaseElements().get(0)).getTextContent());
        assertEquals(me, lastOfHers().getSenderUserID());
        assertEquals(List.of("你好", "晚上好"), shown(page));
    }

    @Test
    public void holdingToTalkSendsTheRecordingAsAVoiceMessage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        SingleChatActivity page = openChat();
        View talk = page.findViewById(R.id.tv_record_voice_input);
        long now = SystemClock.uptimeMillis();
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 300, 0));
        assertEquals(View.VISIBLE, page.findViewById(R.id.bottom_sheet_layout_record_voice).getVisibility());

        talk.dispatchTouchEvent(MotionEvent.obtain(now, now + 3200, MotionEvent.ACTION_UP, 10, 290, 0));

        ServerSession.await(() -> lastOfHers().getMessageBaseElements().get(0) instanceof SoundElement);
        File recording = new File(((SoundElement) lastOfHers().getMessageBaseElements().get(0)).getSoundFilePath());
        assertEquals(new File(page.getCacheDir(), "voice"), recording.getParentFile());
        assertEquals(me, lastOfHers().getSenderUserID());
        assertEquals(List.of("你好", "[语音]"), shown(page));
    }

    @Test
    public void theServersPageInfoOpensTheSheetAndTheAvatarHerPage() throws Exception {
        ServerSession.ok(ServerSession.await(new ServerSession.Heard(),
                heard -> CommentApi.changeBlacklist(null, Long.parseLong(me), Long.parseLong(her), null, heard)));
        SingleChatActivity page = openChat();
        ServerSession.await(() -> ((TextView) page.findViewById(R.id.tv_chat_title)).getText().toString().equals("用户0002"));

        page.findViewById(R.id.iv_chat_more).performClick();
        Dialog sheet = ServerSession.awaitDialog(R.id.blockLayout);
        assertEquals("取消黑名单", ((TextView) sheet.findViewById(R.id.tvBlockUser)).getText().toString());
        sheet.dismiss();

        page.findViewById(R.id.iv_chat_avatar).performClick();
        ImTestSupport.idle();
        Intent userPage = shadowOf(page).getNextStartedActivity();
        assertEquals("zyxd.ycm.live.ui.activity.PersonaHomeActivity", userPage.getComponent().getClassName());
        assertEquals(Long.parseLong(her), userPage.getLongExtra("userId", 0L));
    }
}
