/*
 * Robolectric tests feed messages from the IM account named secretary into the
 * SecretaryMessageManager singleton. They then check its unread count, latest title, read marking
 * and what clear leaves behind. setUp resets the IM and clears the manager before signing in, so
 * each test starts with no messages in memory.
 */
package app.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tencent.imsdk.common.IMCallback;
import com.tencent.imsdk.conversation.ConversationManager;
import com.tencent.imsdk.conversation.ConversationResult;
import com.tencent.imsdk.conversation.IMConversation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import im.ImTestSupport;
import testsupport.ServerSession;

/** System-secretary messages reaching the user through the IM. */
@RunWith(RobolectricTestRunner.class)
public class SecretaryMessageManagerTest {
    private final SecretaryMessageManager manager = SecretaryMessageManager.getInstance();
    private ServerSession session;
    private String me;

    @Before
    public void setUp() throws Exception {
        ImTestSupport.freshIm();
        manager.clear();
        session = new ServerSession();
        me = String.valueOf(session.signIn("13100000001"));
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private IMConversation secretaryConversation() {
        // Asks the IM for its conversation list and keeps the first one, which is the secretary's
        // because it is the only sender in these tests. idle lets the callback run before found[0]
        // is read.
        IMConversation[] found = new IMConversation[1];
        ConversationManager.getInstance().getConversationList(0, 20, new IMCallback<ConversationResult>(null) {
            @Override
            public void success(ConversationResult data) {
                found[0] = new IMConversation(data.getConversationList().get(0));
            }
        });
        ImTestSupport.idle();
        return found[0];
    }

    @Test
    public void messagesAreStoredCountedMarkedReadAndClearedFromMemoryAtLogout() {
        ImTestSupport.sendCustom("secretary", me, "{\"msgTitle\":\"欢迎\"}");
        manager.onNewMessage(secretaryConversation());
        // the same message seen again is not stored twice
        manager.onNewMessage(secretaryConversation());
        // This message is plain text whose data field holds the title JSON as an escaped string.
        // It counts as the second message and becomes the latest title.
        ImTestSupport.sendText("secretary", me, "{\"data\":\"{\\\"msgTitle\\\":\\\"新活动\\\"}\"}");
        manager.onNewMessage(secretaryConversation());

        assertEquals(2, manager.getUnreadCount());
        assertEquals("新活动", manager.getLatestTitle());

        manager.markAllRead();
        assertEquals(0, manager.getUnreadCount());

        // logout empties memory only; the stored messages come back, read, on the next count
        manager.clear();
        // The order matters: getMessages is read before getUnreadCount, and the count is what
        // fills it again.
        assertNull(manager.getMessages());
        assertEquals(0, manager.getUnreadCount());
        assertEquals(2, manager.getMessages().size());
    }

    @Test
    public void anotherUsersStoredMessagesAreNotCounted() throws Exception {
        ImTestSupport.sendCustom("secretary", me, "{\"msgTitle\":\"给我\"}");
        manager.onNewMessage(secretaryConversation());
        manager.clear();

        // Signing in with another number after clear: the first user's stored message is neither
        // counted nor loaded into memory.
        session.signIn("13100000002");
        assertEquals(0, manager.getUnreadCount());
        assertNull(manager.getMessages());
    }
}
