package zyxd.ycm.live.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.tencent.imsdk.conversation.IMConversation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import im.ImTestSupport;
import testsupport.ChatTab;
import testsupport.FreshState;
import testsupport.ServerSession;
import zyxd.ycm.live.ui.fragment.ConversationFragment;

/** The main screen's chat tab holds the conversation list. */
@RunWith(RobolectricTestRunner.class)
public class ChatTabTest {
    private ServerSession session;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private long me;
    private long her;

    @Before
    public void setUp() throws Exception {
        ImTestSupport.freshIm();
        session = new ServerSession();
        session.settleAppInit();
        TLDCLoginResponse mine = session.login("13900000001");
        her = session.login("13900000002").getA();
        ServerSession.actAs(mine);
        me = mine.getA();
        ImTestSupport.login(String.valueOf(me));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        session.stop();
        FreshState.reset();
    }

    private ConversationFragment list() {
        return ChatTab.list(activity);
    }

    @Test
    public void aMessageShowsInTheChatTabsListWithItsUnreadCount() throws Exception {
        ChatTab.open(activity);
        ImTestSupport.sendText(String.valueOf(her), String.valueOf(me), "在吗");

        ServerSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            for (IMConversation row : list().getConversationAdapter().getData()) {
                if (String.valueOf(her).equals(row.getC2cUserID())) {
                    return true;
                }
            }
            return false;
        });
        for (IMConversation row : list().getConversationAdapter().getData()) {
            if (String.valueOf(her).equals(row.getC2cUserID())) {
                assertEquals(1, row.getUnreadMessageCount());
            }
        }
    }
}
